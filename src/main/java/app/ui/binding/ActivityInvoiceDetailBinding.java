/*
 * Wraps the view tree of the activity_invoice_detail layout so callers reach its seventeen child
 * views through typed final fields instead of repeated lookups. A caller either inflates the
 * layout with one of the two inflate methods, which both end in bind, or passes an already
 * inflated tree straight to bind. bind looks up every required ID under the root and throws on the
 * first one it cannot find. Only after all seventeen are found does it call the private
 * constructor, so any instance that exists holds a non-null reference in every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

/**
 * 用于访问视图的辅助类。
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
    /**
     * Top view of the tree, kept private and handed out only through getRoot. It is typed as
     * LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imgFapiao;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final LinearLayout lyAttachment;

    @NonNull
    public final LinearLayout lyCommit;

    @NonNull
    public final LinearLayout lyContent;

    @NonNull
    public final LinearLayout lyFoot;

    @NonNull
    public final LinearLayout lyHead;

    /**
     * Found by ID like the other fields, so it is a separate reference from root. The exception is
     * when the root view itself carries invoice_detail_ly_root: findViewById then returns the
     * root, and both fields point to the same view.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final LinearLayout lyTip;

    /**
     * This class sets neither an adapter nor a layout manager on this list. Whoever holds the
     * binding has to attach both before any rows can appear.
     */
    @NonNull
    public final RecyclerView recyclerviewAttachment;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvError;

    /**
     * The generic findViewById result is assigned to BannerExpressAdView, so the view under
     * ly_banner_ad must be that class or a subclass. Otherwise bind fails with a
     * ClassCastException at the assignment.
     */
    @NonNull
    public final BannerExpressAdView lyBannerAd;

    @NonNull
    public final LinearLayout lyError;

    @NonNull
    public final TextView tvTag;

    /**
     * Private, so instances come only from bind, which has already ruled out null for every
     * argument. It only stores references and does no lookups of its own; the arguments arrive in
     * field declaration order.
     */
    private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView invoiceDetailImgFapiao, @NonNull ImageView invoiceDetailImgFlag,
            @NonNull LinearLayout invoiceDetailLyAttachment, @NonNull LinearLayout invoiceDetailLyCommit,
            @NonNull LinearLayout invoiceDetailLyContent, @NonNull LinearLayout invoiceDetailLyFoot,
            @NonNull LinearLayout invoiceDetailLyHead, @NonNull LinearLayout invoiceDetailLyRoot,
            @NonNull LinearLayout invoiceDetailLyTip, @NonNull RecyclerView invoiceDetailRecyclerviewAttachment,
            @NonNull TextView invoiceDetailTvDelete, @NonNull TextView invoiceDetailTvDesc,
            @NonNull TextView invoiceDetailTvEmail, @NonNull TextView invoiceDetailTvError,
            @NonNull BannerExpressAdView lyBannerAd, @NonNull LinearLayout lyError, @NonNull TextView tvTag) {
        this.root = rootView;
        this.imgFapiao = invoiceDetailImgFapiao;
        this.imgFlag = invoiceDetailImgFlag;
        this.lyAttachment = invoiceDetailLyAttachment;
        this.lyCommit = invoiceDetailLyCommit;
        this.lyContent = invoiceDetailLyContent;
        this.lyFoot = invoiceDetailLyFoot;
        this.lyHead = invoiceDetailLyHead;
        this.lyRoot = invoiceDetailLyRoot;
        this.lyTip = invoiceDetailLyTip;
        this.recyclerviewAttachment = invoiceDetailRecyclerviewAttachment;
        this.tvDelete = invoiceDetailTvDelete;
        this.tvDesc = invoiceDetailTvDesc;
        this.tvEmail = invoiceDetailTvEmail;
        this.tvError = invoiceDetailTvError;
        this.lyBannerAd = lyBannerAd;
        this.lyError = lyError;
        this.tvTag = tvTag;
    }

    /**
     * Returns the same root object that bind received, not a copy. This is the view a caller
     * passes to setContentView or adds to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
     * from a container and nothing is attached.
     */
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still goes to the inflater so LayoutInflater can build layout params for the
        // root from it, but attachToRoot stays false. Adding the view is left to the explicit
        // check below.
        View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout missing a required ID fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    /**
     * Checks the seventeen IDs in field order and stops at the first one that findViewById cannot
     * find under rootView, with rootView itself included in the search. Views after that one are
     * never looked up. For example, if only invoice_detail_tv_delete is absent, the ten earlier
     * checks pass. A NullPointerException is then thrown, with the fixed prefix followed by that
     * ID's resource name in package:id/invoice_detail_tv_delete form, and no binding is returned.
     */
    @NonNull
    public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
        ImageView imgFapiao = rootView.findViewById(R.id.invoice_detail_img_fapiao);
        if (imgFapiao == null) {
            // The resource name is fetched only on failure, so the success path costs nothing
            // beyond the ID lookups. getResourceName turns the integer ID into a readable name for
            // the message.
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_img_fapiao);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView imgFlag = rootView.findViewById(R.id.invoice_detail_img_flag);
        if (imgFlag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_img_flag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyAttachment = rootView.findViewById(R.id.invoice_detail_ly_attachment);
        if (lyAttachment == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_attachment);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyCommit = rootView.findViewById(R.id.invoice_detail_ly_commit);
        if (lyCommit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_commit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyContent = rootView.findViewById(R.id.invoice_detail_ly_content);
        if (lyContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyFoot = rootView.findViewById(R.id.invoice_detail_ly_foot);
        if (lyFoot == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_foot);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyHead = rootView.findViewById(R.id.invoice_detail_ly_head);
        if (lyHead == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_head);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyRoot = rootView.findViewById(R.id.invoice_detail_ly_root);
        if (lyRoot == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_root);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyTip = rootView.findViewById(R.id.invoice_detail_ly_tip);
        if (lyTip == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_ly_tip);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RecyclerView recyclerviewAttachment = rootView.findViewById(R.id.invoice_detail_recyclerview_attachment);
        if (recyclerviewAttachment == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_recyclerview_attachment);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvDelete = rootView.findViewById(R.id.invoice_detail_tv_delete);
        if (tvDelete == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_tv_delete);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvDesc = rootView.findViewById(R.id.invoice_detail_tv_desc);
        if (tvDesc == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_tv_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvEmail = rootView.findViewById(R.id.invoice_detail_tv_email);
        if (tvEmail == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_tv_email);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvError = rootView.findViewById(R.id.invoice_detail_tv_error);
        if (tvError == null) {
            String missingId = rootView.getResources().getResourceName(R.id.invoice_detail_tv_error);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The last three IDs do not share the invoice_detail_ prefix used earlier. The layout must
        // declare exactly ly_banner_ad, ly_error and tv_tag for these lookups to succeed.
        BannerExpressAdView lyBannerAd = rootView.findViewById(R.id.ly_banner_ad);
        if (lyBannerAd == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ly_banner_ad);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyError = rootView.findViewById(R.id.ly_error);
        if (lyError == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ly_error);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTag = rootView.findViewById(R.id.tv_tag);
        if (tvTag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout. Any other root class raises a ClassCastException here,
        // and only after all seventeen child lookups have already passed.
        return new ActivityInvoiceDetailBinding((LinearLayout) rootView, imgFapiao, imgFlag,
                lyAttachment, lyCommit, lyContent, lyFoot, lyHead, lyRoot, lyTip,
                recyclerviewAttachment, tvDelete, tvDesc, tvEmail, tvError, lyBannerAd, lyError,
                tvTag);
    }
}
