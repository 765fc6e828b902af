// Stand-in for the Tencent XG push SDK (a vendor push service, not served by Maven Central): the outcome of registering the device.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }
}
