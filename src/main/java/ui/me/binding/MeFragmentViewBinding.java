/*
 * Connects the views of a MeFragment layout to the fragment's fields and sends clicks on six views
 * to its single onViewClicked method. It does this through Butter Knife's Finder. Four of the
 * clickable views also fill a field, and two are bound only for their clicks. Every clickable view
 * is kept in a private field so that unbind can take its listener off again. The constructor runs
 * once, and unbind may run only once, since it clears target and a second call throws.
 */
package ui.me.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.MeFragment;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

public class MeFragmentViewBinding<T extends MeFragment> implements Unbinder {

    /**
     * The fragment being bound. Each listener below captures it, and unbind sets it to null to
     * mark the binding as cleared.
     */
    public T target;

    public MeFragmentViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each clickable lookup: the view is found once, cast into its field where it
        // has one, saved privately, then given a listener.
        View view;
        // The description names both the field and the method, so an error for a missing id points
        // at both uses.
        view = finder.findRequiredView(source, R.id.me_sd_avatar, "field 'mImgAvatar' and method 'onViewClicked'");
        target.mImgAvatar = finder.castView(view, R.id.me_sd_avatar, "field 'mImgAvatar'", SimpleDraweeView.class);
        avatarView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and hands the
        // rest to doClick. Each handler passes the tapped view, so the one onViewClicked can tell
        // which of the six was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are display-only fields with no listener, so the binding does not keep them
        // privately.
        target.mLyItem = finder.findRequiredViewAsType(source, R.id.me_ly_item, "field 'mLyItem'", LinearLayout.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.me_tv_name, "field 'mTvName'", TextView.class);
        target.mLyBannerAd = finder.findRequiredViewAsType(source, R.id.me_banner_ad, "field 'mLyBannerAd'", BannerExpressAdView.class);

        view = finder.findRequiredView(source, R.id.img_pay, "field 'mImgPay' and method 'onViewClicked'");
        target.mImgPay = finder.castView(view, R.id.img_pay, "field 'mImgPay'", SimpleDraweeView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvDayCount = finder.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);

        target.mCardviewTask = finder.findRequiredViewAsType(source, R.id.cardview_task, "field 'mCardviewTask'", CardView.class);
        target.mTvVipTime = finder.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);

        view = finder.findRequiredView(source, R.id.tv_vip_pay, "field 'mTvVipPay' and method 'onViewClicked'");
        target.mTvVipPay = finder.castView(view, R.id.tv_vip_pay, "field 'mTvVipPay'", TextView.class);
        vipPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.ly_pay_vip, "field 'mLyPayVip' and method 'onViewClicked'");
        target.mLyPayVip = finder.castView(view, R.id.ly_pay_vip, "field 'mLyPayVip'", ConstraintLayout.class);
        payVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the task view are bound only for clicks and have no field on the fragment.
        // The private copy is their only reference.
        view = finder.findRequiredView(source, R.id.me_ly_usercontent, "method 'onViewClicked'");
        userContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_task, "method 'onViewClicked'");
        taskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the fragment's fields first, then removes each listener before dropping its view.
        // After that, the views no longer hold listeners that capture the fragment.
        T t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mImgAvatar = null;
            target.mLyItem = null;
            target.mTvName = null;
            target.mLyBannerAd = null;
            target.mImgPay = null;
            target.mTvCount = null;
            target.mTvDayCount = null;
            target.mCardviewTask = null;
            target.mTvVipTime = null;
            target.mTvVipPay = null;
            target.mLyPayVip = null;
            avatarView.setOnClickListener(null);
            avatarView = null;
            payView.setOnClickListener(null);
            payView = null;
            vipPayView.setOnClickListener(null);
            vipPayView = null;
            payVipView.setOnClickListener(null);
            payVipView = null;
            userContentView.setOnClickListener(null);
            userContentView = null;
            taskView.setOnClickListener(null);
            taskView = null;
            target = null;
        }
    }

    /**
     * Private copies of the six clickable views. They exist so unbind can reach every listener,
     * including those on the two views that have no field on the fragment.
     */
    private View avatarView;
    private View payView;
    private View vipPayView;
    private View payVipView;
    private View userContentView;
    private View taskView;
}
