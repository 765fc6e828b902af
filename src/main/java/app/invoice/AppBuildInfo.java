package app.invoice;

/**
 * Build constants of the application. Each field is a compile-time constant and is copied into the
 * code that reads it, so changing one means recompiling that code. The flavor is kept under
 * CHANNEL.
 */
public final class AppBuildInfo {

  /**
   * The application id of the application.
   */
  public static final String PACKAGE_NAME = "com.syrovik.invoice";

  /**
   * The build type of the application.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * The flavor of the application.
   */
  public static final String CHANNEL = "TencentSJYYPT";

  /**
   * The version code of the application.
   */
  public static final int VERSION_CODE = 10;

  /**
   * The version name of the application.
   */
  public static final String VERSION_NAME = "2.0.0";

  /**
   * The build time of the application.
   */
  public static final String BUILD_TIME = "2022/09/02 09:59:03";

  /**
   * Is LOG enabled of the application.
   */
  public static final boolean ENABLE_LOG = false;

  /**
   * Is DEBUG of the application.
   */
  public static final boolean DEBUG = false;
}
