/*
 * Binds the dialog_ad layout to three text views (clean, save and vip) held alongside its
 * LinearLayout root. inflate builds the tree and delegates to bind. bind finds the three ids in
 * that order and throws a NullPointerException naming the first absent one; otherwise it returns a
 * holder whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cleanTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView vipTextView;

  private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanTextView,
      @NonNull TextView saveTextView, @NonNull TextView vipTextView) {
    this.root = rootView;
    this.cleanTextView = cleanTextView;
    this.saveTextView = saveTextView;
    this.vipTextView = vipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the result has no parent and no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    // Only reached when the caller asks for attachment, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    // If dialog_tv_save is missing, id still equals R.id.dialog_tv_save at the break, so that is
    // the name in the exception message.
    missingId: {
      id = R.id.dialog_tv_clean;
      TextView cleanTextView = rootView.findViewById(id);
      if (cleanTextView == null) {
        break missingId;
      }

      id = R.id.dialog_tv_save;
      TextView saveTextView = rootView.findViewById(id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.dialog_tv_vip;
      TextView vipTextView = rootView.findViewById(id);
      if (vipTextView == null) {
        break missingId;
      }

      // All three children were found, so the holder is built with the root cast to LinearLayout.
      return new DialogAdBinding((LinearLayout) rootView, cleanTextView, saveTextView, vipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
