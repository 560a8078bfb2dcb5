/*
 * Holds a flat pool of text values as public static String fields that other classes read by name,
 * with no methods, so there is no control flow, shared logic or call order here. The values mix
 * log and exception messages, keys, short codes and fragments such as separators and prefixes that
 * only make sense once joined with other text. No field is final, so none is a compile-time
 * constant: each read fetches the current value at run time, and any class can reassign a field,
 * changing it for every later reader.
 */
package androidx.appcompat.graphics.drawable.wUpF;

public class MpHcnoV {
    public static String AkxftiLSgY = "Beginning index: ";
    public static String AmNikZAYsRfiehK = "Register tcfPrefChangeListener.";
    public static String BNg = "Skipped metadata with unknown key index: ";
    /**
     * A full sentence that carries its own instruction, so it can be passed whole as an exception
     * or log message with nothing appended.
     */
    public static String CMj = "cannot make a new request because the previous response is still open: please call response.close()";
    /**
     * Ends in "at " with a trailing space, so a position is expected to be appended; the bracketed
     * bytes are literal characters in the text, not a byte array.
     */
    public static String CyuqwnWyb = "expected code book to start with [0x56, 0x43, 0x42] at ";
    public static String DelvREcSefsjWXT = "appUserID";
    public static String DnhsZNJXNPV = "call";
    public static String GkBQXdVon = "+-.";
    public static String GrQKa = "max-height";
    public static String HfXvsXH = "Ads by Google";
    public static String IKNjOpDBw = "daily_realtime_events_count";
    public static String IVZkkhRelI = "AMAZON";
    public static String KQlkwSQzAjsOUH = "from";
    public static String KSY = ")";
    public static String KoXK = "Null deviceData";
    public static String LOnrdul = "clat_ms";
    /**
     * Same text as wegjMLnifgwN below; the two are separate fields, so reassigning one leaves the
     * other unchanged.
     */
    public static String MIquvMQ = "context";
    public static String MPrpxxcoNQrAM = "";
    public static String NImrRyZrrqE = "/bindPlayStoreOverlay";
    public static String Npl = "3012";
    public static String Nps = "gads:msa:experiments:incapigass:enabled";
    public static String NqhRDwrxL = "CY";
    public static String PDcKdB = "READ_AND_WRITE";
    /**
     * Opens a parenthesis that it does not close, so the text built from it needs a value and a
     * closing character appended after it.
     */
    public static String PQs = "Color(value=";
    public static String QcUOjgxKOQNu = "Error verifying intermediate key.";
    public static String RncInwNl = "com.google.android.gms.ads.internal.client.IAdLoadCallback";
    public static String RyXUQUi = "PlayCore";
    public static String SSXiEgW = "service_esmobile";
    public static String UJrFMToIV = " ";
    public static String ZpdSfTUhP = "Got empty resource: ";
    public static String aEpaaftgxpL = "gads:nonagon:banner:check_dp_size";
    public static String bOMHu = "Exception running command: ";
    public static String dwtvMfDG = ", size=";
    public static String grqFV = "MediaCodecRenderer";
    public static String hDyHxZqnwWJUS = "unqualified(InternalAuthProvider::class.java)";
    public static String hisESUHlTGYXAg = "Firebase Installations Service is unavailable. Please try again later.";
    public static String jHhNQYwXZBL = "max-age";
    public static String jICySgG = "]";
    public static String kFycphLrdelKz = "Network";
    public static String ppUHm = " failed because it threw an exception/error";
    public static String rWeGCCuWdSNEx = "decoder";
    public static String rfXNRoVpMJafGQ = "REQUIRED";
    public static String rfrAyf = "User-Agent";
    public static String sToqERnPasvrY = "fitMode";
    public static String tPCuPL = "googleAdsJsInterface";
    public static String vFIUABCdH = "crash";
    public static String wegjMLnifgwN = "context";
    public static String wpDQWvkegByBHEl = "AE";
    public static String xLyFQEMhQH = "rollouts_file";
    public static String xMmWDltQpeO = "L120";
}
