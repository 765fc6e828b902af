/*
 * Holds a typed reference to the single text view of the item_month layout under a LinearLayout
 * root. inflate creates the root and passes it to bind, which looks up that one id. bind then
 * either builds the object or throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMonthTvName;

  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMonthTvName) {
    this.rootView = rootView;
    this.itemMonthTvName = itemMonthTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because it receives addView. Inflating
   * against parent without attaching applies its layout parameters to the returned root.
   */
  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.item_month_tv_name;
      TextView itemMonthTvName = rootView.findViewById(id);
      if (itemMonthTvName == null) {
        break missingId;
      }

      // Reached only if the text view exists. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemMonthBinding((LinearLayout) rootView, itemMonthTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
