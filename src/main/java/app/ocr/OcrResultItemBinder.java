/*
 * Fills an OcrResultAdapter view holder with eleven required child views of one result row, each
 * stored in the matching holder field. No listeners are set here, so any click handling on the row
 * happens elsewhere, and unbind only clears the fields. The lookups run against source, so the
 * holder's fields point only into whichever row view is passed in.
 */
package app.ocr;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.ocr.OcrResultAdapter;

public class OcrResultItemBinder<T extends OcrResultAdapter.OcrResultViewHolder> implements Unbinder {
  public T target;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the requested class,
   * so the row layout must contain all eleven views.
   */
  public OcrResultItemBinder(T target, Finder finder, Object source) {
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
    // mTvTag and mImgError use ids without the item_ or invoice_ prefix, so the row layout must
    // carry those exact names.
    target.mImgError = finder.findRequiredViewAsType(source, R.id.img_error, "field 'mImgError'", ImageView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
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
