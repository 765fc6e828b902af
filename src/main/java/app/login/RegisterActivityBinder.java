/*
 * Connects a RegisterActivity to its layout. The constructor resolves nine required views, stores
 * seven of them in the activity's fields and installs five click listeners. Four of those
 * listeners pass the clicked view to onViewClicked, so the activity must branch on that view; the
 * check icon calls onRegisterIcClick with no argument instead. The two protocol text views are
 * click targets only, so the binder's private fields are the only references here that let unbind
 * remove their listeners.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.RegisterActivity;

public class RegisterActivityBinder<T extends RegisterActivity> implements Unbinder {
  public T target;

  private View viewSendcode;

  private View viewRegister;

  private View viewCheck;

  private View viewProtocal;

  private View viewUserProtocal;

  public RegisterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Any missing id, or a view of the wrong class, throws here, so the layout must contain every
    // id this constructor names.
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.register_et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.register_et_code, "field 'mEtCode'", ClearEditText.class);
    View view;
    // One lookup serves both the field cast and the listener, so the field and the click source
    // are the same object.
    view = finder.findRequiredView(source, R.id.register_tv_sendcode, "field 'mTvSendcode' and method 'onViewClicked'");
    target.mTvSendcode = finder.castView(view, R.id.register_tv_sendcode, "field 'mTvSendcode'", TextView.class);
    viewSendcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.register_tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = finder.castView(view, R.id.register_tv_register, "field 'mTvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // This handler takes no view argument, so the icon click is handled apart from the shared
    // onViewClicked dispatch.
    view = finder.findRequiredView(source, R.id.register_ic_check, "field 'mImgCheck' and method 'onRegisterIcClick'");
    target.mImgCheck = finder.castView(view, R.id.register_ic_check, "field 'mImgCheck'", ImageView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterIcClick();
      }
    });

    target.mLyProtocal = finder.findRequiredViewAsType(source, R.id.register_layout_protocal, "field 'mLyProtocal'", LinearLayout.class);
    target.mTvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // Only a listener is bound for this id; no activity field receives the view.
    view = finder.findRequiredView(source, R.id.register_tv_protocal, "method 'onViewClicked'");
    viewProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv_user_protocal, "method 'onViewClicked'");
    viewUserProtocal = view;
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
    // A second unbind finds target null and throws, since this.target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvSendcode = null;
    target.mTvRegister = null;
    target.mImgCheck = null;
    target.mLyProtocal = null;
    target.mTvTip = null;

    // Clearing a listener drops the anonymous class that captures target, so these views no longer
    // keep the activity reachable.
    viewSendcode.setOnClickListener(null);
    viewSendcode = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;

    viewCheck.setOnClickListener(null);
    viewCheck = null;

    viewProtocal.setOnClickListener(null);
    viewProtocal = null;

    viewUserProtocal.setOnClickListener(null);
    viewUserProtocal = null;

    this.target = null;
  }
}
