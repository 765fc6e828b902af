/*
 * Holds typed references to three text views of the item_order layout, whose root is a
 * ConstraintLayout. inflate builds the root and passes it to bind, which looks up the ids in
 * order. bind calls the private constructor only when all three exist, and reports the first
 * missing one through a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimePay;

  @NonNull
  public final TextView tvValidity;

  /**
   * All three view parameters are TextViews, so a swap in bind would compile silently. Their order
   * must match the name, pay time and validity fields.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTimePay, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTimePay = tvTimePay;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it. Inflating
   * against parent without attaching keeps its layout parameters on the root and returns that root
   * for bind.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_pay;
      TextView tvTimePay = rootView.findViewById(id);
      if (tvTimePay == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Created only after all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, tvName, tvTimePay, tvValidity);
    }
    // For example, if tv_time_pay is absent while tv_name exists, the message ends in
    // ":id/tv_time_pay" and tv_validity is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
