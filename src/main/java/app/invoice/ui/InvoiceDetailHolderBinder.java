/*
 * Assigns the title, content and divider views of one plain detail row to its holder, which the
 * detail adapter then fills. unbind nulls all three, and a repeat call throws.
 */
package app.invoice.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailHolder;

public class InvoiceDetailHolderBinder<T extends InvoiceDetailHolder> implements Unbinder {
  public T target;


  public InvoiceDetailHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.item_invoice_detail_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.item_invoice_detail_tv_content, "field 'mTvContent'", TextView.class);
    // The divider is bound as a plain View, since the adapter only toggles its visibility.
    target.mViewLine = finder.findRequiredView(source, R.id.item_invoice_detail_view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mViewLine = null;

    this.target = null;
  }
}
