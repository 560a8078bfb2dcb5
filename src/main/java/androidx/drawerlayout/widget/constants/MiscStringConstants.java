/*
 * Gathers named String values in one class so other code can refer to them by field: messages,
 * keys, short codes, a MIME type, a regex and two SQL statements. Each field is static and not
 * final, so a value assigned at run time replaces the text for every later reader in the process.
 * No value is computed, so the class needs no setup and no order of calls.
 */
package androidx.drawerlayout.widget.constants;

public class MiscStringConstants {

    public static String unableToLog = "Unable to log.";

    public static String kotlinFunctionName = "kotlin.Function";

    public static String localizedStringsKey = "localizedStrings";

    public static String freLocale = "fre";

    public static String lastExemptFromSampling = "last_exempt_from_sampling";

    public static String shapeKey = "shape";

    public static String thisPlaceholder = "<this>";

    /**
     * Starts with a space, so it reads as a suffix appended straight after another value with no
     * separator added by the caller.
     */
    public static String backoffPolicySuffix = " to BackoffPolicy";

    public static String listaDispositiviAdapterName = "listaDispositiviAdapter";

    /**
     * Ends right after the equals sign with no closing parenthesis, so a caller appends the value
     * and then adds the closing text itself.
     */
    public static String tabControlToggleDefault = "TabControlToggleComponent(defaultValue=";

    public static String sessionTokenResetMessage = "Resetting session stitching token to ";

    public static String purchaseDecodeError = "Got an exception trying to decode the purchase!";

    public static String meCode = "ME";

    public static String androidPackage = "android";

    public static String notificationIdKey = "KEY_NOTIFICATION_ID";

    public static String nativeObjectCreated = "nativeObjectCreated";

    public static String remoteCallError = "#007 Could not call remote method.";

    public static String charMatcherPrefix = "CharMatcher.is('";

    public static String openGmsgUriDataEnabledFlag = "gads:open_gmsg:set_uri_data_and_type:enabled";

    public static String argumentsPrefix = "mArguments=";

    public static String performRestoreOwnerError = "performRestore cannot be called when owner is ";

    public static String jsonFormat = "json";

    /**
     * The single %s is the slot a String.format call fills. The embedded \n puts that filled-in
     * text on its own line after the message.
     */
    public static String billingConnectionError = "There was an IllegalStateException when connecting to BillingClient. This has been reported to occur on Samsung devices on unknown circumstances.\nException: %s";

    public static String uuidGenerationFlag = "measurement.rb.attribution.uuid_generation";

    public static String methodNotFound = "Method is not found";

    public static String accessibilityService = "accessibility";

    public static String responseTimeMillis = "response_time_millis";

    public static String noPrimaryError = "No primary was set";

    public static String audioMpegMime = "audio/mpeg";

    public static String noLayoutManagerError = "RecyclerView has no LayoutManager";

    public static String descriptorKey = "descriptor";

    public static String semicolonSeparator = ";";

    public static String nameEquals = " name=";

    public static String convertErrorPrefix = "Could not convert ";

    public static String hashedTokensKey = "hashedTokens";

    /**
     * The comparison makes the query return one row holding a true or false result, 1 or 0 in
     * SQLite, rather than the count itself. An empty table gives 0.
     */
    public static String countRawEventsQuery = "select count(1) > 0 from raw_events";

    public static String formattedKey = "formatted";

    /**
     * Alternation order matters here because \r\n is tried first, so "a\r\nb" splits into two
     * parts. With \r listed first, the same input would give "a", an empty part, and "b".
     */
    public static String lineSeparatorRegex = "\r\n|\r|\n";

    public static String appConfigKey = "appConfig";

    public static String invalidSuffix = ") invalid: ";

    public static String singleLetterF = "f";

    public static String fuguName = "fugu";

    public static String gaSessionNumberKey = "ga_session_number";

    public static String browserNotFound = "Browser not found";

    public static String wearAppPackage = "com.google.android.wearable.app";

    public static String valuesIdsKey = "valuesIds";

    /**
     * IF NOT EXISTS lets the statement run on every start without failing once the table is there.
     * Every column is NOT NULL, so an insert that leaves out any of the five values is rejected.
     */
    public static String createRawEventsTable = "CREATE TABLE IF NOT EXISTS raw_events ( app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL);";

    public static String zznName = "zzn";

    public static String version175 = "175";

    /**
     * Ends with the equals sign so the value can be appended directly; for example, "dc_ms=" + 250
     * gives "dc_ms=250".
     */
    public static String dcMsPrefix = "dc_ms=";
}
