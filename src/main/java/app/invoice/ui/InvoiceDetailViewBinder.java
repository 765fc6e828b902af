/*
 * Binds the invoice detail screen to its activity: seventeen views are looked up in source and
 * assigned to the activity's fields. The error layout, delete text and email text each get a
 * debounced click listener that calls target.onViewClicked with the clicked view. Those three
 * clickable views are also kept in private fields, because unbind clears the activity's fields
 * first and still has to remove the listeners afterwards. unbind should run once, after which the
 * activity holds no bound views and the binder no target; a second call throws
 * IllegalStateException.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

public class InvoiceDetailViewBinder<T extends InvoiceDetailActivity> implements Unbinder {
    public T target;

    /**
     * Private copies of the three clickable views, set in the constructor and read only by unbind.
     */
    private View clickViewDelete;
    private View clickViewEmail;
    private View clickViewError;

    public InvoiceDetailViewBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener; the description string names both and
        // is used in the exception if the id is absent.
        view = finder.findRequiredView(source, R.id.ly_error, "field 'mLyError' and method 'onViewClicked'");
        target.mLyError = finder.castView(view, R.id.ly_error, "field 'mLyError'", LinearLayout.class);
        clickViewError = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvError = finder.findRequiredViewAsType(source, R.id.invoice_detail_tv_error, "field 'mTvError'", TextView.class);
        target.mTvDesc = finder.findRequiredViewAsType(source, R.id.invoice_detail_tv_desc, "field 'mTvDesc'", TextView.class);
        target.mLyContent = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_content, "field 'mLyContent'", LinearLayout.class);
        target.mRecyclerviewAttachment = finder.findRequiredViewAsType(source, R.id.invoice_detail_recyclerview_attachment, "field 'mRecyclerviewAttachment'", RecyclerView.class);
        target.mLyAttachment = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_attachment, "field 'mLyAttachment'", LinearLayout.class);
        target.mLyHead = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_head, "field 'mLyHead'", LinearLayout.class);
        target.mLyFoot = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_foot, "field 'mLyFoot'", LinearLayout.class);
        target.mLyRoot = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_root, "field 'mLyRoot'", LinearLayout.class);
        target.mLyCommit = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_commit, "field 'mLyCommit'", LinearLayout.class);
        target.mImgFlag = finder.findRequiredViewAsType(source, R.id.invoice_detail_img_flag, "field 'mImgFlag'", ImageView.class);
        target.mImgFapiao = finder.findRequiredViewAsType(source, R.id.invoice_detail_img_fapiao, "field 'mImgFapiao'", ImageView.class);
        view = finder.findRequiredView(source, R.id.invoice_detail_tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = finder.castView(view, R.id.invoice_detail_tv_delete, "field 'mTvDelete'", TextView.class);
        clickViewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.invoice_detail_tv_email, "field 'mTvEmail' and method 'onViewClicked'");
        target.mTvEmail = finder.castView(view, R.id.invoice_detail_tv_email, "field 'mTvEmail'", TextView.class);
        clickViewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLyTip = finder.findRequiredViewAsType(source, R.id.invoice_detail_ly_tip, "field 'mLyTip'", LinearLayout.class);
        target.mTvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        // The banner ad slot is typed as BannerExpressAdView, so the layout must declare that
        // class at this id or the cast fails.
        target.mLyBannerAd = finder.findRequiredViewAsType(source, R.id.ly_banner_ad, "field 'mLyBannerAd'", BannerExpressAdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Order matters: the activity's fields are cleared first, then the listeners, whose
        // anonymous classes hold target, and the binder's own reference last.
        target.mLyError = null;
        target.mTvError = null;
        target.mTvDesc = null;
        target.mLyContent = null;
        target.mRecyclerviewAttachment = null;
        target.mLyAttachment = null;
        target.mLyHead = null;
        target.mLyFoot = null;
        target.mLyRoot = null;
        target.mLyCommit = null;
        target.mImgFlag = null;
        target.mImgFapiao = null;
        target.mTvDelete = null;
        target.mTvEmail = null;
        target.mLyTip = null;
        target.mTvTag = null;
        target.mLyBannerAd = null;

        // Without these private fields the listeners could not be detached here, since the
        // matching activity fields are already null.
        clickViewError.setOnClickListener(null);
        clickViewError = null;
        clickViewDelete.setOnClickListener(null);
        clickViewDelete = null;
        clickViewEmail.setOnClickListener(null);
        clickViewEmail = null;

        this.target = null;
    }
}
