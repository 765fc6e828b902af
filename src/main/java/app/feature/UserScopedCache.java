package app.feature;

import com.briletec.model.UserInfo;

import app.cache.SpCache;
import app.net.config.UserManager;

/**
 * 按用户隔离的缓存管理类
 */
public class UserScopedCache {

    /**
     * Created on the first call to getInstance().
     */
    private static UserScopedCache instance;
    public static final String KEY_SPOUSE = "key_spouse";
    public static final String KEY_CHILDREN_HOME = "CHIILDREN_HOME";

    private String familyListPrefix = "family_list_";

    /**
     * 获取单例实例
     */
    public static UserScopedCache getInstance() {
        if (instance == null) {
            synchronized (UserScopedCache.class) {
                if (instance == null) {
                    instance = new UserScopedCache();
                }
            }
        }
        return instance;
    }

    /**
     * 仅在用户已登录时，按带用户ID后缀的key删除缓存
     * @param key 基础key
     */
    public void remove(String key) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            SpCache.remove(key + userInfo.getId());
        }
    }

    /**
     * 获取用户相关缓存
     * @param key 基础key
     * @return 缓存值
     */
    public Object get(String key) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The user id is appended without a separator. For example, key "key_spouse" with id 42
        // becomes "key_spouse42". With no logged-in user the bare key is used, so every logged-out
        // caller shares it.
        return SpCache.get(userInfo != null ? key + userInfo.getId() : key);
    }

    /**
     * 获取用户相关的int类型缓存
     * @param key 基础key
     * @param defaultValue 默认值
     * @return 缓存值
     */
    public int getInt(String key, int defaultValue) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // If nothing is stored under the scoped key, defaultValue is returned.
        return SpCache.getOrDefault(userInfo != null ? key + userInfo.getId() : key, defaultValue).intValue();
    }

    /**
     * 获取用户缓存
     * @param key 基础key
     * @return 缓存值
     */
    public Object getCached(String key) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Same key scheme as get(), but reads through SpCache.get.
        return SpCache.get(userInfo != null ? key + userInfo.getId() : key);
    }

    /**
     * 获取家属列表的缓存key
     * @param cacheKey 家属列表的缓存key后缀
     * @return 完整的缓存key
     */
    public String buildFamilyKey(String cacheKey) {
        // The result carries no user id. For example, "abc" becomes "family_list_abc", and get/put
        // add the id afterwards.
        return familyListPrefix + cacheKey;
    }

    /**
     * 保存用户相关缓存
     * @param key 基础key
     * @param data 要保存的数据
     */
    public void put(String key, Object data) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Writes made while logged out go to the bare key, which is a different key from the one
        // used after login.
        SpCache.put(userInfo != null ? key + userInfo.getId() : key, data);
    }
}
