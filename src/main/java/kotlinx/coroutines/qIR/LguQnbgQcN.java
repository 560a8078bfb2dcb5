/*
 * Holds a flat pool of text constants, from single letters and separators to message fragments,
 * configuration-style keys and a MIME type, with no logic of its own. Every field is public,
 * static and non-final, so any code can read or reassign it, and a reassignment is seen by all
 * later readers in the same class loader. The values have no order, grouping or dependency on one
 * another, so a field can be changed on its own.
 */
package kotlinx.coroutines.qIR;

public class LguQnbgQcN {
    /**
     * Ends in a space, so a name appended straight after it reads as a separate word.
     */
    public static String BkAduldQIiUxN = "Can't set property ";
    public static String CtsHOu = "H";
    public static String DvevJDgKugX = "04";
    public static String ETDifzUUaWtcO = "getUri";
    public static String FISJhcGOCeurHYg = "gads:crash_loop_stats_signal:enabled";
    /**
     * Starts with a space, so it reads correctly when placed after a preceding value.
     */
    public static String GWiUTer = " available";
    public static String IimgIoy = "No corresponding native ad listener";
    public static String JSRewnJLIK = "zzj";
    public static String JTteodZLMsDy = "decoder";
    public static String KMvTQiBWWAskvnV = "common_settings";
    public static String KUrYtBITxfnnE = "";
    public static String KsmDEjwxemUDct = "fragment";
    public static String LByZnNMvaDr = "colon ':'";
    public static String MakMBPgFmb = "extras";
    public static String ODOKg = "CREATE_ARRAY";
    public static String PTe = "collect_signals";
    public static String RZXLFSb = "Allow";
    public static String Rcni = "IDynamite loader version < 2, falling back to getModuleVersion2";
    public static String RtQfZ = "CLOSE_AD";
    public static String TJgdFnCqlAbfI = "Operation is not supported for read-only collection";
    public static String UfycqFVdjF = "application/x-rawcc";
    public static String VRXaF = "manufacturer";
    /**
     * Equals the standard algorithm name accepted by Java's MessageDigest.getInstance for SHA-256.
     */
    public static String WDWAXfiboBcGih = "SHA-256";
    public static String Xilv = "_o";
    public static String aMd = "gads:csi:interstitial_failed_to_show:enabled";
    public static String cZABOLQkV = "inlineData";
    public static String crkvEYtIc = "android.intent.action.VIEW";
    /**
     * Ends in a space, so a numeric code appended after it is separated from the text.
     */
    public static String eTMYUFrVifhiydI = "Received non-success response code ";
    public static String fBRUpa = "valid token";
    public static String fNyZwdZSUdT = "http://www.w3.org/ns/ttml#parameter";
    public static String fdmvgzVS = "charSequence";
    public static String ftw = "KI";
    public static String gfZqMPhlS = "CHECK_PAST_PURCHASES";
    public static String kNmakj = "sslSocket.enabledProtocols";
    public static String ksFp = "is_scroll_aware";
    public static String mcrUOMXx = "EES error. appId, eventName";
    public static String nlNHr = "avo";
    public static String oPwjBpx = "formatted";
    public static String osfNW = "gads:notification_importance:level";
    public static String pQcFeIDtXZeKS = "builder.putDouble(key, value)";
    public static String pmFe = "vast_xml";
    public static String rDLibzybTuXLQ = "CONSENT_SIGNAL_NOT_REQUIRED";
    public static String srUCr = "US";
    /**
     * Starts with a comma and space, making it a separator between two parts of a joined message.
     */
    public static String ucsfRb = ", size: ";
    public static String vnik = "sha_hash_generator";
    public static String wiHZAZwGQbXR = "item";
    public static String ycWoFEz = "power";
    public static String ykKLDqspQnznOAE = "pdfSaver";
    public static String zJtgP = ":";
}
