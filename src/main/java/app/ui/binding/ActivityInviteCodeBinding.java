/*
 * Binds the activity_invite_code layout, whose root is a LinearLayout, to two text views and one
 * image view held in final fields. inflate creates the view tree and hands it to bind. bind
 * resolves the share-code text, the share-url text and the code image in that order and builds the
 * holder only when all three exist. Any absent id ends binding with a NullPointerException naming
 * that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView shareCodeTextView;

  @NonNull
  public final TextView shareUrlTextView;

  @NonNull
  public final ImageView codeImageView;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCodeTextView, @NonNull TextView shareUrlTextView,
      @NonNull ImageView codeImageView) {
    this.root = rootView;
    this.shareCodeTextView = shareCodeTextView;
    this.shareUrlTextView = shareUrlTextView;
    this.codeImageView = codeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it still names the failed view;
    // if only invite_img_code is absent, both text views are found first and the message names
    // invite_img_code.
    missingId: {
      id = R.id.company_result_tv_share_code;
      TextView shareCodeTextView = rootView.findViewById(id);
      if (shareCodeTextView == null) {
        break missingId;
      }

      id = R.id.company_result_tv_share_url;
      TextView shareUrlTextView = rootView.findViewById(id);
      if (shareUrlTextView == null) {
        break missingId;
      }

      id = R.id.invite_img_code;
      ImageView codeImageView = rootView.findViewById(id);
      if (codeImageView == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what keeps the @NonNull
      // fields truthful.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, shareCodeTextView,
          shareUrlTextView, codeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
