// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): a load or render error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    public CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
