/*
 * Assigns the task list activity's recycler view from its layout when constructed and nulls it on
 * unbind. The lookup throws if the id is missing, and a second unbind throws
 * IllegalStateException.
 */
package app.binding.task;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.task.TaskListActivity;

public class TaskListActivityBinder<T extends TaskListActivity> implements Unbinder {
  public T target;

  public TaskListActivityBinder(T target, Finder finder, Object obj) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(obj, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerview = null;
    this.target = null;
  }
}
