// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): a banner express ad. Its view is
// the placeholder; the close mark opens the dislike dialog when one is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final View view;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context) {
        view = AdViews.placeholder(context, "广告", "×", v -> {
            if (dislikeDialog != null) dislikeDialog.show();
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("内容重复"),
                new FilterWord("看过了")), new PersonalizationPrompt("个性化推荐设置"));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public void destroy() {
        dislikeDialog = null;
    }
}
