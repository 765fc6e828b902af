/*
 * Opens a clicked banner's link in the common web view screen, but only when the banner is
 * non-null, the login check passes, and its key-value map holds a non-empty "url" entry; in every
 * other case it returns without doing anything.
 */
package app.banner;

import android.content.Context;
import android.text.TextUtils;

import com.briletec.model.BannerInfo;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;

import app.feature.CommonUtils;

import java.util.Map;

public class BannerClickHandler {

    public void handleClick(final Context context, BannerInfo model) {
        if (model == null) {
            return;
        }
        if (!CommonUtils.checkLogin(context)) {
            return;
        }
        Map<String, String> map = model.getKv();
        if (map != null) {
            String url = map.get("url");
            if (!TextUtils.isEmpty(url)) {
                CommonWebViewActivity.start(context, url, null);
            }

        }
    }
}
