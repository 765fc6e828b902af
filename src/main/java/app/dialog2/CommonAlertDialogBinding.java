/*
 * Binds a CommonAlertDialog's title, message and button views and sends debounced button clicks to
 * the target's no-argument onClick. The title and message ids come from the R classes of other
 * packages, so the layout has to use those ids. The button view is also kept privately so that
 * unbind can remove its listener after nulling the target's fields. Calling unbind twice throws.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.widget.dialog.CommonAlertDialog;

public class CommonAlertDialogBinding<T extends CommonAlertDialog> implements Unbinder {
  public T target;

  private View buttonView;

  public CommonAlertDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvtitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTvtitle'", TextView.class);
    target.mTvMessage = finder.findRequiredViewAsType(source, com.yyydjk.library.R.id.message, "field 'mTvMessage'", TextView.class);
    view = finder.findRequiredView(source, com.syrovik.invoice.R.id.btn, "field 'mBtn' and method 'onClick'");
    target.mBtn = finder.castView(view, com.syrovik.invoice.R.id.btn, "field 'mBtn'", TextView.class);
    // Kept separately because unbind clears target.mBtn first and still needs this view to detach
    // the listener.
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvtitle = null;
    target.mTvMessage = null;
    target.mBtn = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
