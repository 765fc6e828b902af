package app.cache;

import com.orhanobut.hawk.Hawk;

/**
 * Key-value store of the app, kept by Hawk, so values come back with their types.
 */
public class SpCache {

    public static void put(String key, Object value) {
        Hawk.put(key, value);
    }

    public static Object get(String key) {
        return Hawk.get(key);
    }

    public static <T> T getOrDefault(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static void remove(String key) {
        Hawk.delete(key);
    }
}
