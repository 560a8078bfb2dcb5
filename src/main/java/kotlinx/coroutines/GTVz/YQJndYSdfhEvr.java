/*
 * Provides public static String constants that other code reads: an SQL statement, a regular
 * expression, intent names, keys, status words, country names and message fragments. No method
 * exists here, and the values are set when the class loads. Since the fields are not final, a
 * reassignment is seen by all later readers.
 */
package kotlinx.coroutines.GTVz;

public class YQJndYSdfhEvr {
    public static String BgKZbfZTnAw = "utm_campaign";
    public static String CNQE = "Object has no function ";
    public static String CUIGvvtIx = "is_gbid";
    /**
     * Opens a parenthesis that the caller must close after appending the size.
     */
    public static String DQe = "Maximum auto-size text size (";
    public static String JrM = "]";
    public static String LbqEq = "AFTEUFF014";
    public static String LufUWJboZj = "Unexpected JSON element, expected JsonPrimitive, had ";
    public static String NVz = "android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT";
    public static String OCawbrgmVqF = "Missing required view with ID: ";
    public static String OIUL = "dynamite_version";
    /**
     * Adds a NOT NULL column with DEFAULT -1, so rows already in the table read -1. Running the
     * statement again on the same table fails, because the column then already exists.
     */
    public static String OycVvuAkX = "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1";
    public static String PhtHxI = "Russian Federation";
    public static String PuIez = "";
    public static String QIHTzVLmfZmmEx = "SHA256";
    public static String RBadnzZiIycQXl = ", probability=";
    public static String RQvNAIwhYm = "Could not create preload cache directory at ";
    public static String RgftLIqMsA = "Loader";
    public static String TpHxRfBhH = "Fragment ";
    /**
     * After Java unescaping, the pattern is (:|\-), which matches a single colon or a single
     * hyphen; splitting "a:b-c" on it yields a, b and c.
     */
    public static String UhJTnzn = "(:|\\-)";
    public static String XZNDCOmN = "Product data is empty";
    public static String ZnpSpfkrSUm = "gads:mobius_signal_timeout_duration_in_ms";
    public static String aybU = "Tanzania, United Republic of";
    /**
     * Like nwE, this opens a parenthesis for a toString-style rendering, and whoever appends the
     * fields must close it.
     */
    public static String bviv = "Data(timestamp=";
    public static String cBSmrfamtjL = "Ignoring malformed H263 codec string: ";
    public static String ekCMGsjgBMKd = "init";
    public static String fkBinZR = "store";
    public static String gAD = "Error failing to fetch the remote configs: ";
    public static String gIlvkCLjd = "Registering XChaCha20Poly1305 is not supported in FIPS mode";
    public static String hkT = "requester_type_6";
    public static String kNFUamX = "acknowledged";
    public static String kcuJ = "android.intent.action.SCREEN_ON";
    public static String leFdGYYSZznw = "Check failed.";
    public static String lvMvU = "beige";
    public static String mfYR = "PENDING";
    public static String nwE = "AppConfig(colors=";
    public static String oBDzO = "<this>";
    public static String ozQUiA = "other";
    public static String pFl = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";
    public static String qpBePlbx = "hashCode";
    public static String qqNMOEQd = "startedAt";
    public static String sBQQgQCmskyss = "inAppMessageTypes";
    public static String tBqVLHUgdY = "Component not created";
    public static String uPrCkECQjVue = "Error querying for table";
    /**
     * Holds the digit 4 as text, not as an int.
     */
    public static String vCxSIyGmYVwyEsT = "4";
    public static String vLfgw = "Atom size less than header length (unsupported).";
    public static String voNJSCLKFTD = "paywall_revision";
    public static String wQlhvFeGaD = "messageToVerify";
    public static String wkuU = "Eswatini";
    public static String yXBPLfEWhONP = "A XNOR B";
    public static String ypngGOR = "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata";
    public static String zBWDEGbYT = "AM";
}
