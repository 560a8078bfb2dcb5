/*
 * Holds text constants as public static String fields: keys, codes, region names, error and log
 * messages, a MIME type, a color, line endings and code-expression labels. There is no logic and
 * there are no methods, and readers take the fields directly. No field is final, so any assignment
 * replaces the value for every later read in the process.
 */
package kotlinx.coroutines.flow.internal.resources;

public class InternalStrings {
    public static String versionKey = "version";
    public static String itKey = "it";
    public static String menuKey = "menu";
    public static String closeParen = ")";
    public static String iotCode = "IOT";
    public static String frenchGuianaName = "French Guiana";
    public static String databaseBuilderConflictMessage = "Both createFromAsset() and createFromFile() was called on this Builder but the database can only be created using one of the two configurations.";
    /**
     * Ends with a space so that the contract's text can be appended directly.
     */
    public static String unregisteredLauncherMessage = "Attempting to launch an unregistered ActivityResultLauncher with contract ";
    public static String httpPlainTextName = "HttpPlainText";
    public static String mpeghPacketLabelError = "Mpegh3daFrame packet with invalid packet label 0";
    public static String dynamiteLoaderFailureMessage = "Failed to load IDynamiteLoader from GmsCore: ";
    public static String numericCode288 = "288";
    public static String elementKey = "element";
    public static String shaderSourceKey = "shaderSource";
    public static String zzdKey = "zzd";
    /**
     * A closing brace and then a line feed, for ending a block when multi-line text is built.
     */
    public static String closeBraceNewline = "}\n";
    public static String dynamiteCrashBackgroundFlagKey = "gads:report_dynamite_crash_in_background_thread";
    public static String linenKey = "linen";
    /**
     * Padded with a space on each side so it can join two values: "3" plus this plus "4" gives "3
     * vs. 4".
     */
    public static String versusSeparator = " vs. ";
    public static String numericCode422 = "422";
    public static String vaCode = "VA";
    public static String emptyString1 = "";
    public static String serviceAvailabilityMessage = "Checking service availability";
    public static String langKey = "lang";
    public static String postErrorKey = "post-error";
    /**
     * A carriage return then a line feed, the two-character line ending used by protocols such as
     * HTTP.
     */
    public static String crlfNewline = "\r\n";
    public static String eventIdToStringExpression = "event.creationData.id.toString()";
    public static String connectionFailedMessage = "Connection failed.";
    public static String eofToken = "EOF";
    public static String upKey = "up";
    public static String subscriptionCancelEventKey = "app_store_subscription_cancel";
    public static String onDeferredInstallCallbackName = "onDeferredInstall";
    public static String unsupportedStatusMessage = "CURRENTLY UNSUPPORTED";
    public static String nameSuffix = " name";
    /**
     * Begins with a period and ends with a colon and space, so it follows a sentence about the
     * product and comes before the productId value.
     */
    public static String basePlanIdWarningMessage = ". The productId should not contain the basePlanId. Using productId: ";
    public static String p1Key = "p1";
    public static String filenameKey = "filename";
    /**
     * The MIME type for WebM audio content.
     */
    public static String webmAudioMimeType = "audio/webm";
    /**
     * A hex #RRGGBB color with no alpha component.
     */
    public static String purpleColor = "#7E57C2";
    public static String getLanguageSignature = "getLanguage(...)";
    /**
     * Begins with ". " to close the sentence before it, and the status value is appended after the
     * final space.
     */
    public static String statusSeparator = ". Status: ";
    public static String stateKey = "state";
    public static String errorKey = "error";
    public static String newBuilderStringExpression = "newBuilder().setString(value).build()";
    public static String msCode = "MS";
    public static String mapType = "MAP";
    public static String emptyString2 = "";
    public static String serviceBindFailureMessage = "Failed to bind to the service.";
    public static String rejectingEngineReferenceMessage = "Rejecting reference for JS Engine.";
    public static String cccKey = "ccc";
    public static String warnLevel = "WARN";
    public static String valueKeyInternal = "value";
    public static String getPackageManagerSignature = "getPackageManager(...)";
    public static String certDataInterfaceName = "com.google.android.gms.common.internal.ICertData";
    public static String consentFailedMessage = "Failed to get consent. appId";
    public static String zeroIntegerMessage = "Given Integer is zero";
}
