/*
 * Keeps another set of text constants in public static, non-final fields: log and error messages,
 * request and header keys, format names, and fragments built to be joined with other values. The
 * class has no behaviour. Its only state is these fields, which any code can read and write.
 */
package androidx.fragment.app.ZH;

public class VAThrdmlUkC {
    public static String Ail = "tags";
    public static String FFQMqSL = "Null transportName";
    public static String Frmcg = "";
    /**
     * Opens with a comma and ends with an equals sign, so it only reads correctly between an
     * earlier key=value pair and the value that follows.
     */
    public static String GmygRRJKJ = ", sessionSamplingRate=";
    public static String GzgM = "x-ump-using-header";
    public static String JRwLDInPZiKRZWy = "CUB";
    public static String JkdL = "rm";
    public static String KZgLHcH = "proxy";
    public static String KgcIYvQ = "setAppMeasurementConsentConfig";
    public static String Nonob = "Determining Crashlytics installation ID...";
    public static String PCGXHijafXOF = "gads:csi:enable_csi_latency_reporting_v2";
    public static String PtSkzJGC = "google.afma.response.normalize";
    public static String SEhGVmQJmy = "_pendingToFlush";
    public static String TBPdhcKMICNO = "app_id";
    public static String TSbvoJ = "No more continuations to resume";
    public static String TwCIxTW = "application/cea-708";
    public static String VpbExzlg = "Adapter called onAdFailedToLoad with error. ErrorCode: ";
    public static String WGsLadHLQxAjHrJ = "validTimeWindow";
    public static String WIzHQTNtz = "/showOverlay";
    public static String YAVBycfepBdT = "cw:";
    public static String ZpnEaxCQBRdg = "AppSettings.parseAppSettingsJson";
    /**
     * Leaves its parenthesis open, so whatever is appended after it has to supply the closing
     * part.
     */
    public static String aCdJOaK = " (https://developer.android.com/reference/com/google/android/play/core/splitinstall/model/SplitInstallErrorCode.html#";
    public static String aOkoMrPMlS = "split ID cannot be placed in target directory";
    public static String ckmq = "active";
    public static String eImmYHGVuYsJXj = "ViewParent ";
    public static String fFd = "Failed to get native ad assets from content ad mapper";
    public static String gccvlBbSbMep = "GET";
    public static String iFE = "}";
    public static String jKFmvuxN = "suggest_text_2_url";
    public static String jYgjOtInp = "Tahitian";
    public static String kMcEbXae = "value";
    public static String kWnHcyOVLPAhd = "getString(...)";
    public static String nPAGCUU = "";
    /**
     * Spans two lines, each ending in a newline, so it can be shown as a block without adding
     * separators.
     */
    public static String nmdPXoeAhpqPWZ = "The Play Store app is either not installed or not the official version.\nAsk the user to install an official and recent version of Play Store.\n";
    public static String olinCXPrLe = " finishing.";
    public static String qgbSLGU = "Collection is empty.";
    public static String tfpRGajXsg = "zzm";
    public static String uUsX = "base64";
    public static String yqTQA = "tid";
    public static String zlz = "Could not call onAdClicked since setOverrideClickHandling is not set to true";
    /**
     * Ends with a colon and a space, ready for the missing item to be appended.
     */
    public static String zwyFGahUtamBAD = " is missing required column: ";
}
