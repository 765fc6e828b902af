/*
 * Binds the invoice fragment's three views, the dropdown menu, content layout and banner ad view,
 * by looking each up by id in source and assigning it to the target's field. unbind nulls those
 * fields and then target, and throws if called a second time.
 */
package app.invoice2;

import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.InvoiceFragment;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;
import com.yyydjk.library.DropDownMenu;

public class InvoiceFragmentBinding<T extends InvoiceFragment> implements Unbinder {
  public T target;

  public InvoiceFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mDropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mLyContent = finder.findRequiredViewAsType(source, R.id.fragment_ly_content, "field 'mLyContent'", LinearLayout.class);
    target.mLyBannerAd = finder.findRequiredViewAsType(source, R.id.ly_banner_ad, "field 'mLyBannerAd'", BannerExpressAdView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // No listeners are attached by this binding, so unbind only has fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDropDownMenu = null;
    target.mLyContent = null;
    target.mLyBannerAd = null;

    this.target = null;
  }
}
