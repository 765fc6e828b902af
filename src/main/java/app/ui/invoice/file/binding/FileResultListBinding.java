/*
 * Binds an activity's list and its bottom commit text onto the activity's fields by resource id,
 * and releases both on unbind.
 */
package app.ui.invoice.file.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.file.FileResultListActivity;

public class FileResultListBinding<T extends FileResultListActivity> implements Unbinder {
  public T target;

  public FileResultListBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so the layout in source must hold these ids before the binding is
    // built.
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.ocr_list_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvCommit = finder.findRequiredViewAsType(source, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerview = null;
    target.mTvCommit = null;

    target = null;
  }
}
