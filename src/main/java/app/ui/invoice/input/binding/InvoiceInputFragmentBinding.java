/*
 * Binds a fragment's five input rows and its commit text onto the fragment's fields, and routes
 * clicks on the commit view to onViewClicked. The commit view is kept in its own field so unbind
 * can detach the listener after the fragment's fields are cleared, and a second unbind throws.
 */
package app.ui.invoice.input.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.InvoiceInputFragment;
import com.syrovik.invoice.widget.layout.CustomDateDialogView;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

public class InvoiceInputFragmentBinding<T extends InvoiceInputFragment> implements Unbinder {
  public T target;
  private View commitView;
  
  public InvoiceInputFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLyInvoiceCode = finder.findRequiredViewAsType(source, R.id.invoive_input_ly_invoiceCode, "field 'mLyInvoiceCode'", CustomLayoutInputView.class);
    target.mLyInvoiceNumber = finder.findRequiredViewAsType(source, R.id.invoive_input_ly_invoiceNumber, "field 'mLyInvoiceNumber'", CustomLayoutInputView.class);
    target.mLyTime = finder.findRequiredViewAsType(source, R.id.invoive_input_ly_time, "field 'mLyTime'", CustomDateDialogView.class);
    target.mLyCheckCode = finder.findRequiredViewAsType(source, R.id.invoive_input_ly_checkCode, "field 'mLyCheckCode'", CustomLayoutInputView.class);
    target.mLyCash = finder.findRequiredViewAsType(source, R.id.invoive_input_ly_cash, "field 'mLyCash'", CustomLayoutInputView.class);
    // The commit view is looked up once as a plain View and then cast, because the same view both
    // fills mTvCommit and carries the click listener.
    View view = finder.findRequiredView(source, R.id.common_bottom_tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = finder.castView(view, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLyInvoiceCode = null;
    target.mLyInvoiceNumber = null;
    target.mLyTime = null;
    target.mLyCheckCode = null;
    target.mLyCash = null;
    target.mTvCommit = null;

    // Removing the listener drops the anonymous class's hold on target, which the view would
    // otherwise keep alive.
    commitView.setOnClickListener(null);
    commitView = null;

    target = null;
  }
}
