// Stand-in for the Tencent XG push SDK (a vendor push service, not served by Maven Central): the receiver base. It turns the
// push service's broadcast into the callbacks. A message broadcast (action ...PUSH_MESSAGE) carries
// "title", "content" and "custom_content"; a feedback broadcast (action ...FEEDBACK) carries
// "feedback_type" (register, unregister, set_tag, delete_tag, set_account, delete_account,
// set_attribute, delete_attribute, showed, clicked), "error_code", "token", "operation" and, for a
// notification, "custom_content" and "action_type".
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String custom = intent.getStringExtra("custom_content");
        if (String.valueOf(intent.getAction()).endsWith(".PUSH_MESSAGE")) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), custom));
            return;
        }
        int code = intent.getIntExtra("error_code", 0);
        String operation = intent.getStringExtra("operation");
        switch (String.valueOf(intent.getStringExtra("feedback_type"))) {
            case "register":
                onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case "unregister":
                onUnregisterResult(context, code);
                break;
            case "set_tag":
                onSetTagResult(context, code, operation);
                break;
            case "delete_tag":
                onDeleteTagResult(context, code, operation);
                break;
            case "set_account":
                onSetAccountResult(context, code, operation);
                break;
            case "delete_account":
                onDeleteAccountResult(context, code, operation);
                break;
            case "set_attribute":
                onSetAttributeResult(context, code, operation);
                break;
            case "delete_attribute":
                onDeleteAttributeResult(context, code, operation);
                break;
            case "showed":
                onNotificationShowedResult(context, new XGPushShowedResult(custom));
                break;
            case "clicked":
                onNotificationClickedResult(context, new XGPushClickedResult(custom,
                        intent.getLongExtra("action_type", XGPushClickedResult.NOTIFACTION_CLICKED_TYPE)));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
