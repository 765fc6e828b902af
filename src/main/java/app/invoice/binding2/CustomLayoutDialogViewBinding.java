/*
 * Same pattern as the date dialog binding, here for a CustomLayoutDialogView: the base class binds
 * the four shared views, then the content layout gets a debounced listener calling
 * onViewClicked(). unbind runs the base clearing first, which throws on a second call before the
 * listener code is reached.
 */
package app.invoice.binding2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomLayoutDialogView;

public class CustomLayoutDialogViewBinding<T extends CustomLayoutDialogView> extends BaseCustomLayoutBinding<T> {
  private View clickableView;

  public CustomLayoutDialogViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    clickableView = finder.findRequiredView(source, R.id.common_ly_content, "method 'onViewClicked'");
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
