/*
 * Binds four required child views of a BaseCustomLayout (title, content text, content layout and
 * required marker) into the target's fields by resource id through ButterKnife's Finder, and
 * clears them on unbind. The constructor fills the fields at once, so the layout must already
 * contain all four ids; a missing id or wrong view type makes findRequiredViewAsType fail. unbind
 * may run only once: a second call finds target null and throws.
 */
package app.invoice.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.BaseCustomLayout;

public class BaseCustomLayoutBinding<T extends BaseCustomLayout> implements Unbinder {
  public T target;

  public BaseCustomLayoutBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.common_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.common_tv_content, "field 'mTvContent'", TextView.class);
    target.mLyContent = finder.findRequiredViewAsType(source, R.id.common_ly_content, "field 'mLyContent'", LinearLayout.class);
    target.mTvRequired = finder.findRequiredViewAsType(source, R.id.input_tv_required, "field 'mTvRequired'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLyContent = null;
    target.mTvRequired = null;

    this.target = null;
  }
}
