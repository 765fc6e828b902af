/*
 * Fills the name text view of a text adapter row holder by id and clears it on unbind. The row
 * layout must contain that id, and unbinding twice throws.
 */
package app.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.live.api.R;
import com.syrovik.invoice.widget.CommTextDialog;

public class TextAdapterViewHolderBinding<T extends CommTextDialog.TextAdapter.MonthViewHolder> implements Unbinder {
  public T target;

  public TextAdapterViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.item_tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field drops the holder's reference to the row view.
    target.mTvName = null;

    this.target = null;
  }
}
