/*
 * Binds an OcrResultListActivity's result RecyclerView and its bottom commit text view, and sends
 * commit clicks to the activity's no-argument onViewClicked. The commit view is kept privately so
 * that unbind can remove its listener; unbind throws if the bindings are already cleared.
 */
package app.ocr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.ocr.OcrResultListActivity;

public class OcrResultListBinder<T extends OcrResultListActivity> implements Unbinder {
  public T target;

  private View viewCommit;

  public OcrResultListBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.ocr_list_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    View view;
    // Both the field and the listener use this one lookup, so the commit field and the click
    // source are the same view.
    view = finder.findRequiredView(source, R.id.common_bottom_tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = finder.castView(view, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since commit is the only click this binder forwards.
        target.onViewClicked();
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared last, so a second call throws here before it reaches viewCommit.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mTvCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
