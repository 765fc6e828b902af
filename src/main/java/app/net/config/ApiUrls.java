package app.net.config;

import app.invoice.AppBuildInfo;

/**
 * Server addresses. Each environment's base URL is a setting: the system property
 * "invoice.api.url" for RELEASE, and "invoice.api.url.pre", ".dev" or ".test" for the others,
 * which fall back to the RELEASE one. apply() recomputes every address for the current
 * environment.
 */
public class ApiUrls {
    private static final String[] ENVIRONMENT_KEYS = {"invoice.api.url", "invoice.api.url.pre", "invoice.api.url.dev", "invoice.api.url.test"};

    /** The server switch on the splash screen shows only in debug builds. */
    public static boolean SERVER_SWITCH_ENABLED = AppBuildInfo.DEBUG;

    public static String BASE_URL;
    public static String EDITOR_URL;
    public static String USER_AGREEMENT_URL;
    public static String PRIVACY_URL;
    public static String USER_PROTOCOL_URL;
    public static String PROTOCOL_URL;
    public static String VIP_PROTOCOL_URL;

    static {
        apply();
    }

    public static void apply() {
        String base = System.getProperty(ENVIRONMENT_KEYS[0], "http://localhost:8080/");
        if (ServerEnvironment.current > 0 && ServerEnvironment.current < ENVIRONMENT_KEYS.length) {
            base = System.getProperty(ENVIRONMENT_KEYS[ServerEnvironment.current], base);
        }
        BASE_URL = base.endsWith("/") ? base : base + "/";
        EDITOR_URL = BASE_URL;
        USER_AGREEMENT_URL = BASE_URL + "h5/agreement.html";
        PRIVACY_URL = BASE_URL + "h5/privacy.html";
        USER_PROTOCOL_URL = USER_AGREEMENT_URL;
        PROTOCOL_URL = PRIVACY_URL;
        VIP_PROTOCOL_URL = BASE_URL + "h5/vip.html";
    }
}
