/*
 * Connects the views of a banner view holder to that holder's fields through Butter Knife's
 * Finder, and clears them again on unbind. The constructor looks up six views by resource id in
 * source and casts each one to its declared class. It fails at once if any id is absent. unbind
 * may run only once, because it sets target to null and a second call throws.
 */
package ui.main.banner.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.CustomBannerView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.fragment.adpter.BannerAdapterDelegate;

public class BannerViewBinding <T extends BannerAdapterDelegate.BannerViewHolder>implements Unbinder {

    /**
     * Holds the view holder whose fields are filled in. unbind sets it to null, and that null is
     * how a cleared binding is recognised.
     */
    public T target;

    public BannerViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error.
        this.target.mBannerView = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBannerView'", CustomBannerView.class);
        this.target.mTvHide = finder.findRequiredViewAsType(source, R.id.banner_tv_hide, "field 'mTvHide'", TextView.class);
        this.target.mTvAuditAmount = finder.findRequiredViewAsType(source, R.id.banner_tv_audit_amount, "field 'mTvAuditAmount'", AppCompatTextView.class);
        this.target.mTvWaitAmount = finder.findRequiredViewAsType(source, R.id.banner_tv_wait_amount, "field 'mTvWaitAmount'", AppCompatTextView.class);
        this.target.mTvAdoptAmount = finder.findRequiredViewAsType(source, R.id.banner_tv_adopt_amount, "field 'mTvAdoptAmount'", AppCompatTextView.class);
        this.target.mLyContent = finder.findRequiredViewAsType(source, R.id.ly_adopt_amount, "field 'mLyContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the holder's fields are reset here. No listeners were attached, so there is nothing
        // to detach.
        target.mBannerView = null;
        target.mTvHide = null;
        target.mTvAuditAmount = null;
        target.mTvWaitAmount = null;
        target.mTvAdoptAmount = null;
        target.mLyContent = null;
        target = null;
    }
}
