/*
 * Binds a row holder's validity, name and payment-time text views from source and clears them in
 * unbind(), which throws if called again after target is nulled.
 */
package app.ui.vip.binding;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.vip.OrderLoader;

public class OrderHolderUnbinder<T extends OrderLoader.OrderHolder> implements Unbinder {
  public T target;

  public OrderHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups search only within source, so ids that other layouts also use resolve to this row's
    // own views.
    target.mTvValidity = finder.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTimePay = finder.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'mTvTimePay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvValidity = null;
    target.mTvName = null;
    target.mTvTimePay = null;

    this.target = null;
  }
}
