/*
 * Binds the content text, title and content layout of a CustomTemplateDateDialogView and makes the
 * content layout clickable, passing the clicked view to onViewClicked(View) through a debounced
 * listener. Unlike the dialog bindings built on the base class, it binds no required-marker view.
 * unbind nulls the three fields, detaches the listener and clears target, throwing if run twice.
 */
package app.invoice.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomTemplateDateDialogView;

public class CustomTemplateDateDialogViewBinding<T extends CustomTemplateDateDialogView> implements Unbinder {
  public T target;

  private View lyContentView;

  public CustomTemplateDateDialogViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvContent = finder.findRequiredViewAsType(source, R.id.common_tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.common_tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The layout is looked up once as a plain View so the same object becomes the cast field and
    // the listener holder kept in lyContentView.
    view = finder.findRequiredView(source, R.id.common_ly_content, "field 'mLyContent' and method 'onViewClicked'");
    target.mLyContent = finder.castView(view, R.id.common_ly_content, "field 'mLyContent'", LinearLayout.class);
    lyContentView = view;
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
    target.mTvTitle = null;
    target.mLyContent = null;

    lyContentView.setOnClickListener(null);
    lyContentView = null;

    this.target = null;
  }
}
