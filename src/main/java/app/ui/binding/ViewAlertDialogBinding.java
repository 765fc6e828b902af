/*
 * Binds the view_alert_dialog layout to final fields for negative and positive buttons, a divider
 * image, a message and a title. The LinearLayout root is also exposed as backgroundLayout. inflate
 * builds the tree and delegates to bind. bind looks up five ids in order and casts the root
 * between the third and fourth. The holder is created only when every lookup succeeds; the first
 * missing id is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView lineImage;

  /**
   * Refers to the root LinearLayout itself, the same object as the private root field.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * negativeButton and positiveButton share a type, and so do the two text views; swapping either
   * pair here would still compile, so the argument order must match the call in bind.
   */
  private ViewAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull ImageView lineImage, @NonNull LinearLayout backgroundLayout,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
    this.root = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.lineImage = lineImage;
    this.backgroundLayout = backgroundLayout;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are found first, so a layout missing both btn_neg and btn_pos reports btn_neg.
      id = R.id.btn_neg;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView lineImage = rootView.findViewById(id);
      if (lineImage == null) {
        break missingId;
      }
    // This cast sits between the image and text lookups: a non-LinearLayout root fails with
    // ClassCastException only after both buttons and the divider were found, and before the
    // message and title are checked.
    LinearLayout backgroundLayout = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // If only txt_title is absent, the four earlier steps pass and id still equals
      // R.id.txt_title when the break reaches the throw.
      id = R.id.txt_title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup returned non-null, so all six @NonNull fields are filled.
      return new ViewAlertDialogBinding((LinearLayout) rootView, negativeButton, positiveButton,
          lineImage, backgroundLayout, messageTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
