/*
 * Binds the activity's view pager to its field at construction and nulls it on unbind; the target
 * is cleared last, so unbind works once only.
 */
package app.ui.invoice.input.binding;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.InvoiceInputActivity;

public class InvoiceInputActivityBinding<T extends InvoiceInputActivity> implements Unbinder {
  public T target;

  public InvoiceInputActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails rather than leaving the field null if the layout lacks this pager.
    target.mViewpage = finder.findRequiredViewAsType(source, R.id.account_viewpage, "field 'mViewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mViewpage = null;

    target = null;
  }
}
