/*
 * Holds named String constants in one class: messages, header and parameter names, status words,
 * codes, MIME types and a few labels. The fields are static and not final, so an assignment
 * anywhere changes what every later reader gets. None depends on another, so there is no call
 * order to keep.
 */
package com.google.android.material.floatingactionbutton.constants;

public class MaterialMiscStringConstants {

    public static String nanosecondsUnit = "NANOSECONDS";

    public static String customControlsAllowedKey = "customControlsAllowed";

    public static String cachedSettingsExpired = "Cached settings have expired.";

    public static String gtqCode = "GTQ";

    public static String gcmVisibilityKey = "gcm.n.visibility";

    public static String logScionEventPath = "/logScionEvent";

    /**
     * Ends after a colon and a space so the failing argument or its detail can be appended.
     */
    public static String viewCommandArgumentError = "Failed to execute command with argument class ViewCommandArgument: ";

    public static String hideCustomViewError = "Could not get ad overlay when hiding custom view.";

    public static String adReusedStatus = "AD_REUSED";

    public static String putIntName = "putInt";

    public static String getRootPlaceholder = "getRoot(...)";

    public static String enumClassName = "enumClass";

    public static String latinSmallZWithCaron = "Latin small letter z with caron";

    public static String zziName = "zzi";

    public static String adOverlayObjectsNull = "AdOverlayObjects is null";

    public static String cancelAction = "CANCEL";

    public static String visibleInsetsError = "Failed to get visible insets. getViewRootImpl() returned null from the provided view. This means that the view is either not attached or the method has been overridden";

    public static String authorizationHeader = "Authorization";

    public static String endKey = "end";

    /**
     * Ends at "appId" with no separator, so the caller adds the spacing or punctuation before the
     * id.
     */
    public static String deliveryIndexOverflowError = "Delivery index overflow. appId";

    public static String openParen = "(";

    public static String conditionalPropertiesError = "Read more than the max allowed conditional properties, ignoring extra";

    public static String nativeName = "native";

    /**
     * Ends with "0x", so a caller appends the resource id in hexadecimal; for example, id 255
     * passed through Integer.toHexString gives "...#0xff".
     */
    public static String animationResourceError = "Can't load animation resource ID #0x";

    /**
     * Holds the same text as thisPlaceholder in MiscStringConstants, but the two fields are
     * separate, so reassigning one leaves the other unchanged.
     */
    public static String thisReceiverPlaceholder = "<this>";

    public static String safeBrowsingPrivacyUrlKey = "SAFE_BROWSING_PRIVACY_POLICY_URL";

    public static String appName = "app";

    /**
     * Starts and ends with a space so it joins a name on its left to the expected parameter list
     * on its right.
     */
    public static String paramOrderError = " must have parameters in the proper order: ";

    public static String chCode = "CH";

    public static String onUpdateEvent = "on_update";

    /**
     * A tab-separated header with a leading tab and a tab after each of the three titles, so rows
     * built with the same tabs line up under it.
     */
    public static String tableHeaderFormat = "\t State\t Unique Name\t Tags\t";

    public static String fileDataClassName = "com.google.firebase.vertexai.common.shared.FileData";

    public static String profileKey = "profile";

    public static String availableStatus = "available";

    public static String encoderName = "encoder";

    public static String responseKey = "response";

    public static String sharedPreferenceReadingFlag = "gads:consent:shared_preference_reading:enabled";

    public static String nasCode = "nas";

    public static String audioFlacMime = "audio/flac";

    public static String naCode = "NA";

    public static String zzgName = "zzg";

    public static String unexpectedEndError = "Unexpected end";

    public static String createAction = "create";

    public static String i686Abi = "i686";

    public static String timestampKey = "timestamp";

    /**
     * Holds the digit zero as text rather than as a number, so it concatenates and compares as a
     * String.
     */
    public static String zeroString = "0";

    public static String sCode = "S";

    public static String herCode = "her";

    public static String latinSmallFWithHook = "Latin small letter f with hook";

    public static String mediaErrorUnknown = "MEDIA_ERROR_UNKNOWN";
}
