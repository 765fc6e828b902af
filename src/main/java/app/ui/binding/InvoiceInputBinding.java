/*
 * Binds the fragment_invoice_input layout: four CustomLayoutInputView fields for the cash, check
 * code, invoice code and invoice number entries, plus one CustomDateDialogView for the time, all
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up each
 * view by ID and either returns a binding in which every field is set, or throws an error naming
 * the first view it lacks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomDateDialogView;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

public final class InvoiceInputBinding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind, so binding any root that is not a LinearLayout
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLayoutInputView invoiveInputLyCash;

  @NonNull
  public final CustomLayoutInputView invoiveInputLyCheckCode;

  @NonNull
  public final CustomLayoutInputView invoiveInputLyInvoiceCode;

  @NonNull
  public final CustomLayoutInputView invoiveInputLyInvoiceNumber;

  /**
   * The one field of a different widget type; its lookup is typed as CustomDateDialogView, unlike
   * the other four.
   */
  @NonNull
  public final CustomDateDialogView invoiveInputLyTime;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private InvoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLayoutInputView invoiveInputLyCash,
      @NonNull CustomLayoutInputView invoiveInputLyCheckCode,
      @NonNull CustomLayoutInputView invoiveInputLyInvoiceCode,
      @NonNull CustomLayoutInputView invoiveInputLyInvoiceNumber,
      @NonNull CustomDateDialogView invoiveInputLyTime) {
    this.rootView = rootView;
    this.invoiveInputLyCash = invoiveInputLyCash;
    this.invoiveInputLyCheckCode = invoiveInputLyCheckCode;
    this.invoiveInputLyInvoiceCode = invoiveInputLyInvoiceCode;
    this.invoiveInputLyInvoiceNumber = invoiveInputLyInvoiceNumber;
    this.invoiveInputLyTime = invoiveInputLyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups go cash, check code, invoice code, invoice number, then time. The first that returns
    // null breaks out with id set to its ID, so the error names the earliest missing view in that
    // order.
    missingId: {
      id = R.id.invoive_input_ly_cash;
      CustomLayoutInputView invoiveInputLyCash = rootView.findViewById(id);
      if (invoiveInputLyCash == null) {
        break missingId;
      }

      id = R.id.invoive_input_ly_checkCode;
      CustomLayoutInputView invoiveInputLyCheckCode = rootView.findViewById(id);
      if (invoiveInputLyCheckCode == null) {
        break missingId;
      }

      id = R.id.invoive_input_ly_invoiceCode;
      CustomLayoutInputView invoiveInputLyInvoiceCode = rootView.findViewById(id);
      if (invoiveInputLyInvoiceCode == null) {
        break missingId;
      }

      id = R.id.invoive_input_ly_invoiceNumber;
      CustomLayoutInputView invoiveInputLyInvoiceNumber = rootView.findViewById(id);
      if (invoiveInputLyInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoive_input_ly_time;
      CustomDateDialogView invoiveInputLyTime = rootView.findViewById(id);
      if (invoiveInputLyTime == null) {
        break missingId;
      }

      // Only reached after all five lookups have returned a view.
      return new InvoiceInputBinding((LinearLayout) rootView, invoiveInputLyCash, invoiveInputLyCheckCode, invoiveInputLyInvoiceCode, invoiveInputLyInvoiceNumber, invoiveInputLyTime);
    }
    // Resolves the failing ID to its resource name for the message. The block is left only through
    // a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
