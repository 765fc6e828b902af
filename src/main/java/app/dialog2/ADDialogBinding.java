/*
 * Binds an ADDialog's views and clicks: the constructor finds the save and VIP views in the given
 * source, stores the save view in the target's mTvSave field, and sends clicks on both views to
 * the target's onViewClicked. The binding keeps its own references to both views so that unbind
 * can remove their listeners. unbind may run only once; after it, target is null and a second call
 * throws.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.dialog.ADDialog;

public class ADDialogBinding<T extends ADDialog> implements Unbinder {
  public T target;

  private View saveView;

  private View vipView;

  public ADDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.dialog_tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.dialog_tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    // Debounced listener; both views pass the clicked view on, so onViewClicked has to tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_tv_vip, "method 'onViewClicked'");
    vipView = view;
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
    target.mTvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    vipView.setOnClickListener(null);
    vipView = null;

    this.target = null;
  }
}
