/*
 * Holds typed references to the child views of the activity_setting layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads create the root view and pass it to
 * bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only after all six are found, so every instance has every field set. If a child is absent, bind
 * throws a NullPointerException that names its id instead of returning a partial object.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the root to
   * LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingLyBindwx;

  @NonNull
  public final LinearLayout settingLyVersion;

  @NonNull
  public final TextView settingTvBindwx;

  @NonNull
  public final TextView settingTvOut;

  @NonNull
  public final TextView settingTvUpAbout;

  @NonNull
  public final TextView settingTvVersion;

  /**
   * The arguments are positional and four of them are TextViews, so a swapped argument in bind
   * would still compile but wire the wrong view into a field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingLyBindwx, @NonNull LinearLayout settingLyVersion,
      @NonNull TextView settingTvBindwx, @NonNull TextView settingTvOut,
      @NonNull TextView settingTvUpAbout, @NonNull TextView settingTvVersion) {
    this.rootView = rootView;
    this.settingLyBindwx = settingLyBindwx;
    this.settingLyVersion = settingLyVersion;
    this.settingTvBindwx = settingTvBindwx;
    this.settingTvOut = settingTvOut;
    this.settingTvUpAbout = settingTvUpAbout;
    this.settingTvVersion = settingTvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because it receives addView. Inflating
   * against parent without attaching lets the parent supply the root's layout parameters. It also
   * makes inflate return the layout's own root rather than parent, which is the view bind expects.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.setting_ly_bindwx;
      LinearLayout settingLyBindwx = rootView.findViewById(id);
      if (settingLyBindwx == null) {
        break missingId;
      }

      id = R.id.setting_ly_version;
      LinearLayout settingLyVersion = rootView.findViewById(id);
      if (settingLyVersion == null) {
        break missingId;
      }

      id = R.id.setting_tv_bindwx;
      TextView settingTvBindwx = rootView.findViewById(id);
      if (settingTvBindwx == null) {
        break missingId;
      }

      id = R.id.setting_tv_out;
      TextView settingTvOut = rootView.findViewById(id);
      if (settingTvOut == null) {
        break missingId;
      }

      id = R.id.setting_tv_up_about;
      TextView settingTvUpAbout = rootView.findViewById(id);
      if (settingTvUpAbout == null) {
        break missingId;
      }

      id = R.id.setting_tv_version;
      TextView settingTvVersion = rootView.findViewById(id);
      if (settingTvVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, settingLyBindwx, settingLyVersion,
          settingTvBindwx, settingTvOut, settingTvUpAbout, settingTvVersion);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if setting_tv_out
    // is absent while the ids before it exist, the message ends in ":id/setting_tv_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
