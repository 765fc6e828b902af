package app.oss.config;

/**
 * These static final constants are inlined at compile time, so callers must be rebuilt after any
 * change.
 */
public final class OssBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.alibaba.sdk.android.oss_android_sdk";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 40;
  public static final String versionName = "2.9.8";
}
