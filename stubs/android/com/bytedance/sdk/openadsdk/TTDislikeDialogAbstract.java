// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): base of an app-drawn dislike
// dialog; it shows the app's layout.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract int[] getTTDislikeListViewIds();

    /** The SDK's own settings page for personalised ads; the stand-in has none. */
    public void startPersonalizePromptActivity() {
    }
}
