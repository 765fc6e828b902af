/*
 * Binds the scan activity's views to its fields and routes their clicks to its onViewClicked,
 * following the ButterKnife view-binder pattern. The constructor looks up each required view,
 * casts it and assigns it, and keeps the clickable views so that unbind can detach their
 * listeners. The flashlight label is both a field and a click source, the picture label is only a
 * click source, and the scan frame is only a field. unbind may run once; a second call throws.
 */
package app.binding.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.scan.ScanActivity;

public class ScanActivityBinder<T extends ScanActivity> implements Unbinder {
  public T target;

  private View viewOpenFlashlight;

  private View viewOpenPicture;

  public ScanActivityBinder(final T target, Finder finder, Object obj) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the description string is
    // what its error message names.
    View view = finder.findRequiredView(obj, R.id.tv_open_flashlight,
        "field 'mTvOpen' and method 'onViewClicked'");
    this.target.mTvOpen = finder.castView(view, R.id.tv_open_flashlight, "field 'mTvOpen'", TextView.class);
    viewOpenFlashlight = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mLyScanCode = finder.findRequiredViewAsType(obj, R.id.ly_scan_code, "field 'mLyScanCode'", FrameLayout.class);

    View pictureView = finder.findRequiredView(obj, R.id.tv_open_picture, "method 'onViewClicked'");
    viewOpenPicture = pictureView;
    pictureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mTvOpen = null;
    target.mLyScanCode = null;
    viewOpenFlashlight.setOnClickListener(null);
    viewOpenFlashlight = null;
    viewOpenPicture.setOnClickListener(null);
    viewOpenPicture = null;
    this.target = null;
  }
}
