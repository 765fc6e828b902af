/*
 * Binds the web_view layout: a LinearLayout root holding an error layout and a WebView. Both
 * inflate overloads end in bind, which checks web_error and then web_view and throws a
 * NullPointerException naming the first missing ID. An instance therefore always carries both
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

/**
 * 用于访问视图的辅助类。
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout webError;

    /**
     * The lookup result is assigned to android.webkit.WebView, so the view under web_view must be
     * that class or a subclass. Otherwise bind fails with a ClassCastException at the assignment.
     */
    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webError,
            @NonNull WebView webView) {
        this.root = rootView;
        this.webError = webError;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        LinearLayout webError = rootView.findViewById(R.id.web_error);
        if (webError == null) {
            String missingId = rootView.getResources().getResourceName(R.id.web_error);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        WebView webView = rootView.findViewById(R.id.web_view);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.web_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws a ClassCastException if the root is not a LinearLayout, after both lookups have
        // succeeded.
        return new WebViewBinding((LinearLayout) rootView, webError, webView);
    }
}
