/*
 * Wraps the activity_feedback_detail layout, a LinearLayout root with four TextViews for the
 * question, the answer and two time labels, all found once in bind and kept as final fields.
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

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackDetailTvAnswer;

  @NonNull
  public final TextView feedbackDetailTvQuestion;

  @NonNull
  public final TextView feedbackTvReplyTime;

  @NonNull
  public final TextView feedbackTvStartTime;

  /**
   * Private; bind is the only caller, and it supplies views it has already checked for null.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackDetailTvAnswer, @NonNull TextView feedbackDetailTvQuestion,
      @NonNull TextView feedbackTvReplyTime, @NonNull TextView feedbackTvStartTime) {
    this.rootView = rootView;
    this.feedbackDetailTvAnswer = feedbackDetailTvAnswer;
    this.feedbackDetailTvQuestion = feedbackDetailTvQuestion;
    this.feedbackTvReplyTime = feedbackTvReplyTime;
    this.feedbackTvStartTime = feedbackTvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent-based LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root, which bind needs; when
    // attachToParent is true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Four lookups run in the order answer, question, reply time, start time. If the answer and
    // reply-time views are both absent, the block is left at the first check, so the message names
    // feedback_detail_tv_answer only.
    missingId: {
      id = R.id.feedback_detail_tv_answer;
      TextView feedbackDetailTvAnswer = rootView.findViewById(id);
      if (feedbackDetailTvAnswer == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tv_question;
      TextView feedbackDetailTvQuestion = rootView.findViewById(id);
      if (feedbackDetailTvQuestion == null) {
        break missingId;
      }

      id = R.id.feedback_tv_reply_time;
      TextView feedbackTvReplyTime = rootView.findViewById(id);
      if (feedbackTvReplyTime == null) {
        break missingId;
      }

      id = R.id.feedback_tv_start_time;
      TextView feedbackTvStartTime = rootView.findViewById(id);
      if (feedbackTvStartTime == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, feedbackDetailTvAnswer,
          feedbackDetailTvQuestion, feedbackTvReplyTime, feedbackTvStartTime);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
