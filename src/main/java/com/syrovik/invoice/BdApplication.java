package com.syrovik.invoice;

import android.content.Context;

import com.bainuo.doctor.common.base.BaseApplication;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.invoice.ad.AdSdkHolder;

/**
 * The application: sets up the libraries, and the ad SDK once the privacy policy was accepted.
 */
public class BdApplication extends BaseApplication {
    /**
     * The WeChat app id; a payment replaces it with the one of its order.
     */
    public static String weChatAppId = "YOUR_WECHAT_APP_ID";
    private static BdApplication instance;
    private IWXAPI wxApi;

    public static BdApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        // No native code: encoded images are pooled in Java buffers.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        if (Hawk.get("app_user_private_protocol", false)) {
            AdSdkHolder.init(this);
        }
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, weChatAppId, true);
            wxApi.registerApp(weChatAppId);
        }
        return wxApi;
    }
}
