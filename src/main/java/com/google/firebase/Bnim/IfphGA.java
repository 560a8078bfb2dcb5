/*
 * Holds text as public static String fields with no methods: message fragments, format strings,
 * key and setting names, a digest algorithm name and HTML character references. Some values repeat
 * under different fields, and each field can be reassigned on its own, so fields that hold equal
 * text now may hold different text later.
 */
package com.google.firebase.Bnim;

public class IfphGA {

    public static String AUxRgm ="DATE_SELECTOR_KEY";

    public static String EmykBKwDe ="No campaign params defined in Install Referrer result";

    /**
     * Has the same value as YOyXxskkcbZoh and dmIDb; identical literals start as one interned
     * String, so == holds between these fields until one is reassigned.
     */
    public static String EwGVd ="descriptor";

    public static String FMFNupxVk ="it.getString(\"message\")";

    public static String FtFjgTmogSqOtuL ="Could not create H5 ad, missing ad unit id";

    public static String GAokPbDWB ="&oacute;";

    public static String HIjpLJgNQTuCXW ="Async task throws exception!";

    /**
     * Format string with one %s, so String.format(IpWaSiozp, "start") gives "start called".
     */
    public static String IpWaSiozp ="%s called";

    public static String IxaU ="onError";

    public static String KOdYizYbacuGhzb ="macStr";

    public static String KTI ="MOBILE_FOTA";

    public static String LfuMneLQfQjX ="Error when calling licensing service.";

    public static String MfOQDK ="dalvik.system.CloseGuard";

    public static String NcltMEIPJ ="her";

    public static String NeMCLSeTnxNWYNc ="&Aacute;";

    public static String NkhgB ="Only version 0 keys are accepted";

    /**
     * Has two spaces before the parenthesis, as qQQI does, so an exact comparison with
     * single-spaced text does not match.
     */
    public static String QNx ="Yottabit  (Yb)";

    public static String QuWQD ="measurement.lifetimevalue.max_currency_tracked";

    public static String UOntBzL ="Error storing app. appId";

    public static String WYyVRgNIhvQT ="initialize";

    public static String XSNwUCPH ="Missing required view with ID: ";

    public static String YGabZBp ="zze";

    public static String YOyXxskkcbZoh ="descriptor";

    public static String YnYjogIbrglX ="Vending CustomerInfo from cache.";

    public static String aowhnW ="gads:lite_sdk_retriever:adapter:enable";

    public static String ashZxntrdYCn ="e_tag";

    public static String blNkYiwX =", ";

    /**
     * The leading space lets it follow a name directly; "MD2" + this gives "MD2 digest not
     * supported".
     */
    public static String dJwefntbKrtFzc =" digest not supported";

    public static String dal ="XA";

    public static String dmIDb ="descriptor";

    public static String eDxe ="FirebaseApp initialization unsuccessful";

    /**
     * Needs one argument for its %s when passed to String.format.
     */
    public static String fHlCstkm ="ServiceConnectionImpl.onServiceDisconnected(%s)";

    public static String fxVhxKNvSl ="ga_event_name";

    public static String gSAbvU ="<this>";

    public static String gZTpUpW ="decoder";

    public static String hSEtqgSfcZN ="byteString";

    public static String hoUPGwyZH ="zze";

    public static String iCGo ="TextInputLayout.SavedState{";

    public static String mDE ="Psybient";

    public static String oPTcpoIhPKRLZ ="gads:mobius_linking:sdk_side_cooldown_time_threshold:ms";

    public static String qQQI ="Terabyte  (TB)";

    public static String qQqEiGu ="the Unsafe";

    public static String qVZxqicB ="gads:native:count_impression_for_assets";

    public static String rHCp ="callback";

    public static String rzKlIwldNu ="RefreshToken";

    /**
     * Begins and ends with a space, so it sits between two appended values without extra padding.
     */
    public static String sOzbLtKsYJO =" thread, but got ";

    public static String szZwRRxRpWVRfI ="com.google.android.gms.measurement.AppMeasurementJobService";

    public static String ugKFmQXuLyiyhKu ="clipBounds";

    public static String vNI ="One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required";

    public static String wHLpktpMd ="Invalid motion easing type: ";

    /**
     * A standard algorithm name that java.security.MessageDigest.getInstance accepts.
     */
    public static String xCfIqxScSURYSxM ="SHA-256";

    public static String xMBljkVzevR ="Primary key is not enabled";

    public static String xVdLvpbmCdLzxnk ="Create new file failed.";

}
