/*
 * Binds a MainActivity's view pager and tab layout into its fields, with no listeners, so unbind
 * only nulls those two fields and the target.
 */
package app.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.IndexViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.MainActivity;

public class MainActivityBinder<T extends MainActivity> implements Unbinder {
  public T target;

  public MainActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids are required, so the constructor throws if either one is missing or is of another
    // class.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", IndexViewPager.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.index_tablayout, "field 'mTabLayout'", CommonTabLayout.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
