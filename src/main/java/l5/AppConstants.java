package l5;

/** Links taken from the catalog's answer. */
public class AppConstants {

    /**
     * Null until assigned. WebActivity loads privacyLink as it stands.
     */
    public static String accountLink;
    public static String privacyLink;
}
