/*
 * Binds the eleven views of one invoice list row to fields of InvoiceLoader.InvoiceViewHolder:
 * each is looked up by id in source, cast to its expected widget type and assigned. unbind sets
 * the same eleven fields to null and then target. No click listeners are installed by this
 * binding, so unbind has no listeners to detach.
 */
package app.invoice2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.InvoiceLoader;

public class InvoiceViewHolderBinding<T extends InvoiceLoader.InvoiceViewHolder> implements Unbinder {
  public T target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
   * the row layout must contain all eleven ids with these widget types.
   */
  public InvoiceViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvSalesName = finder.findRequiredViewAsType(source, R.id.item_invoice_tv_salesName, "field 'mTvSalesName'", TextView.class);
    target.mTvAmountTax = finder.findRequiredViewAsType(source, R.id.item_invoice_tv_amountTax, "field 'mTvAmountTax'", TextView.class);
    target.mTvBillingDate = finder.findRequiredViewAsType(source, R.id.item_invoice_tv_billingDate, "field 'mTvBillingDate'", TextView.class);
    target.mImgSelect = finder.findRequiredViewAsType(source, R.id.invoice_img_select, "field 'mImgSelect'", ImageView.class);
    target.mLySelect = finder.findRequiredViewAsType(source, R.id.invoice_ly_select, "field 'mLySelect'", LinearLayout.class);
    target.mLyContent = finder.findRequiredViewAsType(source, R.id.item_invoice_ly_content, "field 'mLyContent'", FrameLayout.class);
    target.mTvCode = finder.findRequiredViewAsType(source, R.id.invoice_tv_code, "field 'mTvCode'", TextView.class);
    target.mTvNumber = finder.findRequiredViewAsType(source, R.id.invoice_tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvKpTime = finder.findRequiredViewAsType(source, R.id.invoice_tv_kp_time, "field 'mTvKpTime'", TextView.class);
    target.mTvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mImgError = finder.findRequiredViewAsType(source, R.id.img_error, "field 'mImgError'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSalesName = null;
    target.mTvAmountTax = null;
    target.mTvBillingDate = null;
    target.mImgSelect = null;
    target.mLySelect = null;
    target.mLyContent = null;
    target.mTvCode = null;
    target.mTvNumber = null;
    target.mTvKpTime = null;
    target.mTvTag = null;
    target.mImgError = null;

    this.target = null;
  }
}
