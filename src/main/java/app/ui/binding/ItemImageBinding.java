/*
 * Inflates or binds the item_image layout and exposes its single SimpleDraweeView child under a
 * LinearLayout root; bind throws with the id's name if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemImageConver;

  private ItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemImageConver) {
    this.rootView = rootView;
    this.itemImageConver = itemImageConver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the view is added to it by hand, and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is written only on the failure path, the sole way out of the block without returning, so
    // the read below always sees an assigned value.
    missingId: {
      SimpleDraweeView itemImageConver = rootView.findViewById(R.id.item_image_conver);
      if (itemImageConver == null) {
        id = R.id.item_image_conver;
        break missingId;
      }

      // The root is cast, not searched, so a top-level view other than LinearLayout throws
      // ClassCastException here.
      return new ItemImageBinding((LinearLayout) rootView, itemImageConver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
