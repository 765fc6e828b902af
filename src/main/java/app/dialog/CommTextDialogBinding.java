/*
 * Wires a CommTextDialog to its layout through ButterKnife. The constructor finds the close
 * button, title, OK button and list by id, stores them in the dialog's fields, and routes taps on
 * close and OK to the dialog's onViewClicked. unbind reverses this by clearing the fields and
 * listeners. It may run only once, because a second call throws.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.CommTextDialog;

public class CommTextDialogBinding<T extends CommTextDialog> implements Unbinder {
  public T target;

  private View closeView;

  private View okView;

  public CommTextDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent, so
    // the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.dialog_tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = finder.castView(view, R.id.dialog_tv_close, "field 'mTvClose'", TextView.class);
    // The raw view is kept so unbind can remove its click listener later.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.dialog_tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = finder.castView(view, R.id.dialog_tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.dialog_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvClose = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mRecyclerview = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
