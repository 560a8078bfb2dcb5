/*
 * Holds unrelated text values as public static String fields, with no methods, so all behaviour
 * lies in how callers read them. The fields are not final, so any reassignment is seen by every
 * later reader.
 */
package com.revenuecat.purchases.common.offlineentitlements.WOt;

public class INocOeSUcwyzXR {
    public static String CIYDfNpdwjXUtt = "Adapter called onAdLoaded.";
    /**
     * Ends with "#", so an appended index gives, for example, "Failed to decode certificate #2".
     */
    public static String ERB = "Failed to decode certificate #";
    /**
     * Has two spaces before the parenthesis, so an exact match against it must include both.
     */
    public static String FjDfMUIsiwBAam = "Terabyte  (TB)";
    public static String FoCtPYPNsPamo = "rebeccapurple";
    public static String MJopwhDvZo = "silver";
    public static String NzwRADSxVsR = "item";
    public static String OyozVUKnXjx = "gdprApplies";
    public static String PeY = "148";
    /**
     * Same text as zhMOFRcT; because identical literals are interned, both fields start out
     * referring to one String instance.
     */
    public static String QJMptaxlx = "<this>";
    public static String SJGbdIts = "A_EAC3";
    public static String TABHOIgoMSIva = "UNKNOWN";
    public static String UtJCwqc = "onSuccess";
    public static String WSvgzvn = "LOCATION_LISTENER";
    public static String akkaquMERm = "";
    public static String bLZSTaZlyf = "gads:inspector:shake_strength";
    /**
     * Ends with "appId" and no separator, so any appended value must bring its own leading space
     * or punctuation.
     */
    public static String bSIeMiE = "Event created with reverse previous/current timestamps. appId";
    public static String blXDBznoZe = "AE";
    public static String cWMkR = "PW";
    public static String eOzCXtIoIy = "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener";
    public static String fIZPhkxiNEuwD = "images";
    public static String gvyWK = "REQUEST_WILL_RENDER";
    public static String kjCRTFQ = "PCN";
    public static String mXdpmMKepzPkm = "dut";
    public static String rINSsLtsvtaD = "aquamarine";
    public static String sjkZFVAYJX = "blueEdittext";
    public static String tKDlfRSBAbtqiBT = "last_bundled_day";
    public static String tPSFD = "onPrecacheEvent";
    public static String tQn = "getSupportFragmentManager(...)";
    public static String vGwkJcEAAuNh = "u";
    public static String vvOWbOfqqYjUiK = "Token retrieval failed without exception message. Will retry token retrieval";
    public static String wufWsGWYgksKqo = "source";
    public static String zhMOFRcT = "<this>";
    /**
     * A complete sentence ending in a full stop, so it can be used as a message without adding
     * anything.
     */
    public static String zkrFhZlAyWc = "Client does not support subscriptions update.";
}
