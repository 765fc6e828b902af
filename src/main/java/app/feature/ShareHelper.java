/*
 * Builds a WeChat media message from a bitmap or from a ShareInfo page and sends it through the
 * application's WeChat API object. Both paths meet in send, which wraps the message in a request
 * and picks the target scene.
 */
package app.feature;

import android.graphics.Bitmap;

import com.briletec.model.ShareInfo;
import com.syrovik.invoice.BdApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares to WeChat: toSession true sends to a friend, false to Moments.
 */
public class ShareHelper {

    public static void shareImage(Bitmap bitmap, boolean toSession) {
        // The bitmap goes into the message as it is, with no thumbnail set.
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        send("img", message, toSession);
    }

    public static void shareWebPage(ShareInfo shareInfo, boolean toSession) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfo.getTitle();
        message.description = shareInfo.getDescription();
        send("webpage", message, toSession);
    }

    private static void send(String type, WXMediaMessage message, boolean toSession) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is the type plus the current millis, for example "webpage" followed by the
        // clock value, so each request gets its own id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a chat and WXSceneTimeline to Moments.
        req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        BdApplication.getInstance().getWxApi().sendReq(req);
    }
}
