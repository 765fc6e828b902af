package app.banner;

import android.content.Context;
import android.text.TextUtils;

import com.briletec.model.BannerInfo;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;

import app.net.config.UserManager;
import app.feature.CommonUtils;

import java.util.Map;

public class BannerClickHandler {

    /**
     * Returns early for a null banner or when checkLogin fails.
     */
    public void handleClick(final Context context, BannerInfo model) {
        if (model == null) {
            return;
        }
        if (!CommonUtils.checkLogin(context)) {
            return;
        }
        UserManager.getInstance().getUserInfo();
        // A null map is skipped; a missing key yields null.
        Map<String, String> map = model.getKv();
        if (map != null) {
            String bizId = map.get("bizId");
            String url = map.get("url");
            String companyId = map.get("companyId");
            if (!TextUtils.isEmpty(url)) {
                CommonWebViewActivity.start(context, url, null);
            }

        }
    }
}
