/*
 * Binds a HomeDialog's mImgConver and mImgClean views by id and sends taps on either one to the
 * dialog's onViewClicked, which tells them apart by the view it receives. unbind clears both
 * fields and both listeners and then the target, so it can run only once.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.HomeDialog;

public class HomeDialogBinding<T extends HomeDialog> implements Unbinder {
  public T target;

  private View coverView;

  private View cleanView;

  public HomeDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.home_dialog_img_conver, "field 'mImgConver' and method 'onViewClicked'");
    // castView checks that the found view is a SimpleDraweeView, so a different widget type under
    // this id fails here rather than later.
    target.mImgConver = finder.castView(view, R.id.home_dialog_img_conver, "field 'mImgConver'", SimpleDraweeView.class);
    coverView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_dialog_img_clean, "field 'mImgClean' and method 'onViewClicked'");
    target.mImgClean = finder.castView(view, R.id.home_dialog_img_clean, "field 'mImgClean'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgConver = null;
    target.mImgClean = null;

    coverView.setOnClickListener(null);
    coverView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;

    this.target = null;
  }
}
