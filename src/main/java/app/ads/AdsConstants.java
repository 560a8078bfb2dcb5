/*
 * Groups messages, keys, codes and text fragments as public static String fields under the class's
 * own section headings, with no methods and therefore no logic of its own. Since the fields are
 * not final, readers get whatever value a field holds when it is read, and a reassignment by any
 * class is seen by all of them.
 */
package app.ads;

/**
 * Shared string constants.
 */
public class AdsConstants {

    public static String storedLengthMismatchMessage = "stored output's length does not match input's length";
    public static String unusedMethodMessage = "Unused method";

    public static String zeroString = "0";
    public static String engCode = "eng";
    public static String boCode = "BO";
    public static String egCode = "EG";
    public static String iiiCode = "iii";
    public static String tatCode = "tat";

    // ── Common labels / names ──
    public static String negligibleName = "NEGLIGIBLE";
    public static String defaultInstanceName = "[DEFAULT]";
    public static String emptyString = "";

    public static String missingSuffix = "-missing";
    public static String triggerMaxContentDelayKey = "trigger_max_content_delay";
    public static String policyVersionKey = "IABTCF_PolicyVersion";

    // ── Error messages ──
    public static String playServicesHelpMessage = "Check that Google Play is enabled on your device and that you're using an up-to-date version before opening the app. If the problem persists try reinstalling the app.";

    public static String zzgKey = "zzg";
    /**
     * A format pattern with three positional slots: %1$s and %2$s accept any value, while %3$d
     * needs an integer type such as int or long, otherwise String.format throws
     * IllegalFormatConversionException; the result is JavaScript source text.
     */
    public static String postMessageScriptFormat = "window.postMessage({'paw_id': '%1$s', 'error': '%2$s', 'sdk_ttl_ms': %3$d}, '*');";
    public static String requireContextCall = "requireContext(...)";
    public static String encodedBlob = "16uR6W3k1bZ4BnJYWpDTlOvAXuv/RI3aMtmw+ik1GAP8KUG8+/FyCO/dw3r9C2K9";
    public static String disableCrashReportingKey = "DISABLE_CRASH_REPORTING";

    public static String parameterValueSeparator = ", parameterValue=";
    public static String encodeToStringCall = "encodeToString(inlineData, BASE_64_FLAGS)";

    public static String ignoringRegionMessage = "Ignoring region without an origin";

    public static String hasRealtimeKey = "has_realtime";
    public static String actionScrollDownName = "ACTION_SCROLL_DOWN";
    public static String oSuffix = "_o";
    public static String idKey = "id";
    public static String purchaseStateKey = "purchaseState";

    public static String ragentKey = "ragent";

    /**
     * Holds two spaces between the word and the bracket, so comparing it with a single-spaced
     * label finds no match.
     */
    public static String gibibyteLabel = "Gibibyte  (GiB)";
    /**
     * Padded with a space on each side so it can join two other pieces of text without extra
     * spacing.
     */
    public static String freeSeparator = " free, ";
    public static String rightKey = "right";

    public static String nullSettingsMessage = "Received null app settings, cannot send reports at crash time.";
    public static String admobBaseUrl = "https://admob-gmats.uc.r.appspot.com/";
    public static String getContextCall = "getContext(...)";

    public static String surfaceCreatedEvent = "surfaceCreated";

    public static String viewParentPrefix = "ViewParent ";
    /**
     * The backslash escapes a double quote, so the string ends with a quote character that opens
     * the name value.
     */
    public static String encodingNamePrefix = "Encoding{name=\"";
    public static String sizeWidthPrefix = "Size(width=";

    public static String positionKey = "position";
    public static String valueKey = "value";
    /**
     * The dollar sign is literal text in a Java string, not a placeholder that gets filled in.
     */
    public static String campaignParam = "$campaign";

    public static String signalsName = "SIGNALS";
    public static String omidSessionMessage = "Trying to start OMID session before creation.";

    public static String handleMessageTrace = "AdMobHandler.handleMessage";
    public static String responseKey = "response";
    public static String tKey = "t";
    public static String nullLoggerMessage = "Null logger";

}
