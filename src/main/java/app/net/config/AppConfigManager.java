package app.net.config;

import app.cache.SpCache;

import com.briletec.model.AppConfigInfo;

/**
 * The last app config from the server. It is kept in SpCache, so a start reads the one the
 * previous start fetched, and a failed request leaves it in place.
 */
public class AppConfigManager {
    private static final String KEY_CONFIG = "app_config";
    private static AppConfigManager instance;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public AppConfigInfo getConfig() {
        return (AppConfigInfo) SpCache.get(KEY_CONFIG);
    }

    public void setConfig(AppConfigInfo config) {
        SpCache.put(KEY_CONFIG, config);
    }
}
