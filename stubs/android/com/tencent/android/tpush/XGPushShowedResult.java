// Stand-in for the Tencent XG push SDK (a vendor push service, not served by Maven Central): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final String customContent;

    public XGPushShowedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
