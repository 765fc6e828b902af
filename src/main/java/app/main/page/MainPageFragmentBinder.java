/*
 * Attaches a MainPageFragment to its view hierarchy. The constructor resolves eleven required
 * views, stores five of them in the fragment's fields and gives seven of them click listeners. All
 * seven listeners call the same onClick with the clicked view, so the fragment has to tell the
 * company panel, scan, take-picture, input and the three remaining entries apart by view id. Each
 * clickable view is also kept in a private field of this binder, which unbind uses to remove its
 * listener before it drops the target.
 */
package app.main.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.fragment.MainPageFragment;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

public class MainPageFragmentBinder<T extends MainPageFragment> implements Unbinder {
  public T target;

  private View viewCompany;

  private View viewScan;

  private View viewTakePicture;

  private View viewInput;

  private View viewWx;

  private View viewAli;

  private View viewWechat;

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public MainPageFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvCompanyName = finder.findRequiredViewAsType(source, R.id.main_page_tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyNum = finder.findRequiredViewAsType(source, R.id.main_page_tv_company_num, "field 'mTvCompanyNum'", TextView.class);
    target.mTvCode = finder.findRequiredViewAsType(source, R.id.main_page_tv_code, "field 'mTvCode'", TextView.class);
    View view;
    // The company panel is the only view here that is both a fragment field and a click source, so
    // it is cast from the same view that was looked up.
    view = finder.findRequiredView(source, R.id.main_page_view_company, "field 'mLyViewCompany' and method 'onClick'");
    target.mLyViewCompany = finder.castView(view, R.id.main_page_view_company, "field 'mLyViewCompany'", LinearLayout.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The banner ad view is bound as a field with no listener.
    target.mLyBannerAd = finder.findRequiredViewAsType(source, R.id.ly_banner_ad, "field 'mLyBannerAd'", BannerExpressAdView.class);
    // From here on each view gets only a listener; the fragment keeps no reference to it, so the
    // binder's field is what unbind later clears.
    view = finder.findRequiredView(source, R.id.main_page_tv_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_page_tv_takepicture, "method 'onClick'");
    viewTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_page_tv_input, "method 'onClick'");
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_page_tv_wx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_page_tv_ali, "method 'onClick'");
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the ids around it, this one has no main_page_ prefix, so the fragment's layout must
    // contain it under exactly this name.
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled last, so a repeat call throws here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCompanyName = null;
    target.mTvCompanyNum = null;
    target.mTvCode = null;
    target.mLyViewCompany = null;
    target.mLyBannerAd = null;

    // Removing each listener releases the anonymous class that holds target, so views that are
    // kept around do not keep the fragment reachable.
    viewCompany.setOnClickListener(null);
    viewCompany = null;

    viewScan.setOnClickListener(null);
    viewScan = null;

    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;

    viewInput.setOnClickListener(null);
    viewInput = null;

    viewWx.setOnClickListener(null);
    viewWx = null;

    viewAli.setOnClickListener(null);
    viewAli = null;

    viewWechat.setOnClickListener(null);
    viewWechat = null;

    this.target = null;
  }
}
