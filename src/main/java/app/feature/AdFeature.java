package app.feature;

import android.app.Activity;

import app.cache.SpCache;
import app.common.Md5Util;
import app.download.core.DownloadManager;

import com.briletec.model.BannerInfo;

/**
 * Prepares the splash cover of the next start: the picture is downloaded under the md5 of its url
 * and the banner is kept under "SplashScreen".
 */
public class AdFeature {

    public static void show(BannerInfo ad, Activity host) {
        String icon = ad.getIcon();
        DownloadManager.getDefault().addTask(icon, Md5Util.md5(icon) + ".jpg", true, "0");
        SpCache.put("SplashScreen", ad);
    }
}
