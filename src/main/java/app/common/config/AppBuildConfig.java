/*
 * Compile-time constants for a release build with debug turned off.
 */
package app.common.config;

public final class AppBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.example.app.common";
  public static final String buildType = "release";
}
