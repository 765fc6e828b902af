/*
 * Collects eighteen child views of a LinearLayout-rooted layout into final, non-null fields: a
 * CardView, an ImageView, two SimpleDraweeViews, a ConstraintLayout, a BannerExpressAdView, two
 * LinearLayouts, nine TextViews and a plain View. The inflate overloads create the tree from its
 * layout resource and pass the root to bind. bind resolves every child by id in a fixed order and
 * calls the private constructor only once all eighteen are found. A single missing child stops the
 * lookup at once and becomes a NullPointerException naming that id, so no partly filled instance
 * is ever returned. getRoot returns the same LinearLayout that was given to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewTask;

  @NonNull
  public final ImageView imageVipIcon;

  @NonNull
  public final SimpleDraweeView imgPay;

  @NonNull
  public final ConstraintLayout lyPayVip;

  @NonNull
  public final BannerExpressAdView meBannerAd;

  @NonNull
  public final LinearLayout meLyItem;

  @NonNull
  public final LinearLayout meLyUsercontent;

  @NonNull
  public final SimpleDraweeView meSdAvatar;

  @NonNull
  public final TextView meTvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDayCountTitle;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvVipPay;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it and must cast if they
   * need more.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field order. The constructor is private, so only bind can create an
   * instance, and it does so after every reference has been checked for null.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewTask,
      @NonNull ImageView imageVipIcon, @NonNull SimpleDraweeView imgPay,
      @NonNull ConstraintLayout lyPayVip, @NonNull BannerExpressAdView meBannerAd,
      @NonNull LinearLayout meLyItem, @NonNull LinearLayout meLyUsercontent,
      @NonNull SimpleDraweeView meSdAvatar, @NonNull TextView meTvName, @NonNull TextView tvCount,
      @NonNull TextView tvCountTitle, @NonNull TextView tvDayCount,
      @NonNull TextView tvDayCountTitle, @NonNull TextView tvTask, @NonNull TextView tvVipPay,
      @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardviewTask = cardviewTask;
    this.imageVipIcon = imageVipIcon;
    this.imgPay = imgPay;
    this.lyPayVip = lyPayVip;
    this.meBannerAd = meBannerAd;
    this.meLyItem = meLyItem;
    this.meLyUsercontent = meLyUsercontent;
    this.meSdAvatar = meSdAvatar;
    this.meTvName = meTvName;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvDayCount = tvDayCount;
    this.tvDayCountTitle = tvDayCountTitle;
    this.tvTask = tvTask;
    this.tvVipPay = tvVipPay;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. A true attachToParent is honoured by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields. The first null one breaks out with id still
    // set to it, so later ids are never searched and the error names only one view even if several
    // are missing.
    missingId: {
      id = R.id.cardview_task;
      // The generic findViewById result is cast on assignment. If the layout holds a different
      // class under this id, a ClassCastException is thrown instead of reaching the null check,
      // and the same holds for every lookup below.
      CardView cardviewTask = rootView.findViewById(id);
      if (cardviewTask == null) {
        break missingId;
      }

      id = R.id.image_vip_icon;
      ImageView imageVipIcon = rootView.findViewById(id);
      if (imageVipIcon == null) {
        break missingId;
      }

      id = R.id.img_pay;
      SimpleDraweeView imgPay = rootView.findViewById(id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.ly_pay_vip;
      ConstraintLayout lyPayVip = rootView.findViewById(id);
      if (lyPayVip == null) {
        break missingId;
      }

      id = R.id.me_banner_ad;
      BannerExpressAdView meBannerAd = rootView.findViewById(id);
      if (meBannerAd == null) {
        break missingId;
      }

      id = R.id.me_ly_item;
      LinearLayout meLyItem = rootView.findViewById(id);
      if (meLyItem == null) {
        break missingId;
      }

      id = R.id.me_ly_usercontent;
      LinearLayout meLyUsercontent = rootView.findViewById(id);
      if (meLyUsercontent == null) {
        break missingId;
      }

      id = R.id.me_sd_avatar;
      SimpleDraweeView meSdAvatar = rootView.findViewById(id);
      if (meSdAvatar == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = rootView.findViewById(id);
      if (meTvName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = rootView.findViewById(id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_day_count_title;
      TextView tvDayCountTitle = rootView.findViewById(id);
      if (tvDayCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      TextView tvVipPay = rootView.findViewById(id);
      if (tvVipPay == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // With the plain View type, any widget under this id passes the lookup; only its absence
      // fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, or a ClassCastException is thrown after
      // all the lookups have already succeeded.
      return new FragmentMeBinding((LinearLayout) rootView, cardviewTask, imageVipIcon, imgPay,
          lyPayVip, meBannerAd, meLyItem, meLyUsercontent, meSdAvatar, meTvName, tvCount,
          tvCountTitle, tvDayCount, tvDayCountTitle, tvTask, tvVipPay, tvVipTime, tvVipTitle,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. id
    // here is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
