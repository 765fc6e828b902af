/*
 * Fills the target's image and list fields from required lookups in source and nulls them in
 * unbind(). There are no click bindings, so no views are kept beyond the target.
 */
package app.ui.payable.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.payable.PayableDetailActivity;

public class PayableDetailUnbinder<T extends PayableDetailActivity> implements Unbinder {
  public T target;

  public PayableDetailUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgCode = finder.findRequiredViewAsType(source, R.id.payable_detail_img_code, "field 'mImgCode'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once per binding, because it clears target below and a repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgCode = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
