/*
 * Binds the single name text view of a month row into its view holder and clears it again on
 * unbind. A second unbind throws, because the target is already null.
 */
package app.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.SelectDateMonthDialog;

public class MonthViewHolderBinding<T extends SelectDateMonthDialog.MonthAdapter.MonthViewHolder> implements Unbinder {
  public T target;

  public MonthViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.item_month_tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;

    this.target = null;
  }
}
