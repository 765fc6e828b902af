/*
 * Fills an InvoiceInputHolder's label, value EditText and amount views from its layout, which the
 * adapter then configures on every bind. findRequiredViewAsType fails when an id is missing or the
 * view has another type, and unbind nulls the fields once, throwing if called again.
 */
package invoice.input.adapter;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.fragment.InvoiceInputHolder;

public class InvoiceInputHolderBinding<T extends InvoiceInputHolder> implements Unbinder {
  public T target;

  public InvoiceInputHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvLeft = finder.findRequiredViewAsType(source, R.id.item_tv_left, "field 'mTvLeft'", TextView.class);
    target.mEtRight = finder.findRequiredViewAsType(source, R.id.item_et_right, "field 'mEtRight'", EditText.class);
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.item_tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLeft = null;
    target.mEtRight = null;
    target.mTvMoney = null;

    this.target = null;
  }
}
