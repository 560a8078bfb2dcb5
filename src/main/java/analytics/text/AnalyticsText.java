/*
 * Holds a flat set of shared text values (map keys, file extensions, header names, class names and
 * message fragments) as public static fields that other code reads by name. The class has no
 * methods and no behavior of its own, and each field gets its value once when the class is
 * initialized. The fields are not final, so they are not compile-time constants. Readers fetch the
 * current value at run time, and an assignment anywhere changes what every later reader sees.
 */
package analytics.text;

public class AnalyticsText {
    /**
     * Starts with a comma and a space, so it is meant to sit between two pieces of a message, e.g.
     * "a" + textSeparator + "b" gives "a, text=b".
     */
    public static String textSeparator = ", text=";
    public static String productTypeKey = "productType";
    public static String sdCode = "SD";
    public static String appMeasurementClassName = "com.google.android.gms.measurement.AppMeasurement";
    public static String m2pExtension = ".m2p";
    public static String awaitContinuationExecutorMessage = "awaitEvenIfOnMainThread task continuation executor";
    public static String couponKey = "coupon";
    public static String defineFunctionName = "DEFINE_FUNCTION";
    public static String sessionsDependencyMessage = "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent.";
    public static String fulPlusNineExpr = "ful + 9";
    public static String activityKey = "activity";
    /**
     * Same text as thisReceiverRef below, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String thisReceiverAlias = "<this>";
    public static String loadJavascriptEngineMessage = "loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed";
    public static String uploadSubdomainKey = "upload_subdomain";
    /**
     * Holds a string of length zero, not null, so calling methods on it is fine until someone
     * reassigns the field.
     */
    public static String emptyValue = "";
    public static String bottomLeadingName = "BOTTOM_LEADING";
    public static String pfoSuffix = "_pfo";
    public static String keepAliveHeader = "Keep-Alive";
    public static String dispositivoLabel = "DISPOSITIVO";
    public static String csiErrorParsingRegexKey = "gads:csi:error_parsing:regex";
    public static String nameKey = "name";
    /**
     * Ends with "=", so the value it describes is appended directly after it with no space.
     */
    public static String acceptCharsetMessage = "Adding Accept-Charset=";
    public static String thisReceiverRef = "<this>";
    public static String expSuffix = "_exp_";
    public static String doubleType = "DOUBLE";
    public static String responseKey = "response";
    public static String apkExtension = ".apk";
    public static String componentConditionsPrefix = "ComponentConditions(compact=";
    public static String theoraCodec = "V_THEORA";
    /**
     * Begins with a space, so it expects a name before it, e.g. "X" + requiresPlayStoreMessage.
     */
    public static String requiresPlayStoreMessage = " requires the Google Play Store, but it is missing.";
    public static String frSuffix = "_fr";
    public static String hasExceededMemoryLimitKey = "hasExceededMemoryLimit";
    public static String unknownAlignmentMessage = "Ignoring unknown alignment: ";
    public static String signatureRecordParseError = "Failed to parse signature record #";
    public static String adtsExtension = ".adts";
    public static String discriminatorKey = "discriminator";
    public static String decoderKey = "decoder";
    public static String variantAlsoNegotiatesHeader = "Variant Also Negotiates";
    public static String keyPrefix = "Key ";
    public static String connectTimeoutSeparator = ", connect_timeout=";
    public static String combineKey = "combine";
    public static String ocircEntity = "&Ocirc;";
    /**
     * Java escapes collapse at run time, so this is two backslash characters, not four.
     */
    public static String doubleBackslashLiteral = "\\\\";
    public static String moduleKey = "module";
    public static String invalidateTokenRefreshKey = "gads:invalidate_token_at_refresh_start";
}
