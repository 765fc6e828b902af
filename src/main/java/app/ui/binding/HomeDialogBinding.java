/*
 * Binds the home_dialog layout, a LinearLayout root with a plain ImageView and a SimpleDraweeView,
 * both found once in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

public final class HomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeDialogImgClean;

  /**
   * Typed as SimpleDraweeView; if the view with home_dialog_img_conver is a plain ImageView,
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView homeDialogImgConver;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private HomeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeDialogImgClean,
      @NonNull SimpleDraweeView homeDialogImgConver) {
    this.rootView = rootView;
    this.homeDialogImgClean = homeDialogImgClean;
    this.homeDialogImgConver = homeDialogImgConver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams here; when attachToParent is true the root is added
    // afterwards, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The clean image is checked first, so if both views are missing the message names
    // home_dialog_img_clean.
    missingId: {
      id = R.id.home_dialog_img_clean;
      ImageView homeDialogImgClean = rootView.findViewById(id);
      if (homeDialogImgClean == null) {
        break missingId;
      }

      id = R.id.home_dialog_img_conver;
      SimpleDraweeView homeDialogImgConver = rootView.findViewById(id);
      if (homeDialogImgConver == null) {
        break missingId;
      }

      // Cast last: a missing child is reported before a non-LinearLayout root would raise
      // ClassCastException.
      return new HomeDialogBinding((LinearLayout) rootView, homeDialogImgClean,
          homeDialogImgConver);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
