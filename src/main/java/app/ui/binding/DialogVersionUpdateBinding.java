/*
 * Holds typed references to the four child views of the dialog_version_update layout: a close
 * image and three text views under a LinearLayout root. Inflation passes the root into bind. bind
 * resolves the children in order and builds the object only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView diaUpdateIvClose;

  @NonNull
  public final TextView diaUpdateTvMsg;

  @NonNull
  public final TextView diaUpdateTvOk;

  @NonNull
  public final TextView diaUpdateTvTitle;

  /**
   * Three adjacent TextView parameters mean that a swapped argument in bind would compile yet put
   * the message, button and title views in the wrong fields.
   */
  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView diaUpdateIvClose, @NonNull TextView diaUpdateTvMsg,
      @NonNull TextView diaUpdateTvOk, @NonNull TextView diaUpdateTvTitle) {
    this.rootView = rootView;
    this.diaUpdateIvClose = diaUpdateIvClose;
    this.diaUpdateTvMsg = diaUpdateTvMsg;
    this.diaUpdateTvOk = diaUpdateTvOk;
    this.diaUpdateTvTitle = diaUpdateTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it. Inflating
   * without attaching still applies parent's layout parameters and returns the layout's own root
   * for bind.
   */
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.dia_update_iv_close;
      ImageView diaUpdateIvClose = rootView.findViewById(id);
      if (diaUpdateIvClose == null) {
        break missingId;
      }

      id = R.id.dia_update_tv_msg;
      TextView diaUpdateTvMsg = rootView.findViewById(id);
      if (diaUpdateTvMsg == null) {
        break missingId;
      }

      id = R.id.dia_update_tv_ok;
      TextView diaUpdateTvOk = rootView.findViewById(id);
      if (diaUpdateTvOk == null) {
        break missingId;
      }

      id = R.id.dia_update_tv_title;
      TextView diaUpdateTvTitle = rootView.findViewById(id);
      if (diaUpdateTvTitle == null) {
        break missingId;
      }

      // Created only once all four views are found. The cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, diaUpdateIvClose, diaUpdateTvMsg,
          diaUpdateTvOk, diaUpdateTvTitle);
    }
    // For example, with the close image and message present but dia_update_tv_ok absent, the
    // message ends in ":id/dia_update_tv_ok" and the title id is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
