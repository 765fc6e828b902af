/*
 * Binds a CommonConfirmDialog's title, message, positive and negative views; the title and message
 * ids are taken from other packages' R classes. Clicks on both buttons go through debounced
 * listeners to the same target.onClick(View), which receives the clicked view and so can branch on
 * its id. Both button views are also held privately, because unbind nulls the target's fields
 * before it detaches the listeners. After unbind the target is null, and a second call throws.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.widget.dialog.CommonConfirmDialog;

public class CommonConfirmDialogBinding<T extends CommonConfirmDialog> implements Unbinder {
  public T target;

  private View mBtnPositiveView;

  private View mBtnNegativeView;

  public CommonConfirmDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvtitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTvtitle'", TextView.class);
    target.mTvMessage = finder.findRequiredViewAsType(source, com.yyydjk.library.R.id.message, "field 'mTvMessage'", TextView.class);
    view = finder.findRequiredView(source, com.syrovik.invoice.R.id.btn_positive, "field 'mBtnPositive' and method 'onClick'");
    target.mBtnPositive = finder.castView(view, com.syrovik.invoice.R.id.btn_positive, "field 'mBtnPositive'", TextView.class);
    mBtnPositiveView = view;
    // Passes the clicked view on, unlike the alert binding's no-argument onClick, so one handler
    // serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.syrovik.invoice.R.id.btn_negative, "field 'mBtnNegative' and method 'onClick'");
    target.mBtnNegative = finder.castView(view, com.syrovik.invoice.R.id.btn_negative, "field 'mBtnNegative'", TextView.class);
    mBtnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvtitle = null;
    target.mTvMessage = null;
    target.mBtnPositive = null;
    target.mBtnNegative = null;

    mBtnPositiveView.setOnClickListener(null);
    mBtnPositiveView = null;
    mBtnNegativeView.setOnClickListener(null);
    mBtnNegativeView = null;

    this.target = null;
  }
}
