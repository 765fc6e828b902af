/*
 * Wires the views of an EditInvoiceFragment into its fields and routes clicks on the post, delete
 * and invoice-type views to post, delete and onViewClicked. The constructor must run against the
 * inflated layout before the fragment touches these fields, and unbind reverses it exactly once.
 */
package invoice.input.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.image_support.imghandle.view.ImagePickerRecyclerView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.fragment.EditInvoiceFragment;

public class EditInvoiceFragmentBinding<T extends EditInvoiceFragment> implements Unbinder {
  public T target;

  /**
   * These click views are kept here, not read back from the target, so unbind can clear their
   * listeners after the target's fields are nulled; the invoice-type view has no target field at
   * all.
   */
  private View postView;

  private View deleteView;

  private View invoiceTypeView;

  public EditInvoiceFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the quoted description in its message;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'post'");
    target.mTvPost = view;
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    target.mTvInvoiceType = finder.findRequiredViewAsType(source, R.id.item_tv_invoice_type, "field 'mTvInvoiceType'", TextView.class);
    target.mTvError = finder.findRequiredViewAsType(source, R.id.item_tv_error, "field 'mTvError'", TextView.class);
    target.mPickerView = finder.findRequiredViewAsType(source, R.id.image_picker, "field 'mPickerView'", ImagePickerRecyclerView.class);
    target.mLyError = finder.findRequiredViewAsType(source, R.id.item_ly_error, "field 'mLyError'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'delete'");
    // Looked up as a plain View first because the same view also carries the click listener, then
    // cast for the TextView field.
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.mLyBottom = finder.findRequiredViewAsType(source, R.id.ocr_result_ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.item_ly_invoice_type, "method 'onViewClicked'");
    invoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPost = null;
    target.mTvInvoiceType = null;
    target.mTvError = null;
    target.mPickerView = null;
    target.mLyError = null;
    target.mTvDelete = null;
    target.mLyBottom = null;

    postView.setOnClickListener(null);
    postView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    invoiceTypeView.setOnClickListener(null);
    invoiceTypeView = null;

    this.target = null;
  }
}
