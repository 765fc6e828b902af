/*
 * Binds a payment screen, turning a list, a pay view, an avatar, a name, a time and a check box
 * into target fields. Clicks on the pay view and two further views all go to target.onClick(v),
 * which gets the clicked view so one handler can branch on it. unbind() nulls the six fields,
 * removes all three listeners and clears target, after which another call throws.
 */
package app.ui.vip.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.vip.PayVipActivity;

public class PayVipUnbinder<T extends PayVipActivity> implements Unbinder {
  public T target;

  /**
   * Kept so unbind() can detach the listener once target.mTvPay has been nulled.
   */
  private View payView;

  /**
   * orderView and protocolView have no matching field on target. They are kept only so unbind()
   * can remove their listeners.
   */
  private View orderView;

  private View protocolView;

  public PayVipUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // Found once and shared: castView type-checks this same view for the field while the listener
    // is set on it.
    payView = finder.findRequiredView(source, R.id.pay_tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = finder.castView(payView, R.id.pay_tv_pay, "field 'mTvPay'", TextView.class);
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", SimpleDraweeView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // This id comes from the androidx appcompat resources rather than the app's own, so the layout
    // must use that id for the check box.
    target.mCheckBox = finder.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    orderView = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    orderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    protocolView = finder.findRequiredView(source, R.id.tv_vip_protocol, "method 'onClick'");
    protocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mTvPay = null;
    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mCheckBox = null;

    // The anonymous listeners hold target, so removing them lets the activity be collected even if
    // the views outlive it.
    payView.setOnClickListener(null);
    payView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;

    this.target = null;
  }
}
