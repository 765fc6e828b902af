/*
 * Binds the share fragment's two content layouts to its fields and sends clicks on the two share
 * options and the cancel label to a single onClick method. That method must tell the three apart
 * by the view it receives. The three clickable views are held here only so unbind can remove their
 * listeners before dropping them. After unbind, both content fields on the fragment are null, and
 * a repeat call throws.
 */
package app.binding.share;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.share.ShareFragment;

public class ShareFragmentBinder<T extends ShareFragment> implements Unbinder {
  public T target;

  private View viewShareWx;

  private View viewShareWxCircle;

  private View viewCancel;

  public ShareFragmentBinder(final T target, Finder finder, Object obj) {
    this.target = target;

    target.mlyContent = finder.findRequiredViewAsType(obj, R.id.share_ly, "field 'mlyContent'", LinearLayout.class);
    target.mLyShareContent = finder.findRequiredViewAsType(obj, R.id.share_ly_content, "field 'mLyShareContent'", LinearLayout.class);

    // This view is looked up for its click only; no fragment field receives it.
    View wxView = finder.findRequiredView(obj, R.id.dialog_course_share_wx, "method 'onClick'");
    this.viewShareWx = wxView;
    wxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View wxCircleView = finder.findRequiredView(obj, R.id.dialog_course_share_wx_circle, "method 'onClick'");
    viewShareWxCircle = wxCircleView;
    wxCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View cancelView = finder.findRequiredView(obj, R.id.share_tv_cancel, "method 'onClick'");
    viewCancel = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mlyContent = null;
    target.mLyShareContent = null;
    // Listeners are cleared first because each anonymous listener holds the fragment, which would
    // otherwise stay reachable from the views.
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewShareWxCircle.setOnClickListener(null);
    viewShareWxCircle = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
