/*
 * Gives typed, non-null access to a LinearLayout-rooted view tree that holds two CustomEditText
 * fields and one TextView. Either inflate overload builds the tree from the layout resource and
 * passes it to bind. bind looks up each child by id and only then calls the private constructor,
 * so a returned instance always has all three references set. The one-argument inflate uses no
 * parent and does not attach.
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

import com.bainuo.doctor.common.widget.CustomEditText;
import com.syrovik.invoice.R;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editPwdEdCode;

  @NonNull
  public final CustomEditText editPwdEdPhone;

  @NonNull
  public final TextView editPwdTvCode;

  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editPwdEdCode, @NonNull CustomEditText editPwdEdPhone,
      @NonNull TextView editPwdTvCode) {
    this.rootView = rootView;
    this.editPwdEdCode = editPwdEdCode;
    this.editPwdEdPhone = editPwdEdPhone;
    this.editPwdTvCode = editPwdTvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw, so the
    // message names only that first missing id.
    missingId: {
      id = R.id.edit_pwd_ed_code;
      CustomEditText editPwdEdCode = rootView.findViewById(id);
      if (editPwdEdCode == null) {
        break missingId;
      }

      id = R.id.edit_pwd_ed_phone;
      CustomEditText editPwdEdPhone = rootView.findViewById(id);
      if (editPwdEdPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd_tv_code;
      TextView editPwdTvCode = rootView.findViewById(id);
      if (editPwdTvCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, editPwdEdCode, editPwdEdPhone,
          editPwdTvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
