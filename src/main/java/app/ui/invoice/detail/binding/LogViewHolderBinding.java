/*
 * Binds a log row's three text views onto its view holder by resource id and clears them on
 * unbind, which may run only once.
 */
package app.ui.invoice.detail.binding;

import android.widget.TextView;

import butterknife.Unbinder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.adapter.LogAdapter;

import butterknife.internal.Finder;

public class LogViewHolderBinding<T extends LogAdapter.LogViewHolder> implements Unbinder {
  public T target;

  public LogViewHolderBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails instead of returning null if the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.invoice_logcat_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.invoice_logcat_tv_name, "field 'mTvName'", TextView.class);
    target.mTvCommit = finder.findRequiredViewAsType(source, R.id.invoice_logcat_tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvCommit = null;

    // Nulling the target is what makes a later unbind call throw.
    this.target = null;
  }
}
