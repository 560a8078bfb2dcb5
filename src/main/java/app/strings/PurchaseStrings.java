/*
 * Groups text values used as keys, tags, separators, interface names and message fragments into
 * public static String fields, with no methods and no instance state. The values carry meaning
 * only where other code reads them. Because none of the fields is final, a write from any class
 * changes what every later reader sees.
 */
package app.strings;

public class PurchaseStrings {
    public static String speechPendingIntentExtra = "android.speech.extra.RESULTS_PENDINGINTENT";
    public static String tp2Tag = "TP2";
    public static String commentoKey = "commento";
    public static String spaceText = " ";
    public static String expansionKey = "expansion";
    public static String expandOverlayPath = "/expandPlayStoreOverlay";
    public static String temporaryExperimentIdKey = "gads:temporary_experiment_id:9";
    /**
     * Format pattern with one %s slot, so String.format(requestInAppReviewMessage, "ok") yields
     * "requestInAppReview (ok)".
     */
    public static String requestInAppReviewMessage = "requestInAppReview (%s)";
    public static String dashText = "-";
    public static String generateKeyMessage = "CryptoUtils.generateKey";
    public static String mraidScriptName = "mraid.js";
    public static String receiverParamName = "$this$$receiver";
    public static String attributionInfoInterface = "com.google.android.gms.ads.internal.formats.client.IAttributionInfo";
    /**
     * nameKey and nameLabel hold the same text but are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String nameKey = "name";
    /**
     * Starts with a comma and a space so it follows an earlier field in a built string, as in
     * "name=a" + titleSeparator + "b" giving "name=a, title=b".
     */
    public static String titleSeparator = ", title=";
    public static String code818 = "818";
    /**
     * Holds the same text as valueLabel elsewhere would suggest for a label, and it is kept apart
     * from nameLabel and nameKey, so each field can change on its own.
     */
    public static String valueLabel = "value";
    public static String enableAdvertiserConsentModeKey = "EnableAdvertiserConsentMode";
    /**
     * Ends with a colon and a space so the detail appended after it reads as "Internal error:
     * detail".
     */
    public static String internalErrorMessage = "Internal error: ";
    /**
     * A newline followed by four spaces, so text placed after it starts on a new line indented by
     * four columns.
     */
    public static String indentText = "\n    ";
    public static String instanceKey = "instance";
    public static String authorizationHeader = "Authorization";
    public static String previousTimestampKey = "previous_timestamp_millis";
    /**
     * Already an HTML entity. Escaping it again would turn the ampersand into "&amp;lt;".
     */
    public static String ltEntity = "&lt;";
    public static String rewardedType = "REWARDED";
    public static String storeKey = "store";
    public static String leX6Tag = "le_x6";
    public static String smoothScrollMessage = "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.";
    public static String rawEventMetadataMessage = "Error storing raw event metadata. appId";
    public static String decoderKey = "decoder";
    public static String nameLabel = "name";
    public static String scrollViewMessage = "ScrollView can host only one direct child";
    public static String swedenLocale = "Sweden";
    public static String parallelType = "Parallel";
    public static String splitCopyErrorMessage = "Error copying splits.";
    public static String deviceInfoMethod = "getDeviceInfo()";
    public static String paidLifecycleTag = "PaidV2LifecycleImpl";
    public static String auTag = "_au";
    public static String iconCompatTag = "IconCompat";
    public static String yacuteEntity = "&yacute;";
    public static String measurementDbName = "google_app_measurement.db";
    public static String mapArraysKey = "map_arrays";
    /**
     * Ends with a space so a name appended with + reads as "Failed to access name".
     */
    public static String accessFailureMessage = "Failed to access ";
}
