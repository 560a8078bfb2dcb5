/*
 * Holds shared string literals as public static fields that other code reads by name: lookup keys,
 * message prefixes awaiting an appended value, JVM method descriptors, one SQL statement, a format
 * string, class names and short codes.
 */
package app.constants;

public class StringConstants {
    /**
     * Leaves its parenthesis unclosed, so any closing text must come from the code that appends
     * the value.
     */
    public static String matchGroupPrefix = "MatchGroup(value=";
    public static String unexpectedResponsePrefix = "Unexpected structured response ";
    public static String one = "1";
    public static String productDetailsJsonPrefix = "ProductDetails{jsonString='";
    /**
     * A JVM method descriptor: one object parameter of the named class and a V, or void, return.
     */
    public static String onPurchaseErrorDescriptor = "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;)V";
    public static String phantom6 = "Phantom6";
    public static String billingClientName = "BillingClient";
    public static String thisMarker = "<this>";
    public static String errorDialogFailureMessage = "Couldn't show the error dialog. ";
    public static String computedNameSeparator = "\"; computed name: \"";
    public static String customerInfoKey = "customerInfo";
    /**
     * Ends with a space after was, so the offending size can be appended directly.
     */
    public static String negativeSizeMessage = "serialized size must be non-negative, was ";
    public static String lightOrangeColor = "#FFE0B2";
    public static String templateNameKey = "templateName";
    public static String audioSignalTimeoutKey = "gads:audio_signal_timeout_duration_in_ms";
    /**
     * An ALTER TABLE statement adding one INTEGER column with no default, so existing rows hold
     * NULL there; running it against a table that already has the column fails.
     */
    public static String alterEventsExemptColumnSql = "ALTER TABLE events ADD COLUMN last_exempt_from_sampling INTEGER;";
    public static String code620 = "620";
    public static String hevcMimeType = "video/hevc";
    public static String rangeKey = "range";
    public static String code748 = "748";
    public static String workSpecIdKey = "KEY_WORKSPEC_ID";
    public static String countryCodeDz = "DZ";
    public static String registeredSignLabel = "Registered trade mark sign";
    /**
     * Same pattern as the size message: the bad index is appended after the trailing space.
     */
    public static String indexOutOfRangeMessage = "Expected index to be within 0..size()-1, but was ";
    public static String actionKey = "action";
    /**
     * Descriptor of a method taking a long (J) and a ChannelSegment and returning a
     * ChannelSegment.
     */
    public static String createSegmentDescriptor = "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;";
    public static String zzfName = "zzf";
    public static String attKey = "att";
    public static String foregroundKey = "foreground";
    public static String dynamiteLoaderFailureMessage = "Failed to create IDynamiteLoader.";
    public static String contentFetchScoreKey = "gads:content_fetch_enable_new_content_score";
    public static String trialKey = "trial";
    public static String nullPackageLabel = "null pkg";
    public static String irrCode = "IRR";
    /**
     * Format string for String.format with three arguments in order, a number for %d and then two
     * values rendered by %s; it ends with a newline.
     */
    public static String reflectionTypeMismatchMessage = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n";
    public static String ampersandSeparator = " & ";
    public static String cacheKey = "cache";
    public static String adapterVersionKey = "adapter_version";
    public static String nativeCustomTemplateAdClassName = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";
    public static String ethEntity = "&eth;";
    public static String zzmName = "zzm";
}
