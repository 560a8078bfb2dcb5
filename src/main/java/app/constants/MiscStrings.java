/*
 * Holds shared text as public static String fields, with no methods and no logic of its own, so
 * every use simply reads a field. The fields are not final, so an assignment anywhere changes the
 * value that every later reader sees. For the same reason the compiler cannot inline them as
 * constants, and each use reads the field when it runs.
 */
package app.constants;

public class MiscStrings {
    /**
     * The alternation tries \r\n before the lone \r, so a Windows line ending counts as one break:
     * splitting "a\r\nb" gives "a" and "b", not an empty piece between them.
     */
    public static String lineBreakRegex = "\\r\\n|\\r|\\n";
    /**
     * Charset name for use with Charset.forName or String.getBytes; in this encoding each code
     * point takes four bytes, so "ab" encodes to eight.
     */
    public static String utf32Charset = "UTF-32";
    /**
     * Holds an embedded newline and ends with a bare colon, so text appended straight after it
     * follows the colon with no space.
     */
    public static String duplicateStableIdMessage = "Two different ViewHolders have the same stable ID. Stable IDs in your adapter MUST BE unique and SHOULD NOT change.\n ViewHolder 1:";
    public static String webViewCaptureError = "Fail to capture the web view";
    public static String hebrewLanguage = "Hebrew";
    public static String eventMillisSuffix = " eventMillis";
    public static String appInfoKey = "app_info";
    public static String productDataHandlerName = "productDataHandler";
    public static String zzxTag = "zzx";
    public static String cachedSrcKey = "cachedSrc";
    public static String andOperator = "AND";
    public static String appOpsService = "appops";
    public static String parameterValueKey = "parameterValue";
    /**
     * The digit is held as text, not as a number, so comparing it with an int needs a parse first.
     */
    public static String numberOne = "1";
    public static String nativeReportsPath = "native-reports";
    public static String deviceKey = "device";
    public static String typeKey = "type";
    public static String editorContentMimeTypes = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES";
    public static String unknownLabel = "UNKNOWN";
    public static String missingPropertiesMessage = "Missing required properties:";
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String unspecifiedSource = "SOURCE_UNSPECIFIED";
    /**
     * Ends with a dot, so a name appended directly forms a full dotted name.
     */
    public static String dynamiteDescriptorsPrefix = "com.google.android.gms.dynamite.descriptors.";
    /**
     * Differs from comma by the trailing space, so joining "a" and "b" with it gives "a, b" rather
     * than "a,b".
     */
    public static String commaSeparator = ", ";
    public static String analyticsListenerMessage = "Registered Firebase Analytics listener.";
    /**
     * Meant for String.format with one argument: format(constraintsChangedFormat, x) gives
     * "Handling constraints changed " followed by x.toString().
     */
    public static String constraintsChangedFormat = "Handling constraints changed %s";
    public static String translateAppMessage = "To translate the application go to ";
    /**
     * Pads the integer to at least three digits: 65 gives "&#065;" and 1234 gives "&#1234;".
     */
    public static String numericEntityFormat = "&#%03d;";
    public static String asViewClickLatencyFlag = "gads:as_view_click_latency_logging:enabled";
    public static String noopCacheMessage = "Noop cache is a noop.";
    public static String errorKey = "error";
    public static String rSuffix = "_r";
    public static String contextKey = "context";
    public static String jsCode = "js";
    public static String avcMimeType = "video/avc";
    public static String panCode = "pan";
    public static String oWithSlashName = "Latin small letter o with slash";
    public static String filePathKey = "filePath";
    /**
     * Ends with a colon, so a class name appended directly forms the full key.
     */
    public static String viewModelDefaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
    public static String unitKey = "unit";
    public static String appSettingsFetchError = "App settings could not be fetched successfully.";
    public static String oSlashEntity = "&oslash;";
    /**
     * Joins a label and a value, as in "key: value".
     */
    public static String colonSpace = ": ";
    public static String canOpenHandlerDisabledMessage = "canOpenAppGmsgHandler disabled.";
    public static String nonagonSeparateTimeoutFlag = "gads:nonagon:separate_timeout:enabled";
    public static String substringExpression = "this as java.lang.String).substring(startIndex)";
    public static String comma = ",";
    public static String inAppMessageResultReceiverKey = "in_app_message_result_receiver";
    public static String lightCyanColor = "lightcyan";
    public static String playStorePurchaseListenerClass = "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";
    public static String releaseTypeLabel = "Release type";
    public static String numberThreeFortyEight = "348";
    public static String jobIdLabel = "Job Id";
    public static String zzamTag = "zzam";
}
