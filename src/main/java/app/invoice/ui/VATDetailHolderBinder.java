/*
 * Binds one VAT detail row: the name, amount, tax rate and tax text views are looked up in the row
 * view and assigned to the row holder. unbind clears them and forgets the holder, and a second
 * call throws.
 */
package app.invoice.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.VATDetailHolder;

public class VATDetailHolderBinder<T extends VATDetailHolder.RowHolder> implements Unbinder {
  public T target;

  public VATDetailHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, naming the field in the
    // message.
    target.mTvName = finder.findRequiredViewAsType(source, R.id.invoice_inventory_tv_name, "field 'mTvName'", TextView.class);
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.invoice_inventory_tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTaxRate = finder.findRequiredViewAsType(source, R.id.invoice_inventory_tv_taxRate, "field 'mTvTaxRate'", TextView.class);
    target.mTvTax = finder.findRequiredViewAsType(source, R.id.invoice_inventory_tv_tax, "field 'mTvTax'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvTaxRate = null;
    target.mTvTax = null;

    this.target = null;
  }
}
