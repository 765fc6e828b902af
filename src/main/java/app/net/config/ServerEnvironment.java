package app.net.config;

import app.cache.SpCache;

/**
 * The server the app talks to. The choice is kept in SpCache and takes effect after a restart.
 */
public class ServerEnvironment {
    private static final String KEY_ENVIRONMENT = "server_environment";
    public static final int RELEASE = 0;
    public static final int PRE_RELEASE = 1;
    public static final int DEV = 2;
    public static final int TEST = 3;

    public static int current = SpCache.getInt(KEY_ENVIRONMENT, RELEASE);

    public static void setCurrent(int environment) {
        current = environment;
        SpCache.put(KEY_ENVIRONMENT, environment);
    }
}
