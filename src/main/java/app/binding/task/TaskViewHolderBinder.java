/*
 * Binds one task row's icon image, title, confirm label and description to the fields of a task
 * view holder, looking each one up in the given view root; all four are required. No clicks are
 * wired here. unbind nulls the four fields and then the target, so it can run only once.
 */
package app.binding.task;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.task.TaskAdapter;

public class TaskViewHolderBinder<T extends TaskAdapter.TaskViewHolder> implements Unbinder {
  public T target;

  public TaskViewHolderBinder(T target, Finder finder, Object obj) {
    this.target = target;

    target.mImgIcon = finder.findRequiredViewAsType(obj, R.id.item_task_img_icon, "field 'mImgIcon'", SimpleDraweeView.class);
    target.mTvTitle = finder.findRequiredViewAsType(obj, R.id.item_task_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = finder.findRequiredViewAsType(obj, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvDesc = finder.findRequiredViewAsType(obj, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mTvDesc = null;
    this.target = null;
  }
}
