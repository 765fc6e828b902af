/*
 * Wraps a LinearLayout-rooted view tree with three ClearEditText fields, exposed as final,
 * non-null references. The inflate overloads create the tree from its layout resource and hand it
 * to bind. bind resolves each child by id and builds the instance only when all three are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editPwdEdNewpwd;

  @NonNull
  public final ClearEditText editPwdEdOldPwd;

  @NonNull
  public final ClearEditText editPwdEdPwd;

  private ActivityEditPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editPwdEdNewpwd, @NonNull ClearEditText editPwdEdOldPwd,
      @NonNull ClearEditText editPwdEdPwd) {
    this.rootView = rootView;
    this.editPwdEdNewpwd = editPwdEdNewpwd;
    this.editPwdEdOldPwd = editPwdEdOldPwd;
    this.editPwdEdPwd = editPwdEdPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in the order newpwd, old_pwd, pwd. If several are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.edit_pwd_ed_newpwd;
      ClearEditText editPwdEdNewpwd = rootView.findViewById(id);
      if (editPwdEdNewpwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_ed_old_pwd;
      ClearEditText editPwdEdOldPwd = rootView.findViewById(id);
      if (editPwdEdOldPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_ed_pwd;
      ClearEditText editPwdEdPwd = rootView.findViewById(id);
      if (editPwdEdPwd == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout fails here with ClassCastException, even when
      // every child was found.
      return new ActivityEditPwdBinding((LinearLayout) rootView, editPwdEdNewpwd, editPwdEdOldPwd,
          editPwdEdPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
