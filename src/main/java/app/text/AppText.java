/*
 * Gathers more string values: keys, MIME types, error fragments, code snippets and labels, each in
 * a public static field with no logic around it. Nothing here reads or combines the fields; they
 * only take on meaning where other code uses them. Because they are mutable statics rather than
 * final constants, any reassignment is visible program-wide, and initialization order across
 * classes does not matter for reading them.
 */
package app.text;

public class AppText {
    public static String oldSkuToken = "oldSkuPurchaseToken";
    public static String latinSmallEWithCircumflex = "Latin small letter e with circumflex";
    public static String endHeadersFlag = "END_HEADERS";
    public static String propertyFilters = "property_filters";
    public static String expectedSizePrefix = "Expected size ";
    public static String safariUserAgentSuffix = ") AppleWebKit/533 Version/4.0 Safari/533";
    public static String getPurchaseUpdatesReset = "getPurchaseUpdates(reset)";
    public static String onAnyEvent = "ON_ANY";
    public static String obfuscatedProfileIdKey = "obfuscatedProfileId";
    public static String audioOpusMime = "audio/opus";
    public static String sessionPublisher = "session-publisher";
    public static String viewGoneState = "viewGone";
    public static String dotSeparator = ".";
    public static String locKeySuffix = "_loc_key";
    /**
     * Kept verbatim and never interpreted in this class; any edit changes the value for every
     * reader.
     */
    public static String encodedConstant = "0yxvRSsGg+/BBPRqwe1F54W0T+vv1NRnE+jebtT36Vo=";
    public static String valueKey = "value";
    public static String appIdKey = "appId";
    public static String sotCode = "sot";
    public static String packageCheckConnectError = "Failed to connect when checking package";
    public static String computeFitWindowsError = "Could not invoke computeFitSystemWindows";
    public static String itLabel = "it";
    public static String stateLabel = " State:";
    public static String indexPositiveError = "index should be positive";
    public static String appLabel = "app";
    public static String receiptIdPath = "receipt.receiptId";
    /**
     * The leading comma and space let it follow earlier text, and a number goes after it, e.g. ",
     * Actual length: " + 5 gives ", Actual length: 5".
     */
    public static String actualLengthSuffix = ", Actual length: ";
    public static String serialNameKey = "serialName";
    public static String zzlCode = "zzl";
    public static String purposeConsentsKey = "PurposeConsents";
    /**
     * Two backslash characters at run time. It has the same content as the field in AnalyticsText
     * but is an independent field.
     */
    public static String doubleBackslash = "\\\\";
    public static String bracketSeparator = "], [";
    public static String loadCheckIntervalKey = "load_check_interval_bytes";
    /**
     * Has a leading space and ends at "=", so the tag value is concatenated straight after it.
     */
    public static String tagSeparator = " tag=";
    public static String adServicesVersionKey = "ad_services_version";
    public static String amznPrefix = "amzn_";
    public static String ktorHttpRedirectPlugin = "io.ktor.client.plugins.HttpRedirect";
    public static String attributionManagerRef = "DefaultGmsgHandlers.attributionReportingManager";
    public static String requireKeyword = "require";
    public static String lightLabel = "light";
    public static String eglMakeCurrentError = "eglMakeCurrent failed";
    public static String triggerUrisError = " trigger URIs. appId, source, timestamp";
    /**
     * A code expression stored as plain text. Nothing here evaluates it, and its parentheses are
     * part of the value exactly as written.
     */
    public static String toLowerCaseExpr = "this as java.lang.String).toLowerCase(Locale.ROOT)";
    public static String noLibPrefix = "No lib/";
    /**
     * Begins with ") " and ends with a space, so it sits between two other pieces of text, with a
     * fragment name following.
     */
    public static String forFragmentSuffix = ") for fragment ";
    public static String runInForegroundKey = "run_in_foreground";
    public static String amazonErrorCode = "AMAZON_ERROR";
    public static String grayHexColor = "#BDBDBD";
    public static String applicationInfoError = "Could not get applicationInfo from package: ";
    public static String responseCodeKey = "RESPONSE_CODE";
}
