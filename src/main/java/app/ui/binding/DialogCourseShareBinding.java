/*
 * Inflates or binds the dialog_course_share layout and holds eight view fields: four LinearLayouts
 * and four TextViews, one of the LinearLayouts being the root itself. Both inflate overloads end
 * in bind, which checks seven children in a fixed order and throws naming the first absent id; the
 * root is taken by cast rather than lookup.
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

public final class DialogCourseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCourseShareWx;

  @NonNull
  public final LinearLayout dialogCourseShareWxCircle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Same object as rootView: bind fills it from the root cast, not from a child lookup, so it is
   * never missing but fails with ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout shareLy;

  @NonNull
  public final LinearLayout shareLyContent;

  @NonNull
  public final TextView shareTvCancel;

  @NonNull
  public final TextView shareTvWenxin;

  @NonNull
  public final TextView shareTvWenxinCircle;

  private DialogCourseShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCourseShareWx, @NonNull LinearLayout dialogCourseShareWxCircle,
      @NonNull TextView mTvTitle, @NonNull LinearLayout shareLy,
      @NonNull LinearLayout shareLyContent, @NonNull TextView shareTvCancel,
      @NonNull TextView shareTvWenxin, @NonNull TextView shareTvWenxinCircle) {
    this.rootView = rootView;
    this.dialogCourseShareWx = dialogCourseShareWx;
    this.dialogCourseShareWxCircle = dialogCourseShareWxCircle;
    this.mTvTitle = mTvTitle;
    this.shareLy = shareLy;
    this.shareLyContent = shareLyContent;
    this.shareTvCancel = shareTvCancel;
    this.shareTvWenxin = shareTvWenxin;
    this.shareTvWenxinCircle = shareTvWenxinCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attachment is explicit and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_course_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each id assignment precedes its lookup, so a break carries the id that failed; with
    // share_tv_cancel absent, for instance, the exception names share_tv_cancel and the lookups
    // after it never run.
    missingId: {
      id = R.id.dialog_course_share_wx;
      LinearLayout dialogCourseShareWx = rootView.findViewById(id);
      if (dialogCourseShareWx == null) {
        break missingId;
      }

      id = R.id.dialog_course_share_wx_circle;
      LinearLayout dialogCourseShareWxCircle = rootView.findViewById(id);
      if (dialogCourseShareWxCircle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // No id is assigned here because this step cannot fail; id keeps mTvTitle's value until the
      // next assignment overwrites it before any possible break.
      LinearLayout shareLy = (LinearLayout) rootView;

      id = R.id.share_ly_content;
      LinearLayout shareLyContent = rootView.findViewById(id);
      if (shareLyContent == null) {
        break missingId;
      }

      id = R.id.share_tv_cancel;
      TextView shareTvCancel = rootView.findViewById(id);
      if (shareTvCancel == null) {
        break missingId;
      }

      id = R.id.share_tv_wenxin;
      TextView shareTvWenxin = rootView.findViewById(id);
      if (shareTvWenxin == null) {
        break missingId;
      }

      id = R.id.share_tv_wenxin_circle;
      TextView shareTvWenxinCircle = rootView.findViewById(id);
      if (shareTvWenxinCircle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so shareLy and getRoot() return the same
      // LinearLayout.
      return new DialogCourseShareBinding((LinearLayout) rootView, dialogCourseShareWx,
          dialogCourseShareWxCircle, mTvTitle, shareLy, shareLyContent, shareTvCancel, shareTvWenxin,
          shareTvWenxinCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
