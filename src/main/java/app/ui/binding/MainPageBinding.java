/*
 * Binds the fragment_main_page layout. It holds eleven child views under a LinearLayout root: a
 * BannerExpressAdView, three CardViews for the input, scan and take-picture entries, six
 * TextViews, and an inner LinearLayout for the company section. inflate creates the tree, and bind
 * looks each view up by ID in declaration order. A binding is built only when every lookup
 * succeeds; otherwise an exception names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

public final class MainPageBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerExpressAdView lyBannerAd;

  @NonNull
  public final TextView mainPageTvAli;

  @NonNull
  public final TextView mainPageTvCode;

  @NonNull
  public final TextView mainPageTvCompanyName;

  @NonNull
  public final TextView mainPageTvCompanyNum;

  /**
   * Typed as CardView despite the Tv in the name; the lookup in bind assigns it to a CardView.
   */
  @NonNull
  public final CardView mainPageTvInput;

  @NonNull
  public final CardView mainPageTvScan;

  @NonNull
  public final CardView mainPageTvTakepicture;

  @NonNull
  public final TextView mainPageTvWx;

  @NonNull
  public final LinearLayout mainPageViewCompany;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so every instance has passed bind's null checks and holds no null field.
   */
  private MainPageBinding(@NonNull LinearLayout rootView, @NonNull BannerExpressAdView lyBannerAd,
      @NonNull TextView mainPageTvAli, @NonNull TextView mainPageTvCode,
      @NonNull TextView mainPageTvCompanyName, @NonNull TextView mainPageTvCompanyNum,
      @NonNull CardView mainPageTvInput, @NonNull CardView mainPageTvScan,
      @NonNull CardView mainPageTvTakepicture, @NonNull TextView mainPageTvWx,
      @NonNull LinearLayout mainPageViewCompany, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.lyBannerAd = lyBannerAd;
    this.mainPageTvAli = mainPageTvAli;
    this.mainPageTvCode = mainPageTvCode;
    this.mainPageTvCompanyName = mainPageTvCompanyName;
    this.mainPageTvCompanyNum = mainPageTvCompanyNum;
    this.mainPageTvInput = mainPageTvInput;
    this.mainPageTvScan = mainPageTvScan;
    this.mainPageTvTakepicture = mainPageTvTakepicture;
    this.mainPageTvWx = mainPageTvWx;
    this.mainPageViewCompany = mainPageViewCompany;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so this call returns the layout's own root for bind.
    // When attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Any null lookup breaks out of this block with id still set to that view's ID, which skips
    // all later lookups and the constructor.
    missingId: {
      // The ad view is looked up first, so a layout missing it fails here before any of the other
      // ten views is checked.
      id = R.id.ly_banner_ad;
      BannerExpressAdView lyBannerAd = rootView.findViewById(id);
      if (lyBannerAd == null) {
        break missingId;
      }

      id = R.id.main_page_tv_ali;
      TextView mainPageTvAli = rootView.findViewById(id);
      if (mainPageTvAli == null) {
        break missingId;
      }

      id = R.id.main_page_tv_code;
      TextView mainPageTvCode = rootView.findViewById(id);
      if (mainPageTvCode == null) {
        break missingId;
      }

      id = R.id.main_page_tv_company_name;
      TextView mainPageTvCompanyName = rootView.findViewById(id);
      if (mainPageTvCompanyName == null) {
        break missingId;
      }

      id = R.id.main_page_tv_company_num;
      TextView mainPageTvCompanyNum = rootView.findViewById(id);
      if (mainPageTvCompanyNum == null) {
        break missingId;
      }

      id = R.id.main_page_tv_input;
      CardView mainPageTvInput = rootView.findViewById(id);
      if (mainPageTvInput == null) {
        break missingId;
      }

      id = R.id.main_page_tv_scan;
      CardView mainPageTvScan = rootView.findViewById(id);
      if (mainPageTvScan == null) {
        break missingId;
      }

      id = R.id.main_page_tv_takepicture;
      CardView mainPageTvTakepicture = rootView.findViewById(id);
      if (mainPageTvTakepicture == null) {
        break missingId;
      }

      id = R.id.main_page_tv_wx;
      TextView mainPageTvWx = rootView.findViewById(id);
      if (mainPageTvWx == null) {
        break missingId;
      }

      id = R.id.main_page_view_company;
      LinearLayout mainPageViewCompany = rootView.findViewById(id);
      if (mainPageViewCompany == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Only reached when all eleven views were found.
      return new MainPageBinding((LinearLayout) rootView, lyBannerAd, mainPageTvAli,
          mainPageTvCode, mainPageTvCompanyName, mainPageTvCompanyNum, mainPageTvInput,
          mainPageTvScan, mainPageTvTakepicture, mainPageTvWx, mainPageViewCompany, tvWechat);
    }
    // Turns the missing ID into its resource name and throws. This line is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
