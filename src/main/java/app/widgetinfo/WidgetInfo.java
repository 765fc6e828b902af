package app.widgetinfo;

/**
 * Build constants of the library. Each field is a compile-time constant, so code using it keeps
 * the value it was compiled with.
 */
public final class WidgetInfo {

  /**
   * The application id of the library.
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.suke.widget";

  /**
   * The build type of the library.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * The flavor of the library.
   */
  public static final String FLAVOR = "";

  /**
   * The version code of the library.
   */
  public static final int VERSION_CODE = 3;

  /**
   * The version name of the library.
   */
  public static final String VERSION_NAME = "0.0.3";

  /**
   * Is DEBUG of the library.
   */
  public static final boolean DEBUG = false;
}
