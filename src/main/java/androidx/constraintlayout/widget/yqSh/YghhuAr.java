/*
 * Holds a pool of string constants as public static fields that other code reads by name: message
 * texts, keys, and punctuation fragments meant to be joined with other values. None of the fields
 * is final, so any class can reassign one, and every later reader then sees the new value; nothing
 * here builds or checks them.
 */
package androidx.constraintlayout.widget.yqSh;

public class YghhuAr {
    public static String DJKjLEttLFgPwnW = "-";
    public static String GDvATQoEs = "PK";
    public static String KOjhSQNcPpLJKF = "java.lang.String";
    public static String KpcfIVNlgS = "com.google.app_measurement.screen_service";
    /**
     * Ends with a newline, so whatever is appended next starts on a fresh line after the opening
     * brace.
     */
    public static String LJvAqWjj = " {\n";
    public static String RSjnrO = "Decryption failed (OutputPrefix mismatch).";
    public static String RZLH = "";
    public static String Rehb = "Could not retrieve response code from HttpUrlConnection.";
    public static String RgjoEPxXN = " on a background thread";
    public static String RirqDWdhhwomlfR = "S";
    public static String SpjlEsju = "response_schema";
    public static String TguhatTAP = "loeid";
    public static String WxvuGyjM = "builder";
    public static String YUMDrJBWZSFjRCC = "Error converting Bundle to JSON";
    public static String ZakjeCBDKdOmK = "type";
    /**
     * Starts with a comma and space and ends with an equals sign, the shape of one field in a
     * key=value listing, so a value is expected right after it.
     */
    public static String aRNxIhQwKJVyA = ", displayMode=";
    public static String bmW = "StopWorkRunnable";
    public static String bvvIeI = "hasOwnProperty";
    public static String cKwBV = "Musical";
    public static String clUQb = "gads:banner_refresh_time:seconds";
    public static String fXZmrd = "No Parameters Parser for requested key type ";
    public static String gPW = "&";
    public static String jFHuhYw = "\", bitrate=";
    public static String jGTccApv = "Stream cache URL is null.";
    public static String jdQdTlZVriDz = "serverProviderClass";
    public static String mjrpI = "ENUM_LIST";
    public static String oYWQeiVkDVxwaHe = "Fraction one quarter";
    public static String obcesNgj = "zzx";
    public static String pEodcoduqac = "c";
    public static String ppHWTGRpDEB = "]";
    public static String rpfXHmqXG = "event";
    public static String uyWDUNm = ") ";
    /**
     * The trailing space keeps a value concatenated after it, such as an ID, separate from the
     * word before.
     */
    public static String wuFfc = "Constraints met: Scheduling work ID ";
    public static String zrsmPgTGXfQtgW = "medium";
}
