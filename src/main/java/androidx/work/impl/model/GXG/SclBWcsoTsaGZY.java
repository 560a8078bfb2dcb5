/*
 * Keeps mutable public static String constants: format patterns, MIME types, keys, log text and
 * separators. No method here reads or writes them. What each value does depends on the code that
 * formats, concatenates or compares it.
 */
package androidx.work.impl.model.GXG;

public class SclBWcsoTsaGZY {
    public static String BPAxRYgNlV = "_";
    public static String EpVdHEF = "image/webp";
    public static String FGvhQkiwXzj = "blockingDispatcher";
    public static String FeGOKqjpcZPNje = "Only TabItem instances can be added to TabLayout";
    public static String GQtUgGyFVo = "google.product_id";
    /**
     * A String.format pattern with one %d, so it needs one integral argument. Passing a String
     * there throws IllegalFormatConversionException, and passing no argument throws
     * MissingFormatArgumentException.
     */
    public static String Gho = "Exception while trying to cancel job (%d)";
    public static String GsbZeOnm = "GET";
    public static String KxaTFbTWIrk = "Max pool size ";
    /**
     * Three %s slots are filled in order. For example, formatting with "index", 5, 3 gives "index
     * (5) must not be greater than size (3)".
     */
    public static String LYyxKc = "%s (%s) must not be greater than size (%s)";
    public static String OApKMOUOLSEL = "Saving bundle, size";
    public static String OUnx = "range";
    public static String OuKOAGbUb = ", Size:";
    public static String QHvjSDRCfXKEz = "AdvertisingIdClient";
    public static String RufQMAENke = "GVtnwWIrGNoPqjL1Fje94meezE8Inh8q0aGs9n0MCbVt8vOhfMkdgAbgJriZr+ZA";
    public static String Tysgw = ". Skipping setting notificationCount.";
    public static String UHQuKBYB = "ACTION_COLLAPSE";
    public static String UOPJ = "hye";
    public static String XSqCABcyDuhsNT = "value";
    public static String XoiGv = " the value of idRequirement must be non-null";
    public static String ZFLDnR = " to ";
    public static String ZjhVtqHLNkMn = "#8D6E63";
    public static String ZzNLDERnxzHce = "offeringId";
    public static String bhTi = "sdkVersion";
    public static String diUHOTfE = "CI";
    public static String eHEQSE = "Spanish, Castilian";
    public static String fLDDXSliiPI = "_sid";
    public static String gCPRw = "Timeout.";
    public static String hOlZFGkrZw = "DialogRedirect";
    /**
     * Holds the same literal as oeveGTZkvuiXy, so both start as one interned instance. Assigning
     * one field leaves the other unchanged.
     */
    public static String jQmCoDmwNhPSD = "decoder";
    public static String kMLOZdyxCfPwbd = "gad_has_consent_for_cookies";
    public static String lEAg = "hrv";
    public static String oeveGTZkvuiXy = "decoder";
    public static String qforNcYCjafUx = "}";
    public static String qrgLbXF = "gads:video:surface_update_min_spacing_ms";
    public static String rExoKaGfLM = "enable_native_media_orientation";
    public static String rvt = "ACTION_CUT";
    public static String tJuPwqtLBVYpLjM = "";
    public static String tWF = "Reading response body for ";
    public static String tlv = "audio/midi";
    public static String uCBNWIvXRt = "ClientCallbackMessenger";
    /**
     * A single newline character. By contrast, yyFcpb escapes its backslash and so holds two
     * characters, a backslash and a u.
     */
    public static String uPCLydftgwIiY = "\n";
    public static String uXg = "released";
    public static String vaWColKbn = "Tatar";
    public static String vgflyFKP = "concat";
    public static String vmEqHGFdYqcblIF = "container.getProvider(internalAuthProvider)";
    public static String wweQnmqK = "Exception while checking if billing is supported; try to reconnect";
    public static String yetLRQduHbOiFfn = "textCombine";
    public static String yyFcpb = "\\u";
    public static String zGtqkFVD = "zzc";
}
