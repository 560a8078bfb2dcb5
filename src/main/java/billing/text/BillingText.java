/*
 * Provides another batch of string values as public static, non-final fields: keys, short codes,
 * service interface names and message fragments. The class has no methods and no state beyond
 * these fields. Several fields repeat the same text, yet each is stored separately, so a change to
 * one does not carry over to the others. Fragments with leading or trailing punctuation are only
 * complete once joined with other text.
 */
package billing.text;

public class BillingText {
    public static String latinCapitalOWithSlash = "Latin capital letter O with slash";
    public static String noUnderlineStyle = "nounderline";
    public static String blCode = "BL";
    public static String lastLanguageSetting = "ultima_lingua_impostata";
    public static String atomDataSizePrefix = "Atom data size (";
    public static String offeringsManagerName = "offeringsManager";
    /**
     * Two newline characters. Joining "a" and "b" with it gives a blank line between them.
     */
    public static String doubleNewline = "\n\n";
    public static String bcCode = "BC";
    /**
     * thisReceiverLabel and thisReceiverTag below hold the same text; all three are separate
     * fields.
     */
    public static String thisReceiverName = "<this>";
    public static String zbCode = "ZB";
    public static String shouldCallOnOverlayOpenedKey = "shouldCallOnOverlayOpened";
    public static String priceKey = "price";
    public static String unusedMethodMessage = "Unused method";
    public static String serviceUpdatingMessage = "Service updating";
    public static String paidV1IdAndroid = "paidv1_id_android";
    public static String dataKey = "data";
    public static String versionKey = "version";
    public static String linkKey = "link";
    public static String utmSourceKey = "utm_source";
    public static String paywallPresentedCacheKey = "paywallPresentedCache";
    public static String triggerEventNameKey = "trigger_event_name";
    public static String httpAssetsCacheServiceName = "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    public static String serviceConnectionSuspendedMessage = "Service connection suspended";
    public static String spansIdKeyName = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ID_KEY";
    public static String firebaseInstallationIdKey = "firebaseInstallationId";
    public static String dimensionSeparator = ", dimension=";
    public static String backoffDelayDurationKey = "backoff_delay_duration";
    public static String amhCode = "amh";
    public static String pointColorPrefix = "Point(color=";
    /**
     * Starts and ends mid-sentence, so it only forms a readable message when joined with text on
     * both sides.
     */
    public static String phaseNotHonoredMessage = "phase were not honored. However, subsequent logging calls to these";
    public static String errorHandlingBehaviorKey = "errorHandlingBehavior";
    public static String thisReceiverLabel = "<this>";
    public static String appExitInfoKey = "appExitInfo";
    public static String fragmentKey = "fragment";
    public static String quickTimeMimeType = "application/x-quicktime-tx3g";
    public static String encoderKey = "encoder";
    public static String amCode = "am";
    /**
     * Ends at "=", so an order id is appended right after it, e.g. + "42" gives
     * "StoreTransaction(orderId=42".
     */
    public static String storeTransactionOrderPrefix = "StoreTransaction(orderId=";
    /**
     * A dotted-quad address held as a String. Code that needs numeric octets must parse it first.
     */
    public static String reservedNetmask = "255.254.0.0";
    /**
     * Same text as wPNMqaOxt in UqleYLIA, but it is a distinct field.
     */
    public static String specialEffectsControllerPrefix = "SpecialEffectsController: ";
    public static String pfCode = "PF";
    public static String getObjectName = "getObject";
    public static String thisReceiverTag = "<this>";
    public static String splitInstallServiceName = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";
    public static String gcmAnalyticsDataKey = "gcm.n.analytics_data";
}
