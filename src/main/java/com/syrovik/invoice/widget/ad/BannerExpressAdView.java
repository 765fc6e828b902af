/*
 * A frame view that holds one banner ad from the ad SDK. loadAd requests a banner sized in dp.
 * When an ad loads, it destroys any ad already shown, keeps the first ad returned, attaches a
 * CustomDislikeDialog whose choice calls destroy, and adds the ad view at full screen width.
 * destroy empties the container and releases the held ad, and does nothing to the ad when none is
 * held.
 */
package com.syrovik.invoice.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.dialog2.CustomDislikeDialog;
import app.invoice.ad.AdSdkHolder;
import app.ui.binding.HomeAdViewBinding;

import java.util.List;

/**
 * A banner ad slot. loadAd fills it from the ad SDK; choosing a reason in the ad's dislike dialog
 * removes the ad.
 */
public class BannerExpressAdView extends FrameLayout {
    private final HomeAdViewBinding binding;
    /**
     * Holds the ad currently shown; it is null before a load and after destroy.
     */
    private TTNativeExpressAd ad;

    public BannerExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HomeAdViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param width  width in dp
     * @param height height in dp
     */
    public void loadAd(String codeId, int width, int height) {
        // width and height are in dp and become the express view's accepted size.
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width, height).build();
        AdSdkHolder.getAdManager().createAdNative(getContext()).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the container is emptied, but the held ad is not destroyed.
                binding.expressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps whatever ad is already showing.
                if (ads == null || ads.isEmpty()) return;
                // The previous ad is released before the new one is stored and shown.
                destroy();
                ad = ads.get(0);
                CustomDislikeDialog dislikeDialog = new CustomDislikeDialog(getContext(), ad.getDislikeInfo());
                dislikeDialog.setDislikeItemClickListener(filterWord -> destroy());
                ad.setDislikeDialog(dislikeDialog);
                // Full width, keeping the slot's proportions.
                int viewHeight = getResources().getDisplayMetrics().widthPixels * height / width;
                // For example, a 600x90 dp slot on a 1080-pixel-wide screen gives 1080*90/600 =
                // 162 pixels; width must be non-zero for this division.
                binding.expressContainer.addView(ad.getExpressAdView(), new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight));
            }
        });
    }

    public void destroy() {
        binding.expressContainer.removeAllViews();
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
