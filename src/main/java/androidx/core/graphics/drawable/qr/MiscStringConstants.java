/*
 * Gathers unrelated text literals, such as labels, message prefixes, map keys, a SQL clause, a
 * request-line suffix and an HTML entity, as public static fields of one class, so other code
 * reads them by field name instead of repeating the literal. The fields are not final, so a read
 * returns whatever value was last assigned.
 */
package androidx.core.graphics.drawable.qr;

/**
 * Shared string constants.
 */
public class MiscStringConstants {
    public static String nandLabel = "NAND";
    public static String listViewName = "listView";
    public static String pnCode = "PN";
    public static String dangerousIntentMessage = "Cannot set any dangerous parts of intent to be mutable.";
    public static String perMilleSignName = "Per mille sign";
    /**
     * Ends with a space so a type name concatenated after it stays separate, e.g. this + "Foo"
     * yields "...for type Foo".
     */
    public static String encoderNotFoundMessage = "Couldn't find encoder for type ";
    public static String singleQuote = "'";
    /**
     * Spaces on both sides join two parts, e.g. "a" + this + "b" gives "a for b".
     */
    public static String forSeparator = " for ";
    public static String unsupportedEventMessage = "logScionEvent gmsg contained unsupported eventName";
    public static String viewCartEventName = "view_cart";
    public static String labelPrefix = "label.";
    public static String apiName = "api";
    public static String createNativeAdViewDelegateLabel = "ClientApiBroker.createNativeAdViewDelegate";
    public static String productIdentifierKey = "productIdentifier";
    /**
     * Binds two ? placeholders in order: app id first, then name.
     */
    public static String appIdAndNameWhereClause = "app_id=? and name=?";
    public static String indonesianLanguageName = "Bahasa Indonesia";
    public static String workPreferencesPackage = "androidx.work.util.preferences";
    public static String publisherIdKey = "pubid";
    public static String subscribeTopicPrefix = "Subscribe to topic: ";
    public static String hardwareAccelerationOverlayWarning = "Disabling hardware acceleration on an overlay.";
    public static String backendHelperName = "backendHelper";
    public static String presentPlayStoreOverlayPath = "/presentPlayStoreOverlay";
    public static String gyCode = "GY";
    public static String registeredSignEntity = "&reg;";
    /**
     * The leading space lets it follow a method and path, e.g. "GET /x" + this gives "GET /x
     * HTTP/1.1".
     */
    public static String httpVersionSuffix = " HTTP/1.1";
    public static String remoteConfigFetchError = "Error failing to fetch the remote configs: ";
    public static String blobType = "BLOB";
    public static String heightKey = "height";
    public static String emptyString = "";
    public static String totalRequestsKey = "total_requests";
    public static String inputMergerClassNameKey = "input_merger_class_name";
    /**
     * Opens a quoted attribute value, so the closing quote must be appended after the contents.
     */
    public static String contentsAttributePrefix = " contents=\"";
    /**
     * Has no trailing space, so any appended word needs its own separator.
     */
    public static String installReferrerServiceStatus = "Install Referrer Service is";
}
