/*
 * Inflates or binds the dialog_confirm layout and holds two button TextViews, an ImageView, a
 * plain View, and message and title TextViews. Both inflate paths end in bind, which resolves the
 * six children in a fixed order and throws on the first missing id, so a returned binding has
 * every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView dcrwImg;

  /**
   * Typed as View, so any widget carrying the dcrw_marging id satisfies the lookup.
   */
  @NonNull
  public final View dcrwMarging;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView dcrwImg, @NonNull View dcrwMarging,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dcrwImg = dcrwImg;
    this.dcrwMarging = dcrwMarging;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to the parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dcrw_img;
      ImageView dcrwImg = rootView.findViewById(id);
      if (dcrwImg == null) {
        break missingId;
      }

      id = R.id.dcrw_marging;
      View dcrwMarging = rootView.findViewById(id);
      if (dcrwMarging == null) {
        break missingId;
      }

      // message and title are resolved through R classes of other libraries rather than the app's
      // R; the lookup matches whichever view in this layout carries that numeric id.
      id = com.yyydjk.library.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogConfirmBinding((LinearLayout) rootView, btnNegative, btnPositive, dcrwImg,
          dcrwMarging, message, title);
    }
    // getResourceName yields the full resource name of the failed id, so a layout lacking
    // btn_positive fails with that name after btn_negative was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
