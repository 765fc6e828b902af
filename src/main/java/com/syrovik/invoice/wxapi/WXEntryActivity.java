/*
 * Receives each WeChat callback intent and hands it to the app's shared WeChat API, with itself as
 * the handler. It then finishes at once, so it never stays on screen.
 */
package com.syrovik.invoice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syrovik.invoice.BdApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.login.LoginInfo;

/**
 * WeChat answers here. An authorisation's code is posted as LoginInfo for whichever screen asked
 * for it; a declined or cancelled one posts nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BdApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the callback being handled.
        setIntent(intent);
        BdApplication.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful authorisation answers go on; any other response type or error code is
        // dropped.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginInfo info = new LoginInfo();
            info.account = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(info);
        }
    }
}
