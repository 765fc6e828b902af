package app.common.config;

public final class AppConstants {
    /** The invoice group sent with scans and recognitions: all of the user's invoices. */
    public static final String GROUP_TYPE = "ALL";
}
