/*
 * Binds the invoice_filter layout to a content container and an "all" text view beneath its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the two ids in
 * order and returns the holder, or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InvoiceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView allTextView;

  private InvoiceFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView allTextView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.allTextView = allTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvoiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.invoice_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is written inoice_filter_ly_content in the resource class and must match the layout
      // entry exactly; DataFilterBinding looks up the same id.
      id = R.id.inoice_filter_ly_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invoice_filter_tv_all;
      TextView allTextView = rootView.findViewById(id);
      if (allTextView == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the holder is non-null.
      return new InvoiceFilterBinding((LinearLayout) rootView, contentLayout, allTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
