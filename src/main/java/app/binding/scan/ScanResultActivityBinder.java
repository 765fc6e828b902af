/*
 * Assigns the scan result activity's name label from its layout on construction and clears it on
 * unbind. No click handlers are wired, and calling unbind a second time throws
 * IllegalStateException.
 */
package app.binding.scan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.scan.ScanResultActivity;

public class ScanResultActivityBinder<T extends ScanResultActivity> implements Unbinder {
  public T target;

  public ScanResultActivityBinder(T target, Finder finder, Object obj) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(obj, R.id.scan_result_tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mTvName = null;
    this.target = null;
  }
}
