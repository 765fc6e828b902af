// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): a rendered splash ad. It shows
// the placeholder for SHOW_MILLIS and then closes itself, or closes at once on "跳过".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CSJSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final View view;
    private SplashAdListener listener;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        view = AdViews.placeholder(context, "广告", "跳过", v -> close(1));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> close(2), SHOW_MILLIS);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        listener.onSplashAdShow(this);
    }

    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
