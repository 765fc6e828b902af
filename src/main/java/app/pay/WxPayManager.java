/*
 * Starts a WeChat payment from a PayInfo. startPay records the callback class name in a static
 * field and, for TYPE_WECHAT, calls registerAndPay; TYPE_NONE does nothing. registerAndPay creates
 * the WeChat API object, registers the order's app id, copies that id into
 * BdApplication.weChatAppId, and sends a PayReq built from the PayInfo if WeChat is installed,
 * otherwise it shows a toast.
 */
package app.pay;

import android.content.Context;

import com.briletec.model.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syrovik.invoice.BdApplication;

import app.common.ToastUtils;

public class WxPayManager {
    public String TAG = WxPayManager.class.getSimpleName();
    public final static int TYPE_NONE = 0;
    public final static int TYPE_WECHAT = 1;

    private Context context;
    private IWXAPI api;
    public WxPayManager(Context context){
        this.context=context;
    }

    public interface PayCallback{
        void onPayResult(int type, String data);
    }
    private PayCallback callback=null;
    /**
     * api must already exist, so this runs only from registerAndPay after registration;
     * packageValue is the fixed string the WeChat SDK expects for app payments, and the sign comes
     * from PayInfo unchanged.
     */
    private void sendPayRequest(PayInfo result) {
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerId();
        req.prepayId = result.getPrepayId();
        req.nonceStr = result.getNonceStr();
        req.timeStamp = result.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = result.getSign();
        api.sendReq(req);
    }
    /**
     * Static, so the class name from the latest startPay call is visible to code with no reference
     * to this manager.
     */
    public static String callbackClass;
    public void startPay(PayInfo wxPaySign, final String payInfo,String className, int type) {
        callbackClass =className;
        if (type == TYPE_NONE) {

        } else if (TYPE_WECHAT == type) {
           registerAndPay(wxPaySign);
        }

    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * 注册到微信，并直接去支付
     *
     * @param result 订单信息相关参数
     */
    public void registerAndPay(PayInfo result) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(result.getAppid());
        BdApplication.weChatAppId = result.getAppid();
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("未安装微信");
        } else {
            sendPayRequest(result);
        }
    }
}
