/*
 * Holds unrelated text values such as separators, message fragments, keys and labels as public
 * static fields. The fields are not final, so any code can reassign them at runtime and every
 * later reader sees the new value. Nothing in the class reads or combines them.
 */
package kotlin.io.vepy;

public class HowVORfb {
    /**
     * Single comma, for use as a list separator.
     */
    public static String CYiIWslu = ",";
    public static String CdvnJY = "encoder";
    public static String EwzqdQdhRT = "tabs";
    public static String HvCoLrAOwZF = "google.c.a.m_l";
    /**
     * Has spaces on both sides so it can sit between a number and the text after it without extra
     * padding.
     */
    public static String KlvPkZVz = " nanoseconds ";
    public static String LhNDUrw = "response";
    public static String Llu = ", ...";
    public static String LrimuPPVBB = "message";
    public static String LtJZpJNM = "";
    /**
     * Ends with an open parenthesis, so any text built from it needs a matching closing one.
     */
    public static String NRtAMBkUtdrLw = "PurchasesStateCache(purchasesState=";
    public static String QyuifTsfCF = "futures=";
    public static String RAt = "Create new file failed.";
    /**
     * A standard charset name that Java's charset lookup accepts.
     */
    public static String RVagjXT = "UTF-8";
    public static String SSHtIraXt = "Plus-or-minus sign";
    public static String TXHmyMUGbU = "getDefault()";
    public static String TdojSsPp = "languageDownloader";
    public static String UZkVtMSpalAIyx = "UNKNOWN_KEYMATERIAL";
    public static String UddfwdCNjvXdPWO = " free, ";
    public static String UfPViCSxgdUkVn = ", tags=";
    /**
     * Key made of colon-separated segments.
     */
    public static String YByYcpitTUKv = "gads:cache:ad_request_timeout_millis";
    public static String ZLhTqLVCTsBmwsL = "currentRow";
    public static String bSdM = "Recorded on-demand fatal events: ";
    public static String bmudMpfhk = "_Screenshot.png";
    public static String fHKraeBv = "Ignoring unknown WAV chunk: ";
    public static String hEduc = "getObject";
    public static String hYrf = "timeout";
    public static String iCv = " timezoneOffsetSeconds";
    public static String iGPDtuHX = "date";
    public static String jxa = "";
    public static String kGWeZEWhYVvgyu = " requires the Google Play Store, but it is missing.";
    public static String kbTc = "pii";
    public static String mfYqKVz = "google_app_id";
    public static String nkYtAy = "You need to use a Theme.AppCompat theme (or descendant) with this activity.";
    public static String oJz = "zza";
    public static String oNsKlaVYXKrXHB = "Attempt to close an already closed GcacheDataSource.";
    /**
     * Colour written in #RRGGBB hex form.
     */
    public static String sppjhBqAafcVfz = "#FF4081";
    /**
     * Digit kept as text, not as a number.
     */
    public static String szwmWpmxJ = "9";
    public static String thjhHOykKXNXoU = "getPackageManager(...)";
    public static String vNTeESupJgZc = "ice";
    public static String vRxALHDu = "Rumantsch Grischun";
    public static String vkYh = "aqs.";
    public static String yUijjUh = "End date: ";
}
