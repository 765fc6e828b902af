/*
 * Handles callbacks from the push SDK's base receiver. Only a tapped notification leads to action:
 * its custom content is parsed from JSON into a BannerInfo. The banner then goes to
 * BannerClickHandler when MainActivity is among the application's tracked activities. Otherwise it
 * is stored in SpCache under LOCAL_UN_HANDLE_BANNER before the app is launched. Deleted
 * notifications are ignored, and the other callbacks only log their name or do nothing.
 */
package com.syrovik.invoice.receiver;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.briletec.model.BannerInfo;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.syrovik.invoice.BdApplication;
import com.syrovik.invoice.ui.main.MainActivity;

import app.cache.SpCache;
import app.banner.BannerClickHandler;

public class PushReceiver extends XGPushBaseReceiver {
    public static boolean enabled = true;

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult xgPushShowedResult) {
        LogUtils.e(getClass().getName(), "onNotifactionShowedResult");
        String content = xgPushShowedResult.getCustomContent();
        BannerInfo bannerInfo = new Gson().fromJson(content,BannerInfo.class);

    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {

        // Both arguments are used below without further checks, so a null one ends handling here.
        if (context == null || message == null) {
            return;
        }
        // Only a tap is acted on. A cleared notification arrives with the deleted type and falls
        // into the empty branch, and any other action type is ignored too.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            handleClickedBanner(context, message);
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除，不做处理
        }

    }

    private void handleClickedBanner(Context context, XGPushClickedResult message) {
        String content = message.getCustomContent();
        // Gson returns null for a null content string, so bannerInfo can be null when the
        // notification carried no custom content.
        BannerInfo bannerInfo = new Gson().fromJson(content,BannerInfo.class);
        //如果不为空，说明MainActivity已经启动，此时直接跳到页面
        if (BdApplication.getInstance().findActivity(MainActivity.class.getSimpleName()) != null) {
            // MainActivity is looked up by its simple class name, and when it is running the click
            // is handled at once with the receiver's context.
            new BannerClickHandler().handleClick(context, bannerInfo);
        }else {
            //否则MainActivity没有启动，先缓存起来再启动应用
            SpCache.put("LOCAL_UN_HANDLE_BANNER", bannerInfo);
            AppUtils.launchApp(BdApplication.getInstance().getPackageName());
        }

    }

    // 反注册回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        LogUtils.e(getClass().getName(), "onUnregisterResult");
    }

    // setAccount回调
    @Override
    public void onSetAccountResult(Context context, int errorCode, String s) {
    }

    // 标签结果回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String s) {
        LogUtils.e(getClass().getName(), "onSetTagResult");
    }

    // 反标签结果回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String s) {
        LogUtils.e(getClass().getName(), "onDeleteTagResult");
    }

    // deleteAccount结果回调
    @Override
    public void onDeleteAccountResult(Context context, int errorCode,
                                      String s) {

    }

    // setAttribute结果回调
    @Override
    public void onSetAttributeResult(Context context, int errorCode, String s) {

    }

    // 反setAttribute结果回调
    @Override
    public void onDeleteAttributeResult(Context context, int errorCode,
                                        String s) {

    }

    // 透传消息回调
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        LogUtils.e(getClass().getName(), "onTextMessage");
    }

    // 注册结果回调
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        // Registration is only logged; errorCode and the result object are not inspected.
        LogUtils.e(getClass().getName(), "onRegisterResult");

    }


}
