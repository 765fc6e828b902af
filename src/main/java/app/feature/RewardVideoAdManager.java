/*
 * Loads one rewarded video ad for an activity and shows it on demand, posting a TaskCompleteEvent
 * on the EventBus when the ad SDK verifies the reward. The constructor starts the load at once.
 * The load callback stores the ad and attaches its playback and download listeners, and a separate
 * cached callback sets adCached. showAd reads that shared state, plays the ad only when both the
 * ad object and the cached flag are set, and then drops the ad.
 */
package app.feature;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syrovik.invoice.BdApplication;

import app.binding.task.TaskCompleteEvent;
import app.common.ToastUtils;
import app.invoice.ad.AdSdkHolder;
import app.net.config.UserManager;

public class RewardVideoAdManager {
    public static final String TAG = "RewardVideoAdManager";

    private TTAdNative adNative;

    /**
     * Used to request the ad SDK's permissions and to host the video when it is shown; the ad
     * loader itself is built from the application context.
     */
    private Activity activity;

    /**
     * Read by showAd together with rewardVideoAd; both must be set before the video plays.
     */
    private boolean adCached = false;

    private TTRewardVideoAd rewardVideoAd;

    /**
     * Tracks whether the ad's app download is running: onDownloadActive sets it, onIdle clears it,
     * and the other download callbacks leave it unchanged.
     */
    private boolean downloading = false;

    public RewardVideoAdManager(Activity activity) {
        this.activity = activity;
        initAd();
    }

    private void initAd() {
        TTAdManager ttAdManager = AdSdkHolder.getAdManager();

        // 创建 TTAdNative 对象
        AdSdkHolder.getAdManager().requestPermissionIfNecessary(activity);
        adNative = ttAdManager.createAdNative(BdApplication.getAppContext());

        // Loading starts in the constructor, so the user info whose id goes into the request must
        // already be present when this manager is created.
        loadRewardVideoAd("YOUR_CODE_ID");
    }

    private void loadRewardVideoAd(String codeId) {
        // 创建广告请求参数 AdSlot

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //用户id
                .setUserID(UserManager.getInstance().getUserInfo().getId())
                .setMediaExtra("")
                .setExpressViewAcceptedSize(500, 500)
                .build();

        //使用 TTAdNative 对象加载广告
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");

                // Reset before the new ad is stored, so showAd waits for the cached callback that
                // follows this load.
                adCached = false;
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        // Only a verified reward posts the event. A failed verification is logged
                        // with its error code and nothing else happens, so subscribers never
                        // receive an unverified completion.
                        if (rewardVerify) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new TaskCompleteEvent());
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }

                });
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!downloading) {
                            downloading = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                adCached = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    public void showAd() {
        // Example: after the load callback has run but before the cached callback, rewardVideoAd
        // is set and adCached is false, so the retry toast is shown instead of the video.
        if (rewardVideoAd != null && adCached) {
            rewardVideoAd.showRewardVideoAd(activity);
            // The shown ad is dropped so it cannot play twice. Since this class starts no other
            // load, a later call reaches the toast branch.
            rewardVideoAd = null;
        } else {
            ToastUtils.show("广告没加载成功，请重试");
        }
    }
}
