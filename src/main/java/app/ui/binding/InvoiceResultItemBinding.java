/*
 * Binds the invoice_result_item layout to an editable value on the right and two text views, a
 * left label and an amount, under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind resolves the three ids in a fixed order. It returns the holder only when all are
 * present, otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InvoiceResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText rightEditText;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView moneyTextView;

  private InvoiceResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText rightEditText, @NonNull TextView leftTextView,
      @NonNull TextView moneyTextView) {
    this.root = rootView;
    this.rightEditText = rightEditText;
    this.leftTextView = leftTextView;
    this.moneyTextView = moneyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvoiceResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item root the parent's layout params
    // without adding it; adding happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceResultItemBinding bind(@NonNull View rootView) {
    int id;
    // One labelled block serves all three lookups; each break leaves id pointing at the lookup
    // that returned null.
    missingId: {
      // rightEditText must be an EditText; a plain TextView carrying this id would make the
      // generic assignment throw ClassCastException.
      id = R.id.item_et_right;
      EditText rightEditText = rootView.findViewById(id);
      if (rightEditText == null) {
        break missingId;
      }

      id = R.id.item_tv_left;
      TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.item_tv_money;
      TextView moneyTextView = rootView.findViewById(id);
      if (moneyTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children have been found.
      return new InvoiceResultItemBinding((LinearLayout) rootView, rightEditText, leftTextView,
          moneyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
