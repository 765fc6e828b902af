/*
 * Binds CommonWebViewActivity's toolbar and WebView fields by looking each up by id in source;
 * unbind clears both fields and then target, and throws if called a second time.
 */
package app.webview;

import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.CustomToolbar;
import com.bainuo.live.api.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;

public class WebViewActivityBinding<T extends CommonWebViewActivity> implements Unbinder {
  public T target;

  public WebViewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CustomToolbar.class);
    // The toolbar id comes from com.bainuo.live.api.R, this one from com.syrovik.invoice.R.
    target.webview = finder.findRequiredViewAsType(source, com.syrovik.invoice.R.id.web_view, "field 'webview'", WebView.class);
  }

  /**
   * unbind does not touch the WebView itself; it only drops the activity's references to the two
   * views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.webview = null;

    this.target = null;
  }
}
