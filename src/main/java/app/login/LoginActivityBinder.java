/*
 * Connects a LoginActivity to its layout. The constructor looks up two required text views, stores
 * them in the activity's mTvWx and mTvPhone fields and gives each one a click listener. The binder
 * keeps its own references to both views so that unbind can remove those listeners later.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;

public class LoginActivityBinder<T extends LoginActivity> implements Unbinder {
  public T target;

  private View viewWx;

  private View viewPhone;

  public LoginActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description names the field and method, so
    // that error points at what needed the view.
    view = finder.findRequiredView(source, R.id.login_tv_wx, "field 'mTvWx' and method 'onViewClicked'");
    target.mTvWx = finder.castView(view, R.id.login_tv_wx, "field 'mTvWx'", TextView.class);
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the clicked view, so the activity has to tell
        // the two views apart by that argument.
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.login_tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = finder.castView(view, R.id.login_tv_phone, "field 'mTvPhone'", TextView.class);
    viewPhone = view;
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
    // this.target is cleared last, so a repeat call throws here instead of failing on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWx = null;
    target.mTvPhone = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    viewWx.setOnClickListener(null);
    viewWx = null;

    viewPhone.setOnClickListener(null);
    viewPhone = null;

    this.target = null;
  }
}
