/*
 * Holds shared text as public static String fields: message fragments, key names, and call
 * expressions written out as text, which other classes read and join with run-time values. The
 * class has no methods and no state beyond these fields. None of the fields is final, so any code
 * can reassign one, and every later reader then sees the new text.
 */
package androidx.work.nNPT;

public class EKpdcWVDxrKJxd {
    /**
     * Ends with a colon and a space, so a path or name appended directly reads as the subject of
     * the message.
     */
    public static String DvlUpIcC = "Unexpected non-directory file: ";
    public static String FCRdrhs = "u";
    public static String HhmmXXjMpsEAH = "_cd";
    public static String HlHxhroLjfObFw = "baseKey";
    public static String IKRVfhXS = ", margin=";
    public static String ITf = "decoder";
    public static String KCOoQaZBRLkGt = "offlineCustomerInfoCalculator";
    public static String KKltGnzVkuE = "Invoking onNewToken for app: ";
    /**
     * The dots and parentheses are literal characters; nothing here calls a method.
     */
    public static String MUKNXC = "getPackageName(...)";
    public static String NhdgFBZziIylzS = "Uppercase S";
    public static String NjBTV = "setOnCustomRenderedAdLoadedListener is not supported in Ad Manager AdView returned by AdLoader.";
    public static String OOAALrqJHQg = "inflater";
    public static String PLBijFrjDpAgGCI = "purchases_not_found";
    public static String QRYVICNCqlCkQP = "Can't get the number of an unknown enum value.";
    public static String SCX = ": ";
    public static String SaRZT = "context";
    public static String TFULYU = "Local module descriptor class for ";
    public static String UDQxWOFO = "Unsupported initial_display_delay_present_flag";
    public static String UiuBosxKQzfb = "key == null || value == null";
    public static String VqejiriTuJn = "protocols";
    public static String YBzEFSn = "zzh";
    public static String YgzrttqHCL = "Superset of";
    public static String ZOVnCPxtDRHnGBN = "MotionPhotoXmpParser";
    public static String aIQllonCeIilI = "channelCount.support, ";
    /**
     * Opens a bracket it does not close, so a caller that appends the groups must also append the
     * closing bracket and parenthesis itself.
     */
    public static String amgDf = "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[";
    public static String bMbwqPg = "Failed to store the app set ID.";
    public static String dEdNXV = "Expected ";
    public static String dgyD = "getName(...)";
    public static String fKurlVpeplvFTMv = "pcopt";
    public static String fifvbgnEH = "google.afma.activeView.handleUpdate";
    public static String gPooLhMLrf = "top-center";
    public static String glICWvLHsCs = "ms";
    public static String jsS = "public-api-callback";
    /**
     * A standard charset name, so Charset.forName accepts it.
     */
    public static String kyqtOVhtXFRttMp = "US-ASCII";
    public static String lNdJF = "firebaseApp.applicationContext";
    public static String lutVHx = "iso3166Alpha2Code";
    public static String mSNbTrE = "F01J";
    public static String oMSqbBYIzOwnuaa = "zzk";
    public static String pIqd = "vendor_scoped_gpid_v2_creation_time";
    public static String qnEtB = "navigate_to";
    public static String tGDjGsvXwsjw = "Failed putting parental controls bundle.";
    public static String vis = "FirebaseApp initialization unsuccessful";
    public static String wvmd = " is not installed. Consider using `install(";
    public static String wyeguKQFVBtW = "MONTHLY";
    /**
     * The trailing space keeps an appended name from running into the last word.
     */
    public static String zrJdXtuOlteq = "Processor cancelling ";
}
