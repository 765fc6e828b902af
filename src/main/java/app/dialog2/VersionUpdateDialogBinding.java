/*
 * Binds a VersionUpdateDialog's title, message, OK and close views, and sends clicks on the two
 * clickable views to different target methods: OK calls onClick() and close calls onClose(). Every
 * lookup is required, so a layout missing any of the four ids fails while binding. Private copies
 * of the two clickable views let unbind remove their listeners after the target's fields are
 * nulled.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.dialog.VersionUpdateDialog;

public class VersionUpdateDialogBinding<T extends VersionUpdateDialog> implements Unbinder {
  public T target;

  private View mTvOkView;

  private View mIvCloseView;

  public VersionUpdateDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvtitle = finder.findRequiredViewAsType(source, R.id.dia_update_tv_title, "field 'mTvtitle'", TextView.class);
    target.mTvMsg = finder.findRequiredViewAsType(source, R.id.dia_update_tv_msg, "field 'mTvMsg'", TextView.class);
    view = finder.findRequiredView(source, R.id.dia_update_tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = finder.castView(view, R.id.dia_update_tv_ok, "field 'mTvOk'", TextView.class);
    mTvOkView = view;
    // Debounced, so taps that arrive before the previous click has been processed are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dia_update_iv_close, "field 'mIvClose' and method 'onClose'");
    target.mIvClose = finder.castView(view, R.id.dia_update_iv_close, "field 'mIvClose'", ImageView.class);
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise use view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvtitle = null;
    target.mTvMsg = null;
    target.mTvOk = null;
    target.mIvClose = null;

    mTvOkView.setOnClickListener(null);
    mTvOkView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;

    this.target = null;
  }
}
