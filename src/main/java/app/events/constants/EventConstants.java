/*
 * Gathers public static String constants that other code reads and combines with run-time values:
 * keys, MIME types, intent actions, flags, message text and one format string. The class holds no
 * logic, and its values are set once when the class loads. Being non-final, each field can still
 * be replaced at run time, and the change applies to all readers.
 */
package app.events.constants;

public class EventConstants {

    public static String callKey = "call";
    public static String proxyType = "PROXY";
    public static String errorKey = "error";
    public static String wvc1MimeType = "video/wvc1";
    public static String modelClassKey = "modelClass";
    public static String workSpecIdSeparator = ", workSpecId: ";
    public static String bbCode = "BB";
    public static String responseKey = "response";
    public static String keysExpression = "this.keys()";
    public static String completeWithMessage = "Complete with: ";
    public static String bufferKey = "buffer";
    public static String channelMasksSeparator = ", channelMasks=";
    public static String utmCreativeFormatKey = "utm_creative_format";
    /**
     * Matches the platform's send action name exactly; changing any character makes it a different
     * action.
     */
    public static String sendIntentAction = "android.intent.action.SEND";
    public static String keyToMatch = "keyToMatch";
    public static String relativePositionValue = "relative";
    public static String dsidSignalMissingMessage = "DSID signal does not exist.";
    public static String purchaseDateKey = "purchase_date";
    public static String productIdsKey = "productIds";
    public static String customTabsServiceAction = "android.support.customtabs.action.CustomTabsService";
    public static String rangeHttpLowWaterMarkFlag = "gads:video:range_http_data_source_low_water_mark";
    public static String noKeyFormatSerializerMessage = "No Key Format serializer for ";
    public static String deviceModelSmX200 = "sm-x200";
    /**
     * String.format fills the three %s slots in order: priority, name, destination. For example,
     * the arguments 5, "open" and "main" give "Storing event with priority=5, name=open for
     * destination main".
     */
    public static String storingEventFormat = "Storing event with priority=%s, name=%s for destination %s";
    public static String comparableDataPrefix = "ComparableData(entitlements=";
    /**
     * Starts with a newline and a space, so appended text begins on a new, indented line.
     */
    public static String viewableTextPrefix = "\n viewableText";
    public static String adLoadFailureStackTraceFlag = "gads:nonagon:ad_load_on_failure_stack_trace:enabled";
    public static String unsyncedSubscriberAttributesKey = "unsyncedSubscriberAttributesByKey";
    public static String lastBundleStartTimestampKey = "last_bundle_start_timestamp";
    public static String jpegMimeType = "image/jpeg";
    public static String bitDepthLumaMismatchMessage = "bitdepthLuma must be the same for both views";
    /**
     * Holds the character 0 as text, so comparing it with a number needs a parse first.
     */
    public static String zero = "0";
    public static String deniedStatus = "DENIED";
    public static String userDataNotSupportedMessage = "Failed to get user data. Call is not supported.";
    public static String packedVectorType = "PACKED_VECTOR";
    public static String noReferenceLeftMessage = "No reference is left (including root). Cleaning up engine.";
    public static String webViewCaptureFailedMessage = "Fail to capture the web view";
    public static String byteArrayTooLargeMessage = "input is too large to fit in a byte array";
    public static String slashSeparator = "/";
    public static String descriptionKey = "description";

}
