/*
 * Binds two LinearLayout fields of a DialogFragment from the share layout and forwards taps on a
 * scan view and a camera view to its onClick. unbind clears the layout fields, detaches both
 * listeners and drops the target, after which another unbind throws.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.DialogFragment;

public class ShareDialogBinding<T extends DialogFragment> implements Unbinder {
  public T target;

  private View scanView;

  private View cameraView;

  public ShareDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks the view, so anything other than a
    // LinearLayout under these ids fails at bind time.
    target.mlyContent = finder.findRequiredViewAsType(source, R.id.share_ly, "field 'mlyContent'", LinearLayout.class);
    target.mLyShareContent = finder.findRequiredViewAsType(source, R.id.share_ly_content, "field 'mLyShareContent'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.dialog_course_scan, "method 'onClick'");
    // Only the view reference is kept for the click targets, since the fragment has no field for
    // them.
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_ly_camera, "method 'onClick'");
    cameraView = view;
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

    target.mlyContent = null;
    target.mLyShareContent = null;

    scanView.setOnClickListener(null);
    scanView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;

    this.target = null;
  }
}
