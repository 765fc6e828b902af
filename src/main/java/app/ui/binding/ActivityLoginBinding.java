/*
 * Inflates or wraps the login layout and exposes its two text views as final fields. Either
 * inflate overload ends in bind, which looks up each required child by id and throws if one is
 * absent, so a returned binding always holds non-null views.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginTvPhone;

  @NonNull
  public final TextView loginTvWx;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginTvPhone,
      @NonNull TextView loginTvWx) {
    this.rootView = rootView;
    this.loginTvPhone = loginTvPhone;
    this.loginTvWx = loginTvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching is done by hand below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is set before each lookup, so on break it holds the id of the first missing view, and the
    // message below names that one; a layout lacking both views reports login_tv_phone.
    missingId: {
      id = R.id.login_tv_phone;
      TextView loginTvPhone = rootView.findViewById(id);
      if (loginTvPhone == null) {
        break missingId;
      }

      id = R.id.login_tv_wx;
      TextView loginTvWx = rootView.findViewById(id);
      if (loginTvWx == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginTvPhone, loginTvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
