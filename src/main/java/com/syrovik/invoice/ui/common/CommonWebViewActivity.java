/*
 * Shows a URL in a WebView with JavaScript and DOM storage enabled. openUrl and start put url and
 * title into the intent; initData reads them back, wraps the url in WebViewParams and loads
 * params.url. The error view is hidden whenever a page starts loading and shown when a main-frame
 * load fails. A non-empty title extra is set once; otherwise each title the page reports replaces
 * the toolbar title.
 */
package com.syrovik.invoice.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.CustomToolbar;
import com.syrovik.invoice.R;

import app.webview.WebViewParams;

/**
 * An in-app web page: agreements, protocols, scanned links and banner targets. Without a given
 * title the page's own title is shown.
 */
public class CommonWebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    public CustomToolbar mToolBar;
    public WebView webview;
    private WebViewParams params;

    public static void openUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as openUrl.
     */
    public static void start(Context context, String url, String title) {
        openUrl(context, url, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page has its own toolbar, so it goes without the header wrapper.
        setContentView(R.layout.web_view);
        setupViews();
    }

    @Override
    public void initData() {
        params = new WebViewParams(getIntent().getStringExtra(EXTRA_URL));
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
        // Declared final so the anonymous WebViewClient below can capture it.
        final View errorView = findViewById(R.id.web_error);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the error view again when a new load starts, so an earlier failure doesn't
                // stay on screen.
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on subresources such as images or scripts don't show the error view; only
                // a failed main page does.
                if (request.isForMainFrame()) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Re-checks the extra on every reported title. An empty title extra counts as
                // none, so the page title is used.
                if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE))) {
                    setToolbarTitle(pageTitle);
                }
            }
        });
        webview.loadUrl(params.url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy() tears down the activity.
        webview.destroy();
        super.onDestroy();
    }
}
