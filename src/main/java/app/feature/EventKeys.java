/*
 * Event ids kept as string constants. Their values group them by screen: me_ for the profile
 * screen, ocr_ for recognition, invoice_list_ for the invoice list and scan_ for the scanner. The
 * value, not the field name, is the id passed to trackEvent.
 */
package app.feature;

/**
 * Analytics event ids passed to trackEvent.
 */
public class EventKeys {
    public static final String WX_LOGIN = "wx_login";
    public static final String meOutKey = "me_logout";
    public static final String meSettingKey = "me_setting";
    public static final String ocrDeleteKey = "ocr_delete";
    public static final String ocrSubmitKey = "ocr_submit";
    public static final String piaojiaHistoryFilterKey = "invoice_list_filter";
    public static final String invoiceItemClickKey = "invoice_list_item_click";
    public static final String MANUAL_CHECK_COMMIT = "manual_check_commit";
    public static final String feedbackKey = "me_feedback";
    public static final String aboutKey = "me_about";
    public static final String verifKey = "me_verify_settings";
    public static final String payableKey = "me_invoice_title";
    public static final String PICTURE_CLICK = "scan_picture";
    public static final String FLASHLIGHT_CLICK = "scan_flashlight";
}
