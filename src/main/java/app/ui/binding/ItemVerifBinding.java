/*
 * Binds the item_verif layout, a LinearLayout root with name and title TextViews, found once in
 * bind so holders of the binding skip repeated lookups.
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

public final class ItemVerifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifTvName;

  /**
   * Uses R.id.verif_tv_title, the same ID ActivityEditVerifBinding looks up for its title.
   */
  @NonNull
  public final TextView verifTvTitle;

  /**
   * Private; bind supplies already-checked views.
   */
  private ItemVerifBinding(@NonNull LinearLayout rootView, @NonNull TextView verifTvName,
      @NonNull TextView verifTvTitle) {
    this.rootView = rootView;
    this.verifTvName = verifTvName;
    this.verifTvTitle = verifTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: unattached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned for bind; with attachToParent true the root
    // is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_verif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Name is checked before title; a layout missing both reports verif_tv_name.
    missingId: {
      id = R.id.verif_tv_name;
      TextView verifTvName = rootView.findViewById(id);
      if (verifTvName == null) {
        break missingId;
      }

      id = R.id.verif_tv_title;
      TextView verifTvTitle = rootView.findViewById(id);
      if (verifTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemVerifBinding((LinearLayout) rootView, verifTvName, verifTvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is not found in the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
