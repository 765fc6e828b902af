package app.net.config;

import android.text.TextUtils;

import app.cache.SpCache;

import com.briletec.model.UserInfo;

/**
 * The signed-in user, kept in SpCache so it survives a restart.
 */
public class UserManager {
    private static final String KEY_USER = "user_info";
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return (UserInfo) SpCache.get(KEY_USER);
    }

    /**
     * Stores the user returned by a login, token included.
     */
    public void saveUser(UserInfo user) {
        SpCache.put(KEY_USER, user);
    }

    /**
     * Stores a refreshed profile. Profile answers carry no token, so the current one is kept.
     */
    public void saveUserInfo(UserInfo user) {
        UserInfo current = getUserInfo();
        if (user != null && current != null && TextUtils.isEmpty(user.getToken())) {
            user.setToken(current.getToken());
        }
        saveUser(user);
    }

    public boolean isLogin() {
        UserInfo user = getUserInfo();
        return user != null && !TextUtils.isEmpty(user.getId()) && !TextUtils.isEmpty(user.getToken());
    }

    public void clear() {
        SpCache.remove(KEY_USER);
    }
}
