/*
 * Wraps one URL string in a public, mutable field.
 */
package app.webview;

public class WebViewParams {
    public String url;

    public WebViewParams(String url) {
        this.url = url;
    }

}
