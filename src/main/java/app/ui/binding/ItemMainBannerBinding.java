/*
 * Holds typed references to the ten child views of the item_main_banner layout under a
 * LinearLayout root: three linear layouts, three AppCompatTextViews, one TextView, a custom banner
 * view, a relative layout and a plain View. inflate produces the root and passes it to bind, which
 * resolves the children in field order. bind builds the object only when all ten exist. The first
 * missing id ends the search and is reported through a NullPointerException carrying its resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.widget.CustomBannerView;
import com.syrovik.invoice.R;

public final class ItemMainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerLyDonein;

  @NonNull
  public final LinearLayout bannerLyRefuse;

  @NonNull
  public final LinearLayout bannerLyUndone;

  @NonNull
  public final AppCompatTextView bannerTvAdoptAmount;

  @NonNull
  public final AppCompatTextView bannerTvAuditAmount;

  @NonNull
  public final TextView bannerTvHide;

  @NonNull
  public final AppCompatTextView bannerTvWaitAmount;

  @NonNull
  public final CustomBannerView convenientBanner;

  @NonNull
  public final RelativeLayout lyAdoptAmount;

  /**
   * Typed as a plain View, so any view class with id view_line satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The three LinearLayout parameters and the three AppCompatTextView parameters share types.
   * Their order must match the fields, because a swap in bind would compile yet bind the wrong
   * views.
   */
  private ItemMainBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerLyDonein, @NonNull LinearLayout bannerLyRefuse,
      @NonNull LinearLayout bannerLyUndone, @NonNull AppCompatTextView bannerTvAdoptAmount,
      @NonNull AppCompatTextView bannerTvAuditAmount, @NonNull TextView bannerTvHide,
      @NonNull AppCompatTextView bannerTvWaitAmount, @NonNull CustomBannerView convenientBanner,
      @NonNull RelativeLayout lyAdoptAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerLyDonein = bannerLyDonein;
    this.bannerLyRefuse = bannerLyRefuse;
    this.bannerLyUndone = bannerLyUndone;
    this.bannerTvAdoptAmount = bannerTvAdoptAmount;
    this.bannerTvAuditAmount = bannerTvAuditAmount;
    this.bannerTvHide = bannerTvHide;
    this.bannerTvWaitAmount = bannerTvWaitAmount;
    this.convenientBanner = convenientBanner;
    this.lyAdoptAmount = lyAdoptAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. Inflating against parent without
   * attaching keeps its layout parameters on the root, which is returned and handed to bind.
   */
  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.banner_ly_donein;
      LinearLayout bannerLyDonein = rootView.findViewById(id);
      if (bannerLyDonein == null) {
        break missingId;
      }

      id = R.id.banner_ly_refuse;
      LinearLayout bannerLyRefuse = rootView.findViewById(id);
      if (bannerLyRefuse == null) {
        break missingId;
      }

      id = R.id.banner_ly_undone;
      LinearLayout bannerLyUndone = rootView.findViewById(id);
      if (bannerLyUndone == null) {
        break missingId;
      }

      id = R.id.banner_tv_adopt_amount;
      // The view is cast to AppCompatTextView on assignment, so the element with this id must be
      // that class or a subclass at runtime, or a ClassCastException is thrown. The same holds for
      // the audit and wait amount lookups.
      AppCompatTextView bannerTvAdoptAmount = rootView.findViewById(id);
      if (bannerTvAdoptAmount == null) {
        break missingId;
      }

      id = R.id.banner_tv_audit_amount;
      AppCompatTextView bannerTvAuditAmount = rootView.findViewById(id);
      if (bannerTvAuditAmount == null) {
        break missingId;
      }

      id = R.id.banner_tv_hide;
      TextView bannerTvHide = rootView.findViewById(id);
      if (bannerTvHide == null) {
        break missingId;
      }

      id = R.id.banner_tv_wait_amount;
      AppCompatTextView bannerTvWaitAmount = rootView.findViewById(id);
      if (bannerTvWaitAmount == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids in this layout, so it must be
      // searched for exactly as convenientBanner.
      id = R.id.convenientBanner;
      CustomBannerView convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.ly_adopt_amount;
      RelativeLayout lyAdoptAmount = rootView.findViewById(id);
      if (lyAdoptAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The LinearLayout cast fails with a
      // ClassCastException if the root has another type.
      return new ItemMainBannerBinding((LinearLayout) rootView, bannerLyDonein, bannerLyRefuse,
          bannerLyUndone, bannerTvAdoptAmount, bannerTvAuditAmount, bannerTvHide, bannerTvWaitAmount,
          convenientBanner, lyAdoptAmount, viewLine);
    }
    // For example, if banner_tv_hide is absent while the six ids before it exist, the message ends
    // in ":id/banner_tv_hide" and the remaining four ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
