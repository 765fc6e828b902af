/*
 * Holds only constants: intent keys, entry modes, entry and claim states, and invoice type ids.
 * Several names share one value, so code that checks one name also matches its alias.
 */
package invoice.type;

/**
 * Invoice type ids, entry and claim states, and the intent keys that carry them. The server uses
 * the same ids.
 */
public class IdCardType {
    public static final String KEY_USER_INFO = "USER_INFO";
    /**
     * An alias with the same value, so either name reads and writes the same extra.
     */
    public static final String EXTRA_USER_INFO = KEY_USER_INFO;
    public static final String KEY_ENTER_TYPE = "ENTERTYPE";

    /** How an edited invoice was entered; -1 is none. */
    public static final int ENTER_TYPE_BATCH = 1;
    public static final int ENTER_TYPE_HANDMADE_OTHER = 2;
    public static final int ENTER_TYPE_HISTORY = 3;

    /**
     * Entry states kept as strings; LOCKED_ENTRY_STATUS is declared with this group despite its
     * different prefix.
     */
    public static final String ENTRY_STATUS_UNSAVED = "UNSAVED";
    public static final String ENTRY_STATUS_CONFIRMED = "CONFIRMED";
    public static final String ENTRY_STATUS_ENTERED = "ENTERED";
    public static final String LOCKED_ENTRY_STATUS = "LOCKED";

    /**
     * Claim states, compared as plain strings.
     */
    public static final String CLAIM_STATUS_NOT_CLAIMED = "NOT_CLAIMED";
    public static final String CLAIM_STATUS_CLAIMING = "CLAIMING";
    public static final String CLAIM_STATUS_NO_NEED = "NO_NEED";
    public static final String CLAIM_STATUS_DONE = "DONE";

    /** The types a recognised invoice may be switched among. */
    public static final String TYPE_BUS = "BUS";
    public static final String TYPE_ROAD_TOLL = "ROAD_TOLL";
    /**
     * The selectable general type carries the id OTHER, which GENERAL_INVOICE below shares.
     */
    public static final String TYPE_SELECTABLE = "OTHER";

    /**
     * The full invoice type ids; three of them alias the selectable types above.
     */
    public static final String TRAIN_TICKET = "TRAIN_TICKET";
    public static final String VAT_GENERAL_INVOICE = "VAT_GENERAL_INVOICE";
    public static final String VAT_SPECIAL_INVOICE = "VAT_SPECIAL_INVOICE";
    public static final String VAT_ELECTRONIC_GENERAL_INVOICE = "VAT_ELECTRONIC_GENERAL_INVOICE";
    public static final String VAT_ELECTRONIC_SPECIAL_INVOICE = "VAT_ELECTRONIC_SPECIAL_INVOICE";
    public static final String VAT_ROLL_INVOICE = "VAT_ROLL_INVOICE";
    public static final String VAT_TOLL_INVOICE = "VAT_TOLL_INVOICE";
    public static final String VAT_BLOCKCHAIN_INVOICE = "VAT_BLOCKCHAIN_INVOICE";
    public static final String VAT_DIGITAL_SPECIAL_INVOICE = "VAT_DIGITAL_SPECIAL_INVOICE";
    public static final String VAT_DIGITAL_GENERAL_INVOICE = "VAT_DIGITAL_GENERAL_INVOICE";
    /**
     * BUS_TICKET, ROAD_TOLL_INVOICE and GENERAL_INVOICE alias the selectable types, so comparing
     * either name against an id gives the same result.
     */
    public static final String BUS_TICKET = TYPE_BUS;
    public static final String TAXI_INVOICE = "TAXI_INVOICE";
    public static final String AIR_ITINERARY = "AIR_ITINERARY";
    public static final String SECOND_HAND_CAR_INVOICE = "SECOND_HAND_CAR_INVOICE";
    public static final String MOTOR_VEHICLE_INVOICE = "MOTOR_VEHICLE_INVOICE";
    public static final String QUOTA_INVOICE = "QUOTA_INVOICE";
    public static final String ROAD_TOLL_INVOICE = TYPE_ROAD_TOLL;
    public static final String MACHINE_PRINTED_INVOICE = "MACHINE_PRINTED_INVOICE";
    public static final String GENERAL_INVOICE = TYPE_SELECTABLE;
    /**
     * A separate id of its own, not an alias of any type above.
     */
    public static final String LOCKED_INVOICE_TYPE = "LOCKED_INVOICE_TYPE";
}
