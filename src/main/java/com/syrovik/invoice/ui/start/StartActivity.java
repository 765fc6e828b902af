/*
 * Runs the launch screen. It applies the server environment, requests the app config, then either
 * shows the privacy agreement dialog or, once the agreement is stored, asks for storage permission
 * and requests a splash ad. Ad failure, ad close, the skip label, the settings button, the
 * countdown and a return after onStop all lead to navigateNext. navigateNext picks MainActivity or
 * LoginActivity from the stored user info and finishes. The Hawk key "app_user_private_protocol"
 * holds the agreement and is read by initData, showProtocolDialog and onResume.
 */
package com.syrovik.invoice.ui.start;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.CustomTextView;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.briletec.model.AppConfigInfo;
import com.briletec.model.BannerInfo;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;

import app.common.Md5Util;
import app.common.ScreenUtils;
import app.common.ToastUtils;
import app.net.config.ApiUrls;
import app.net.config.AppConfigManager;
import app.net.config.ServerEnvironment;
import app.net.config.UserManager;
import app.net.api.UserApi;
import app.http.TypeCallback;
import app.invoice.AppBuildInfo;
import app.invoice.ad.AdSdkHolder;
import app.feature.AdFeature;
import app.download.core.DownloadManager;
import app.binding.start.StartPermissionHelper;
import app.dialog2.AlertDialogBuilder;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

/**
 * 应用启动页。
 *
 * <p>这个页面负责：
 *
 * <ul>
 *   <li>隐私协议确认
 *   <li>运行时权限申请
 *   <li>测试环境切换控件的展示
 *   <li>开屏广告加载与展示
 *   <li>开屏失败后的兜底跳转
 * </ul>
 *
 * <p><b>跳转目标：</b>
 *
 * <ul>
 *   <li>{@code MainActivity}：用户已登录时
 *   <li>{@code LoginActivity}：用户未登录或登录信息不完整时
 * </ul>
 */
@RuntimePermissions
public class StartActivity extends BaseActivity {

    /**
     * 开屏广告请求的超时时间（毫秒）。
     */
    private static final int SPLASH_TIMEOUT = 3500;

    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;

    @BindView(R.id.img)
    public ImageView mImgCover;

    @BindView(R.id.tv_count)
    public CustomTextView mTvJump;

    @BindView(R.id.version_time)
    public TextView mVersionTime;

    @BindView(R.id.txserver)
    public TextView mTvServer;

    @BindView(R.id.txdownload)
    public TextView mTvDownLoad;

    @BindView(R.id.txip)
    public TextView mIp;

    @BindView(R.id.txserver0)
    public TextView mTvServer0;

    @BindView(R.id.txserver1)
    public TextView mTvServer1;

    @BindView(R.id.txserver2)
    public TextView mTvServer2;

    @BindView(R.id.txserver3)
    public TextView mTvServer3;

    /**
     * This panel holds the four environment buttons and is shown only when
     * ApiUrls.SERVER_SWITCH_ENABLED is true.
     */
    @BindView(R.id.ly_txserver)
    public LinearLayout mLyServer;

    @BindView(R.id.txpb)
    public ProgressBar mPb;

    /**
     * 用于请求应用配置的接口对象。
     */
    private UserApi userApi;

    /**
     * Activity 内部日志标签。
     */
    private final String TAG = StartActivity.class.getSimpleName();

    /**
     * 启动页兜底倒计时。
     */
    private CountDownTimer countDownTimer;

    /**
     * 倒计时时长（毫秒）；配置中没有广告时缩短为 2000。
     */
    private int splashDuration = 4000;

    /**
     * 开屏广告位 Id。
     */
    private String adCodeId = "YOUR_SPLASH_AD_CODE_ID";

    /**
     * 用于请求开屏广告的对象，由 {@link #loadSplashAd()} 使用。
     */
    private TTAdNative adNative;

    /**
     * 预留标记，当前未使用。
     */
    private boolean isAdLoaded = false;

    /**
     * 预留标记，当前未使用。
     */
    private boolean isDestroyed = false;

    /**
     * 是否已经执行过 {@code onStop()}。
     *
     * <p>这个状态会在 {@code onResume()} 时触发页面跳转。
     */
    private boolean isStopped;

    /**
     * 启动页本地开屏图的路径。
     *
     * <p>由 {@link #loadCoverAd()} 根据后台配置的图片地址推导而来。
     */
    private String coverPath;

    /**
     * 记录当前启动页是否从 Uri Scheme 进入。
     *
     * <p>为 {@code true} 时倒计时结束后不再自动跳转。
     */
    private boolean fromScheme;

    /**
     * 请求应用配置并缓存。
     */
    private void requestAppConfig() {
        // The result is only cached in AppConfigManager. A failure is ignored and leaves whatever
        // config it already held, which initData and startCountDown read later.
        userApi.getAppConfig(new TypeCallback<AppConfigInfo>() {

            @Override
            public void onSuccess(AppConfigInfo data, String body, String msg) {
                AppConfigManager.getInstance()
                                .setConfig(data);
            }

            @Override
            public void onFailure(int code, String body, String msg) {
            }
        });
    }

    /**
     * 把本地封面图文件解码成 {@link Bitmap}。
     */
    private Bitmap decodeBitmapFile(String filePath) {
        // Returns null when the file is missing, when BitmapFactory cannot decode it, or when an
        // exception is thrown. Callers treat null as no cover.
        Bitmap bitmap = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(filePath);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 处理 Scheme 启动场景。
     *
     * <p>解析 uri 中的参数；路径中包含 {@code startactivity} 时进入首页或走页面结束流程。
     */
    private void handleDeepLink() {
        Uri uri = getIntent().getData();
        if (null != uri) {
            List<String> segments = uri.getPathSegments();
            // Without path segments or a query, this returns before fromScheme is set, so the
            // countdown still navigates as usual.
            if (null == segments || segments.isEmpty() || null == uri.getQuery()) {
                return;
            }
            // This is set before the segment scan. A scheme link that has a query but no matching
            // segment therefore leaves the screen in place when the countdown ends.
            fromScheme = true;
            String query = uri.getQuery();
            // Example: the query "id=5&type=a" becomes the entries id→5 and type→a. Each pair is
            // split on '=' and only the first two pieces are used.
            String[] params = query.split("&");
            Map<String, String> map = new HashMap<>();
            for (String paramItem : params) {
                String[] keyValueArr = paramItem.split("=");
                map.put(keyValueArr[0], keyValueArr[1]);
            }

            for (String segment : segments) {

                if (TextUtils.equals(segment, "startactivity")) {
                    // This branch checks only that user info is non-null, while navigateNext also
                    // requires an id and a token before going to the main screen.
                    if (UserManager.getInstance()
                                    .getUserInfo() != null) {
                        MainActivity.launchMain(this);
                        finish();
                    } else {

                        navigateNext();
                        finish();
                    }
                    return;
                }
            }
        }
    }

    /**
     * 根据当前构建配置决定是否显示测试服切换入口。
     *
     * <p>这个方法只负责：
     *
     * <ul>
     *   <li>显示/隐藏切服控件
     *   <li>把当前环境文案刷新出来
     *   <li>应用当前环境对应的地址配置
     * </ul>
     */
    private void setupServerSwitch() {
        // When switching is enabled, the chosen environment is kept across launches and the label
        // shows which one is active. An environment outside the four listed leaves the label with
        // its layout text.
        if (ApiUrls.SERVER_SWITCH_ENABLED) {
            mLyServer.setVisibility(View.VISIBLE);
            if (ServerEnvironment.current == ServerEnvironment.RELEASE) {
                mTvServer.setText("当前为：正式版本");
            } else if (ServerEnvironment.current == ServerEnvironment.PRE_RELEASE) {
                mTvServer.setText("当前为：预发布");
            } else if (ServerEnvironment.current == ServerEnvironment.DEV) {
                mTvServer.setText("当前为：开发版本");
            } else if (ServerEnvironment.current == ServerEnvironment.TEST) {
                mTvServer.setText("当前为：测试版本");
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == mTvServer0) {
                        ServerEnvironment.setCurrent(ServerEnvironment.RELEASE);
                    } else if (v == mTvServer1) {
                        ServerEnvironment.setCurrent(ServerEnvironment.PRE_RELEASE);
                    } else if (v == mTvServer2) {
                        ServerEnvironment.setCurrent(ServerEnvironment.DEV);
                    } else if (v == mTvServer3) {
                        ServerEnvironment.setCurrent(ServerEnvironment.TEST);
                    }
                    ApiUrls.apply();
                    ToastUtils.show("已切换，请重启app");
                }
            };

            mTvServer0.setOnClickListener(listener);
            mTvServer1.setOnClickListener(listener);
            mTvServer2.setOnClickListener(listener);
            mTvServer3.setOnClickListener(listener);
            mPb.setMax(100);

            mVersionTime.setText("打包时间" + AppBuildInfo.BUILD_TIME);
        } else {
            // When the switch is disabled, the environment is set to RELEASE on every launch,
            // overriding any value chosen earlier.
            ServerEnvironment.setCurrent(ServerEnvironment.RELEASE);
            mLyServer.setVisibility(View.GONE);
        }

        // This runs in both branches, so the URL set matches ServerEnvironment.current before
        // initData calls requestAppConfig.
        ApiUrls.apply();
    }

    /**
     * 隐私弹窗里点击“不同意”：结束启动页，不再继续初始化应用。
     */
    private void onDisagreeClick(View v) {
        finish();
    }

    /**
     * 隐私弹窗里点击“同意并授权”。
     *
     * <p>执行顺序固定为：
     *
     * <ol>
     *   <li>保存已同意协议
     *   <li>申请读写权限
     *   <li>初始化广告 SDK
     *   <li>发起开屏广告加载
     * </ol>
     */
    private void onAgreeClick(View v) {
        // The flag is stored first, so onResume after an onStop and every later launch treat the
        // agreement as given and skip the dialog.
        Hawk.put("app_user_private_protocol", Boolean.TRUE);
        StartPermissionHelper.requestStoragePermission(this);
        // The SDK is initialised here before its manager creates the ad loader. Unlike initData,
        // this path calls loadSplashAd whether or not an app config is present.
        AdSdkHolder.init(this);
        adNative = AdSdkHolder.getAdManager()
                              .createAdNative(this);
        loadSplashAd();
    }

    /**
     * 权限弹窗中的“确定”入口。
     *
     * <p>先完成启动页跳转，再打开本应用的系统设置页，最后结束启动页。
     */
    private void openAppSettings(View v) {
        // navigateNext has already started the next screen and called finish(). The settings page
        // is then opened on top. Example URI: "package:" followed by this app's package name.
        navigateNext();
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
        startActivity(intent);
        finish();
    }

    /**
     * 加载后台配置的启动页封面图，并设置封面与跳过按钮的点击处理。
     */
    private void loadCoverAd() {
        AppConfigInfo confInfo = AppConfigManager.getInstance()
                                                 .getConfig();
        // With no config, or a config without an AD entry, nothing is shown and no cover is
        // prepared.
        if (confInfo == null || confInfo.getAD() == null) {
            return;
        } else {
            AdFeature.show(confInfo.getAD(), this);
            // AdFeature.show runs whenever an AD entry exists, but the cover and skip label are
            // set up only if a "SplashScreen" banner is cached in Hawk.
            BannerInfo splashBanner = Hawk.get("SplashScreen", null);
            if (splashBanner == null) {
                return;
            }
        }
        mTvJump.setVisibility(View.VISIBLE);
        // The local file name is the MD5 of the AD icon address plus ".jpg". DownloadManager maps
        // that name to the path of its download task. If nothing is there yet, decodeBitmapFile
        // returns null and no cover is set.
        String fileName = Md5Util.md5(confInfo.getAD()
                                              .getIcon()) + ".jpg";
        coverPath = DownloadManager.getDefault()
                                   .getTaskPath(fileName);
        // Decoding waits for a layout pass so that mImgCover.getHeight() gives the laid-out
        // height. The listener removes itself on its first call, so it runs only once.
        mImgCover.getViewTreeObserver()
                 .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                     @Override
                     public void onGlobalLayout() {
                         mImgCover.getViewTreeObserver()
                                  .removeGlobalOnLayoutListener(this);
                         Bitmap bitmap = decodeBitmapFile(coverPath);
                         if (bitmap == null) {
                             return;
                         }
                         mImgCover.setImageBitmap(scaleBitmap(mContext,
                                                              bitmap,
                                                              ScreenUtils.getScreenWidth((Activity) mContext),
                                                              mImgCover.getHeight()));
                     }
                 });
        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cover tap navigates only when the AD has a goto type that is neither empty nor
                // "NOT". The AD is first stored in Hawk under "LOCAL_UN_HANDLE_BANNER"; other taps
                // do nothing.
                if (!TextUtils.isEmpty(confInfo.getAD()
                                               .getGotoType()) && !confInfo.getAD()
                                                                           .getGotoType()
                                                                           .equals("NOT")) {
                    Hawk.put("LOCAL_UN_HANDLE_BANNER", confInfo.getAD());
                    navigateNext();

                }
            }
        });
        mTvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateNext();
            }
        });
    }

    /**
     * 组装并发起 Pangle 开屏广告请求。
     *
     * <p>{@code AdSlot.Builder.build()} 用来描述广告位和期望尺寸，
     * 真正的请求动作在 {@code adNative.loadSplashAd(...)}。
     */
    private void loadSplashAd() {
        // The accepted image size is fixed at 1080×1920 pixels, whatever the screen size.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adCodeId)
                                            .setImageAcceptedSize(1080, 1920)
                                            .build();

        // SPLASH_TIMEOUT, 3500 ms, is passed as the last argument and sets how long the ad SDK may
        // take for this request.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad view is attached only in onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {
            }

            // Load failure, render failure and ad close each lead to navigateNext, so the screen
            // moves on after the SDK reports that the ad has ended.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.e(TAG, String.valueOf(error.getMsg()));
                navigateNext();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                LogUtils.e(TAG, "开屏广告请求成功");
                // A null ad returns here without navigating and without attaching anything.
                if (ad == null) {
                    return;

                }
                View view = ad.getSplashView();
                // The view is added only while the activity is not finishing. Otherwise, or when
                // the view or the container is missing, the screen moves on at once.
                // removeAllViews clears any earlier ad view so only one is shown.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                } else {
                    navigateNext();
                }
                // Whatever closeType reports, closing the ad leads to navigateNext.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        navigateNext();
                    }
                });
                // 4：下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean isDownloading = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!isDownloading) {
                                isDownloading = true;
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
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                LogUtils.e(TAG, String.valueOf(error.getMsg()));
                navigateNext();
            }
        }, SPLASH_TIMEOUT);
    }

    /**
     * 显示权限被拒绝后的设置引导弹窗。
     */
    private void showPermissionDialog(String message) {
        // Back and outside touches cannot cancel this dialog, so its single button, which runs
        // openAppSettings, is the only way out.
        new AlertDialogBuilder(this).create()
                                    .reset()
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setTitle("应用需要权限")
                                    .setMsg(message)
                                    .setPositiveButtonWithListener("确定", (v) -> openAppSettings(v))
                                    .show();
    }

    /**
     * 启动页完成后的最终跳转入口。
     *
     * <p>判断顺序如下：
     *
     * <ol>
     *   <li>读取本地用户信息
     *   <li>如用户信息完整，则进入首页
     *   <li>否则进入登录页
     * </ol>
     */
    private void navigateNext() {
        // The timer is cancelled before navigation, so its onFinish cannot call back in after this
        // screen has moved on.
        UserInfo userInfo = UserManager.getInstance()
                                       .getUserInfo();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The user info, its id and its token must all be non-null for the main screen. Example: a
        // stored user with a null token goes to login.
        if (userInfo != null && userInfo.getId() != null && userInfo.getToken() != null) {
            goToMain();
        } else {
            goToLogin();
        }
        // Clearing the container detaches any splash ad view before finish().
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 跳转登录页。
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转主页面。
     */
    private void goToMain() {
        MainActivity.launchMain(mContext);
    }

    /**
     * 启动兜底倒计时，到点后跳转首页或登录页。
     */
    private void startCountDown() {
        AppConfigInfo confInfo = AppConfigManager.getInstance()
                                                 .getConfig();
        // Example: a config without an AD gives 2000 ms, while a config with an AD, or no config
        // at all, keeps the default 4000 ms. The value is only ever shortened.
        if (confInfo != null && confInfo.getAD() == null) {
            splashDuration = 2000;
        }

        // The timer ticks every 1000 ms, but onTick does nothing; only onFinish acts.
        countDownTimer = new CountDownTimer(splashDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the activity is already finishing, the timer is cancelled and navigateNext is
                // not called.
                if (isFinishing()) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    return;
                }
                // A scheme launch leaves navigation to handleDeepLink, so the countdown does not
                // move the screen on.
                if (fromScheme) {
                    return;
                }
                navigateNext();
            }
        };
        countDownTimer.start();
    }

    /**
     * 把封面图按较大的缩放比例缩放，使其铺满指定尺寸，超出部分可能被裁切。
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, int screenW, int screenH) {
        if (bitmap == null) {
            return null;
        }
        // The larger ratio scales both sides, so the result covers screenW×screenH. Example: a
        // 540×960 bitmap for 1080×1600 gives scaleW 2.0 and scaleH about 1.67, so it becomes
        // 1080×1920.
        float scaleW = (float) screenW / (float) bitmap.getWidth();
        float scaleH = (float) screenH / (float) bitmap.getHeight();
        int resultH = 0;
        int resultW = 0;
        if (scaleW > scaleH) {
            // The int casts truncate, so a side can come out one pixel short. Example: 1000 ×
            // 1.0667 = 1066.7 becomes 1066.
            resultW = (int) (bitmap.getWidth() * scaleW);
            resultH = (int) (bitmap.getHeight() * scaleW);
        } else if (scaleW <= scaleH) {
            resultW = (int) (bitmap.getWidth() * scaleH);
            resultH = (int) (bitmap.getHeight() * scaleH);
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, resultW, resultH, true);
        return bitmap;
    }

    /**
     * 初始化启动页。
     *
     * <ul>
     *   <li>标题与导航栏
     *   <li>测试环境切换器
     *   <li>应用配置请求
     *   <li>已同意隐私协议时申请权限并加载开屏广告或启动倒计时
     *   <li>未同意时弹出隐私协议弹窗
     * </ul>
     */
    @Override
    public void initData() {
        setToolbarTitle(R.string.app_name);
        initToolbar();
        // userApi must exist before requestAppConfig uses it, and setupServerSwitch applies the
        // environment URLs before that request is sent.
        userApi = new UserApi();

        setupServerSwitch();

        requestAppConfig();
        Boolean agreedPrivacyPolicy = Hawk.get("app_user_private_protocol", false);
        if (agreedPrivacyPolicy) {
            // Once the agreement is stored, the permission request runs on every launch, not only
            // on the first one.
            StartPermissionHelper.requestStoragePermission(this);
            adNative = AdSdkHolder.getAdManager()
                                  .createAdNative(this);
            // This check sees only what AppConfigManager holds at this moment; the request issued
            // above stores its result only when its onSuccess runs. With a config the splash ad is
            // requested; without one only the countdown runs.
            if (AppConfigManager.getInstance()
                                .getConfig() != null) {
                loadSplashAd();
            } else
                startCountDown();
        } else {
            showProtocolDialog(mContext);
        }
    }

    /**
     * 展示隐私协议弹窗。
     *
     * <p>只有当本地尚未同意隐私协议时，这个方法才会真正弹出。
     *
     * <p>它同时负责把用户协议、隐私政策、穿山甲 SDK 隐私协议的超链接接到对应 WebView 页面。
     */
    public void showProtocolDialog(Context context) {
        // Re-reading the flag makes this method do nothing once the agreement is stored.
        Boolean agreedPrivacyPolicy = Hawk.get("app_user_private_protocol", false);
        if (!agreedPrivacyPolicy) {
            String welcomeText = context.getResources()
                                       .getString(R.string.protocol_welcome_app);
            String userAgreementText = context.getResources()
                                        .getString(R.string.protocol_user_agreement);
            String withText = context.getResources()
                                       .getString(R.string.protocol_with);
            String privacyPolicyText = context.getResources()
                                    .getString(R.string.protocol_privacy_policy);
            String helpText = context.getResources()
                                       .getString(R.string.protocol_help_understanding_app);
            String agreeText = context.getResources()
                                             .getString(R.string.protocol_your_agree_protocol);
            // The span offsets below index into this exact concatenation order. Example: if
            // welcomeText has 10 chars and userAgreementText has 6, the first link covers [10, 16).
            // Editing the inline SDK sentence means recounting the fixed offsets of the third
            // span.
            SpannableString spanStr = new SpannableString(welcomeText + userAgreementText + withText + privacyPolicyText + helpText + "     我们的产品集成穿山甲SDK，穿山甲SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息），并通过地理位置校准报表数据准确性，提供基础反作弊能力。《穿山甲SDK隐私协议》\n" + agreeText);
            // Each link span opens its page in CommonWebViewActivity and is drawn in
            // common_bg_blue without an underline.
            spanStr.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    CommonWebViewActivity.openUrl(mContext, ApiUrls.USER_AGREEMENT_URL, null);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setColor(context.getResources()
                                                       .getColor(R.color.common_bg_blue));
                                    ds.setUnderlineText(false);
                                }
                            },
                            welcomeText.length(),
                            welcomeText.length() + userAgreementText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The second link starts after the first link and withText. Example: with lengths 10,
            // 6, 2 and 4 for the first four pieces, it covers [18, 22).
            spanStr.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    CommonWebViewActivity.openUrl(mContext, ApiUrls.PRIVACY_URL, null);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setColor(context.getResources()
                                                       .getColor(R.color.common_bg_blue));
                                    ds.setUnderlineText(false);
                                }
                            },
                            welcomeText.length() + userAgreementText.length() + withText.length(),
                            welcomeText.length() + userAgreementText.length() + withText.length() + privacyPolicyText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // 124 为 SDK 说明文字中《穿山甲SDK隐私协议》之前的字符数
            spanStr.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // This link opens a fixed address instead of one taken from
                                    // ApiUrls. Its span starts 124 characters after helpText ends
                                    // and spans 13 characters.
                                    CommonWebViewActivity.openUrl(mContext, "https://www.pangle.cn/privacy/partner", null);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setColor(context.getResources()
                                                       .getColor(R.color.common_bg_blue));
                                    ds.setUnderlineText(false);
                                }
                            },
                            welcomeText.length() + userAgreementText.length() + withText.length() + privacyPolicyText.length() + helpText.length() + 124,
                            welcomeText.length() + userAgreementText.length() + withText.length() + privacyPolicyText.length() + helpText.length() + 124 + 13,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The dialog cannot be cancelled, so it closes only through disagree, which finishes
            // the screen, or agree, which runs onAgreeClick.
            new AlertDialogBuilder(context).create()
                                           .reset()
                                           .setTitle(context.getResources()
                                                            .getString(R.string.protocol_welcome_title))
                                           .setMsgWithLinks(spanStr)
                                           .setCancelable(false)
                                           .setNegativeButtonWithListener(context.getString(R.string.disagree), (v) -> onDisagreeClick(v))
                                           .setPositiveButtonWithListener(context.getString(R.string.agree_and_authorize),
                                                                          (v) -> onAgreeClick(v))
                                           .show();
        }
    }

    /**
     * 存储权限未获授权时，引导用户到设置界面开启。
     */
    @OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
    public void requestStoragePermission() {
        // The annotation routes the storage permission denial here. The dialog then sends the user
        // to this app's settings page.
        showPermissionDialog("查票大师需要申请读取存储权限，请到设置界面允许读取存储操作。");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_start);
    }

    /**
     * 把权限申请结果交给权限分发器处理。
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant results are forwarded to StartPermissionHelper, the same
        // helper whose requestStoragePermission started the request.
        StartPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void handleStoragePermission() {
    }

    /**
     * 页面在 {@code onStop()} 之后重新回到前台，且已同意隐私协议时，直接结束启动流程并跳转。
     */
    @Override
    public void onResume() {
        // isStopped is set in onStop and never cleared. Once the agreement is stored, any return
        // to the foreground after a stop goes straight to navigateNext before super.onResume runs.
        if (isStopped && Hawk.get("app_user_private_protocol", false)) {
            navigateNext();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        isStopped = true;
        super.onStop();
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        // loadCoverAd also sets a listener on this same label; both listeners simply call
        // navigateNext.
        navigateNext();
    }
}
