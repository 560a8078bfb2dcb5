/*
 * Holds unrelated text values as public static String fields, with no methods or shared logic, so
 * callers read the fields directly. None is final, so an assignment from any code changes the
 * value every later reader sees.
 */
package com.google.android.material.expandable.EPmx;

public class RcakpOfCjYw {
    public static String BHWCtwvtoiLjUc = "true";
    public static String DDuIqCOmMlV = "android.support.customtabs.extra.SESSION";
    public static String EmPnIgImA = "updated_at_ms";
    public static String FNdMaXxwwi = "application/x-quicktime-tx3g";
    public static String Gdey = "tw";
    public static String GvzUCtAa = "J";
    public static String KGpU = ". Notification will use default color.";
    public static String PhpjPRo = "sizeExceeded";
    /**
     * Ends with a colon and a space, so an appended value reads, for example, "lookup type greater
     * than 2 not decodable: 3".
     */
    public static String RoEGZJy = "lookup type greater than 2 not decodable: ";
    public static String RviexPRHHenBl = "$this$collectionSize";
    public static String SKdmBFhwHy = "session_id";
    /**
     * The single %s needs one argument through String.format; calling format with no arguments
     * throws MissingFormatArgumentException.
     */
    public static String SlQMlkrwSdzOdIR = "We can't find the cached response, but call has already been retried. Returning result from backend: %s";
    public static String SuKsXdJIbKbdwd = "zzd";
    public static String WBjKKDLw = "zzg";
    public static String WGOTht = "[";
    public static String XCQgsLUDX = "gads:native_required_assets:viewability:enabled";
    public static String YdKaNDUir = "Multiple Segment elements not supported";
    public static String adwF = "productId";
    public static String ceHBkyXj = "applicationContext";
    public static String dWXqQ = "audio/raw";
    public static String dxNQgooxBKzbO = "session";
    public static String eWRHPrjJPiHmgBc = "V_MPEG4/ISO/AP";
    public static String eZwwXdaYQcSfY = "ArrayDeque is empty.";
    public static String gBjQJ = "This product is already active for the user.";
    public static String izJlAqBgBQF = "";
    public static String kbOsPuVKDyBf = "&szlig;";
    public static String kvtQnlYQoPDzcpx = "minutiEdittext";
    public static String lBVVfoZjfHeH = "config_showMenuShortcutsWhenKeyboardPresent";
    /**
     * Holds the same single space as vwUUgHM, but as separate non-final fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String lZVxpzMqCMPt = " ";
    public static String msTzcF = "DEBUG";
    /**
     * The one ? placeholder needs a single bound value, which is compared with timestamp_ms. The
     * query returns one row per transport_name, with the count of events older than that value.
     */
    public static String nhfhTDtQH = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
    public static String oRDMEqodqgdn = "13";
    /**
     * Ends with a colon and a space, so an appended count or value follows it directly.
     */
    public static String qDKudqOpERY = "Too many redirects: ";
    /**
     * Opens a parenthesis it never closes, so the text joined after it must supply the closing
     * one.
     */
    public static String qbkqVKOiGz = "Already enqueued work ids (";
    /**
     * Starts with a space, so it reads correctly when appended straight after a name.
     */
    public static String rDkFORuIgIla = " did not create a view.";
    public static String seQASpvxxxsEVR = "Experiment ID is not a number";
    public static String tGPknq = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    public static String tJpfJBZm = "SKU_DETAILS_RESPONSE_FORMAT";
    public static String tVwcUz = "gads:persist_js_flag:scar";
    /**
     * A comma followed by a space, for joining items as "a, b".
     */
    public static String tZermLpfZy = ", ";
    public static String uJNlKSZcsS = "com.google.protobuf.CodedOutputStream";
    public static String uqVUlsnFXVLr = "sampleuser";
    public static String vtxsDXrS = "screen_name";
    public static String vwUUgHM = " ";
    public static String wzgusGgaW = "SOURCE_PROCESS_TEXT";
    public static String zbzIDbBqml = "&thorn;";
    public static String ztkY = "headers";
}
