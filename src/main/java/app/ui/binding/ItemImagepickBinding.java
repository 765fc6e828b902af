/*
 * Inflates or binds the item_imagepick layout and exposes its ImagePickerRecyclerView child under
 * a LinearLayout root. Both inflate overloads end in bind, which throws with the id's name if the
 * child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.image_support.imghandle.view.ImagePickerRecyclerView;
import com.syrovik.invoice.R;

public final class ItemImagepickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePickerRecyclerView imagepickRecycler;

  private ItemImagepickBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePickerRecyclerView imagepickRecycler) {
    this.rootView = rootView;
    this.imagepickRecycler = imagepickRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagepickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the explicit addView below runs only when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_imagepick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagepickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      // findViewById infers the ImagePickerRecyclerView type, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-id branch.
      ImagePickerRecyclerView imagepickRecycler = rootView.findViewById(R.id.imagepick_recycler);
      if (imagepickRecycler == null) {
        id = R.id.imagepick_recycler;
        break missingId;
      }

      return new ItemImagepickBinding((LinearLayout) rootView, imagepickRecycler);
    }
    // Reached only from the break, with id set to imagepick_recycler; getResourceName turns it
    // into its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
