/*
 * Binds the title, content and required-marker views of a CustomLayoutInputView; the content id is
 * typed as EditText here, so the layout must hold an EditText under common_tv_content or binding
 * fails. No listeners are set, so unbind only nulls the three fields and the target, throwing if
 * called again.
 */
package app.invoice.binding2;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

public class CustomLayoutInputViewBinding<T extends CustomLayoutInputView> implements Unbinder {
  public T target;

  public CustomLayoutInputViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.common_tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdContent = finder.findRequiredViewAsType(source, R.id.common_tv_content, "field 'mEdContent'", EditText.class);
    target.mTvRequired = finder.findRequiredViewAsType(source, R.id.input_tv_required, "field 'mTvRequired'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mEdContent = null;
    target.mTvRequired = null;

    this.target = null;
  }
}
