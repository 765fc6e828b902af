/*
 * Sets up the ad SDK once per process and then hands out its manager. init builds a TTAdConfig and
 * calls TTAdSdk.init only while the static flag is unset. getAdManager throws until that flag is
 * set, so init must run before any caller asks for the manager.
 */
package app.invoice.ad;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkHolder {

  private static final String TAG = "TTAdManagerHolder";

  /**
   * Set right after TTAdSdk.init is called, before success or fail is reported. getAdManager
   * therefore stops throwing as soon as init returns, whatever the callback later says.
   */
  private static boolean sInitialized;

  private static TTAdConfig createConfig(Context context) {
    return new TTAdConfig.Builder()
        .appId("YOUR_AD_APP_ID")
        .appName("查票大师")
        .useTextureView(true) //使用TextureView控件播放视频
        .allowShowNotify(true) //是否允许sdk展示通知栏提示
        .debug(true)
        .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
        .supportMultiProcess(true)//是否支持多进程，true支持
        .needClearTaskReset()
        .build();
  }

  private static void initSdk(Context context) {
    if (!sInitialized) {
      TTAdSdk.init(context, createConfig(context), new TTAdSdk.InitCallback() {
        @Override
        public void success() {
          LogUtils.i(TAG, "success: " + TTAdSdk.isInitSuccess());
        }

        @Override
        public void fail(int code, String msg) {
          LogUtils.i(TAG, "fail:  code = " + code + " msg = " + msg);

        }
      });
      sInitialized = true;
    }
  }

  public static TTAdManager getAdManager() {
    if (!sInitialized) {
      throw new RuntimeException("TTAdSdk is not init, please check.");
    }
    return TTAdSdk.getAdManager();
  }

  public static void init(final Context context) {
    initSdk(context);
  }

}
