/*
 * Inflates or binds the activity_myinformation layout and holds eight of its child views as final
 * fields: four TextViews, one SimpleDraweeView and three LinearLayouts. Both inflate overloads
 * funnel into bind, which checks every child in a fixed order and throws on the first absent one,
 * so a built binding never holds a null field. The root must be a LinearLayout for the cast in
 * bind to succeed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

public final class ActivityMyinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myinfomationTvOutlogin;

  @NonNull
  public final SimpleDraweeView myinformationImgAvatar;

  @NonNull
  public final LinearLayout myinformationLyAvatar;

  @NonNull
  public final LinearLayout myinformationLyName;

  @NonNull
  public final LinearLayout myinformationLyWx;

  @NonNull
  public final TextView myinformationTvName;

  @NonNull
  public final TextView myinformationTvWx;

  @NonNull
  public final TextView tvDelete;

  private ActivityMyinformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myinfomationTvOutlogin, @NonNull SimpleDraweeView myinformationImgAvatar,
      @NonNull LinearLayout myinformationLyAvatar, @NonNull LinearLayout myinformationLyName,
      @NonNull LinearLayout myinformationLyWx, @NonNull TextView myinformationTvName,
      @NonNull TextView myinformationTvWx, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.myinfomationTvOutlogin = myinfomationTvOutlogin;
    this.myinformationImgAvatar = myinformationImgAvatar;
    this.myinformationLyAvatar = myinformationLyAvatar;
    this.myinformationLyName = myinformationLyName;
    this.myinformationLyWx = myinformationLyWx;
    this.myinformationTvName = myinformationTvName;
    this.myinformationTvWx = myinformationTvWx;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the parent, if any, only shapes layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups run in this order and stop at the first null; id is reassigned before each one, so
    // if both the avatar image and tv_delete are missing, the exception names only
    // myinformation_img_avatar, the earlier lookup.
    missingId: {
      id = R.id.myinfomation_tv_outlogin;
      TextView myinfomationTvOutlogin = rootView.findViewById(id);
      if (myinfomationTvOutlogin == null) {
        break missingId;
      }

      id = R.id.myinformation_img_avatar;
      // findViewById's generic return is inferred as SimpleDraweeView here, so a view with this id
      // of another type throws ClassCastException rather than breaking out.
      SimpleDraweeView myinformationImgAvatar = rootView.findViewById(id);
      if (myinformationImgAvatar == null) {
        break missingId;
      }

      id = R.id.myinformation_ly_avatar;
      LinearLayout myinformationLyAvatar = rootView.findViewById(id);
      if (myinformationLyAvatar == null) {
        break missingId;
      }

      id = R.id.myinformation_ly_name;
      LinearLayout myinformationLyName = rootView.findViewById(id);
      if (myinformationLyName == null) {
        break missingId;
      }

      id = R.id.myinformation_ly_wx;
      LinearLayout myinformationLyWx = rootView.findViewById(id);
      if (myinformationLyWx == null) {
        break missingId;
      }

      id = R.id.myinformation_tv_name;
      TextView myinformationTvName = rootView.findViewById(id);
      if (myinformationTvName == null) {
        break missingId;
      }

      id = R.id.myinformation_tv_wx;
      TextView myinformationTvWx = rootView.findViewById(id);
      if (myinformationTvWx == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException after all children were found.
      return new ActivityMyinformationBinding((LinearLayout) rootView, myinfomationTvOutlogin,
          myinformationImgAvatar, myinformationLyAvatar, myinformationLyName, myinformationLyWx,
          myinformationTvName, myinformationTvWx, tvDelete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
