/*
 * Binds the item_select_push_rate layout, whose root is a RelativeLayout holding a single
 * TextView, tv_rateName. inflate creates the tree and bind checks that one view exists before
 * building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class RateItemBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, unlike the LinearLayout roots of the other
   * bindings here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRateName;

  private RateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRateName) {
    this.rootView = rootView;
    this.tvRateName = tvRateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_push_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // With only one lookup, a break here always means tv_rateName was not found.
    missingId: {
      id = R.id.tv_rateName;
      TextView tvRateName = rootView.findViewById(id);
      if (tvRateName == null) {
        break missingId;
      }

      return new RateItemBinding((RelativeLayout) rootView, tvRateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
