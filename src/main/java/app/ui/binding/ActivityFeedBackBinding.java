/*
 * Wraps the activity_feed_back layout, a LinearLayout root holding a plain EditText for contact
 * input and a CountEditText for content, both resolved once in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.widget.CountEditText;
import com.syrovik.invoice.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEdContact;

  /**
   * Declared as CountEditText, so bind's assignment from findViewById throws ClassCastException if
   * the view with feedback_ed_content is some other type.
   */
  @NonNull
  public final CountEditText feedbackEdContent;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackEdContact, @NonNull CountEditText feedbackEdContent) {
    this.rootView = rootView;
    this.feedbackEdContact = feedbackEdContact;
    this.feedbackEdContent = feedbackEdContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's LayoutParams; attaching happens below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Contact is checked before content, so if both are absent only feedback_ed_contact is named
    // in the exception.
    missingId: {
      id = R.id.feedback_ed_contact;
      EditText feedbackEdContact = rootView.findViewById(id);
      if (feedbackEdContact == null) {
        break missingId;
      }

      id = R.id.feedback_ed_content;
      CountEditText feedbackEdContent = rootView.findViewById(id);
      if (feedbackEdContent == null) {
        break missingId;
      }

      // The root is cast only once both children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, feedbackEdContact,
          feedbackEdContent);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
