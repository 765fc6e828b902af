/*
 * Binds three text views of one list row onto a row holder's fields and releases them in unbind().
 * An instance serves one holder, since after unbind() clears target it cannot bind again.
 */
package app.ui.payable.binding;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.payable.PayableDetailActivity;

public class PayableHolderUnbinder<T extends PayableDetailActivity.PayableAdapter.PayableViewHolder> implements Unbinder {
  public T target;

  public PayableHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, so the row
    // layout must contain all three.
    target.mTvName = finder.findRequiredViewAsType(source, R.id.payable_detail_tv_company_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.item_payable_title, "field 'mTvTitle'", TextView.class);
    target.mTvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvCopy = null;

    this.target = null;
  }
}
