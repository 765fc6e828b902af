/*
 * Holds typed references to the thirteen child views of the activity_start layout, plus its
 * FrameLayout root. inflate creates the root from the layout resource and passes it to bind. bind
 * looks up each child by id in field order and calls the private constructor only when all are
 * found, so instances never hold a null view. The first absent id stops the lookup and is reported
 * in a NullPointerException, so the ids after it are never checked. The children include an
 * editable text field, a progress bar and a custom text view type alongside plain text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.widget.CustomTextView;
import com.syrovik.invoice.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. The cast in bind requires the layout's top element to
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id img even though the field is named image, so a search of the layout for
   * "image" will not find its source.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyTxserver;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final TextView txdownload;

  @NonNull
  public final EditText txip;

  @NonNull
  public final ProgressBar txpb;

  @NonNull
  public final TextView txserver;

  @NonNull
  public final TextView txserver0;

  @NonNull
  public final TextView txserver1;

  @NonNull
  public final TextView txserver2;

  @NonNull
  public final TextView txserver3;

  @NonNull
  public final TextView versionTime;

  /**
   * The parameter for image is named img. The arguments must follow the field order exactly: eight
   * of them are TextViews, and a swap in bind would compile silently while wiring the wrong view.
   */
  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout lyTxserver, @NonNull FrameLayout splashContainer,
      @NonNull CustomTextView tvCount, @NonNull TextView txdownload, @NonNull EditText txip,
      @NonNull ProgressBar txpb, @NonNull TextView txserver, @NonNull TextView txserver0,
      @NonNull TextView txserver1, @NonNull TextView txserver2, @NonNull TextView txserver3,
      @NonNull TextView versionTime) {
    this.rootView = rootView;
    this.image = img;
    this.lyTxserver = lyTxserver;
    this.splashContainer = splashContainer;
    this.tvCount = tvCount;
    this.txdownload = txdownload;
    this.txip = txip;
    this.txpb = txpb;
    this.txserver = txserver;
    this.txserver0 = txserver0;
    this.txserver1 = txserver1;
    this.txserver2 = txserver2;
    this.txserver3 = txserver3;
    this.versionTime = versionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it. Inflating
   * against parent without attaching keeps its layout parameters on the root and returns the root
   * itself for bind.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_txserver;
      LinearLayout lyTxserver = rootView.findViewById(id);
      if (lyTxserver == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.txdownload;
      TextView txdownload = rootView.findViewById(id);
      if (txdownload == null) {
        break missingId;
      }

      // The result is assigned to an EditText, so the element with this id must be an EditText or
      // a subclass. Another type throws a ClassCastException at this line instead of the
      // missing-view error.
      id = R.id.txip;
      EditText txip = rootView.findViewById(id);
      if (txip == null) {
        break missingId;
      }

      id = R.id.txpb;
      ProgressBar txpb = rootView.findViewById(id);
      if (txpb == null) {
        break missingId;
      }

      id = R.id.txserver;
      TextView txserver = rootView.findViewById(id);
      if (txserver == null) {
        break missingId;
      }

      id = R.id.txserver0;
      TextView txserver0 = rootView.findViewById(id);
      if (txserver0 == null) {
        break missingId;
      }

      id = R.id.txserver1;
      TextView txserver1 = rootView.findViewById(id);
      if (txserver1 == null) {
        break missingId;
      }

      id = R.id.txserver2;
      TextView txserver2 = rootView.findViewById(id);
      if (txserver2 == null) {
        break missingId;
      }

      id = R.id.txserver3;
      TextView txserver3 = rootView.findViewById(id);
      if (txserver3 == null) {
        break missingId;
      }

      id = R.id.version_time;
      TextView versionTime = rootView.findViewById(id);
      if (versionTime == null) {
        break missingId;
      }

      // Built only after all thirteen lookups succeed. The FrameLayout cast throws a
      // ClassCastException if the layout's root is another type.
      return new ActivityStartBinding((FrameLayout) rootView, image, lyTxserver, splashContainer,
          tvCount, txdownload, txip, txpb, txserver, txserver0, txserver1, txserver2, txserver3,
          versionTime);
    }
    // For example, if txserver2 is absent while every earlier id exists, the message names
    // ":id/txserver2", and txserver3 and version_time are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
