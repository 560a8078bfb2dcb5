/*
 * Collects public static String constants for keys, flag names, messages and separators that other
 * classes read by field name. Nothing is computed here: each value is fixed text set when the
 * class initializes. Because the fields are not final, reassigning one anywhere changes what all
 * later readers get.
 */
package app.ads.constants;

public class AdConstants {

    public static String recyclerViewKey = "recyclerView";
    /**
     * viewKey, viewLabel and viewTag all hold "view" but are separate fields, so reassigning one
     * leaves the other two unchanged.
     */
    public static String viewKey = "view";
    public static String nullModelMessage = "Null model";
    public static String bodyKey = "body";
    /**
     * The trailing colon and space let a resource name be appended directly.
     */
    public static String missingResourceMessage = "No resource found for: ";
    public static String appStoreKey = "app_store";
    public static String sentenceSeparator = ". ";
    public static String purchaseHistoryErrorMessage = "Error receiving purchase history";
    public static String settingsPath = "/settings";
    public static String viewLabel = "view";
    public static String tagD = "zzd";
    public static String levelKey = "level";
    public static String anidKey = "anid";
    public static String linearLayoutBaselineWeightMessage = "A child of LinearLayout with index less than mBaselineAlignedChildIndex has weight > 0, which won't work.  Either remove the weight, or don't set mBaselineAlignedChildIndex.";
    public static String playStorePurchaseListenerClass = "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";
    /**
     * The colons are part of this single string; this class never splits it into parts.
     */
    public static String networkTypeFineToUnknownFlag = "gads:default_network_type_fine_to_unknown:enabled";
    public static String slvKey = "slv";
    public static String numberType = "NUMBER";
    public static String lastCancelAllTimeKey = "last_cancel_all_time_ms";
    public static String failedRequirementMessage = "Failed requirement.";
    public static String actionKey = "action";
    public static String hatKey = "hat";
    public static String installReferrerLogMessage = "Logging Install Referrer campaign from module while it may have already been logged.";
    public static String xmlTxtSuffix = ".xml.txt";
    public static String underlyingErrorKey = "underlyingError";
    public static String tagForChildDirectedTreatmentKey = "tagForChildDirectedTreatment";
    /**
     * A string, not a number, so code that needs the value 1 must parse it first.
     */
    public static String one = "1";
    public static String storageConsentLogMessage = "Setting storage consent for package";
    public static String pvidKey = "pvid";
    public static String firebaseScreenIdKey = "firebase_screen_id";
    public static String startIndexOutOfBoundsMessage = "Start index out of bounds: ";
    /**
     * Kept verbatim; changing any single character gives a different value, so it must not be
     * trimmed or reformatted.
     */
    public static String opaqueValue = "LFMrBRhUND+2ac6pPuv9NGIiF7t3Oz4z8DOZlKEBgm8=";
    public static String htmlMimeType = "text/html";
    public static String adTypesKey = "ad_types";
    public static String nullAssignment = "=null";
    /**
     * Like primaryKeyPositionSeparator, this begins with a comma and a space so it can follow an
     * earlier field in a built-up description; for example, "x=1" + colorSeparator + "red" gives
     * "x=1, color=red".
     */
    public static String colorSeparator = ", color=";
    public static String activityGuideUtilsName = "activityGuidaUtils";
    public static String frameRateKey = "frameRate";
    public static String primaryKeyPositionSeparator = ", primaryKeyPosition=";
    public static String nativeAssetViewTouchEventsFlag = "gads:native:asset_view_touch_events";
    public static String viewTag = "view";
    public static String actionsKey = "actions";
    public static String decryptionOutputPrefixError = "Decryption failed (OutputPrefix mismatch).";
    public static String blankSerialNamesMessage = "Blank serial names are prohibited";
    public static String pendingIntentSenderKey = "pendingIntent.intentSender";
    public static String invalidPropertyFilterMessage = "Invalid property filter ID. appId, id";

    public static String measurementEnabledKey = "measurement_enabled";

}
