// Stand-in for the Tencent XG push SDK (a vendor push service, not served by Maven Central): a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    public final String title;
    public final String content;
    public final String customContent;

    public XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }
}
