/*
 * Binds a feedback screen's two text inputs and its submit view onto the target's fields, and
 * routes submit clicks to target.onViewClicked(). unbind() reverses this and may run only once,
 * since it clears target and a second call throws.
 */
package app.ui.feedback.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.CountEditText;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.feedback.FeedBackActivity;

public class FeedbackUnbinder<T extends FeedBackActivity> implements Unbinder {
  public T target;

  /**
   * Kept apart from target.mTvCommit so unbind() can still detach the listener after the target's
   * fields have been cleared.
   */
  private View commitView;

  public FeedbackUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEdContent = finder.findRequiredViewAsType(source, R.id.feedback_ed_content, "field 'mEdContent'", CountEditText.class);
    target.mEdConTact = finder.findRequiredViewAsType(source, R.id.feedback_ed_contact, "field 'mEdConTact'", EditText.class);
    // One lookup serves both the field and the click handler, and castView then checks its type
    // for the field.
    commitView = finder.findRequiredView(source, R.id.common_bottom_tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = finder.castView(commitView, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdContent = null;
    target.mEdConTact = null;
    target.mTvCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
