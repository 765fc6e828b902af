/*
 * Binds only the content TextView of a CustomDateTextDialogView and routes its debounced clicks to
 * onViewClicked(View), passing the clicked view. The same View is kept in contentView so unbind
 * can remove the listener after clearing the field; a second unbind throws because target is
 * already null.
 */
package app.invoice.binding2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomDateTextDialogView;

public class CustomDateTextDialogViewBinding<T extends CustomDateTextDialogView> implements Unbinder {
  public T target;

  private View contentView;

  public CustomDateTextDialogViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.common_tv_content, "field 'mTvContent' and method 'onViewClicked'");
    // castView checks that the view found above is a TextView and reports this field name if it is
    // not.
    target.mTvContent = finder.castView(view, R.id.common_tv_content, "field 'mTvContent'", TextView.class);
    contentView = view;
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

    target.mTvContent = null;

    contentView.setOnClickListener(null);
    contentView = null;

    this.target = null;
  }
}
