/*
 * Holds a table of string constants: log tags, keys, HTTP header names, message fragments and
 * format patterns. Every field is public, static and not final, so any code can reassign a value
 * at runtime, and all later readers then see the new value.
 */
package app.text.constants;

public class AppStrings {
    /**
     * Format pattern for String.format, where the single %s takes one argument placed after the
     * Message label.
     */
    public static String offeringsParseErrorFormat = "JSONException when building Offerings object. Message: %s";
    public static String billingClientTag = "BillingClient";
    public static String inappPurchaseDataListKey = "INAPP_PURCHASE_DATA_LIST";
    public static String appOpenImmersiveAdUnit = "gads:appopen:default_immersive";
    public static String implementationExceptionPrefix = "Exception thrown from implementation: ";
    public static String appCompatDelegateTag = "AppCompatDelegate";
    public static String codeValue = "604";
    public static String variantSerializeErrorPrefix = "Unable to serialize variant: ";
    public static String partialState = "PARTIAL";
    public static String formattedPriceKey = "formattedPrice";
    public static String resultsAnimationKey = "animationRisultati";
    /**
     * Holds a closing quote and a period, so it belongs at the very end of a message.
     */
    public static String quoteEndSuffix = "'.";
    public static String zzwKey = "zzw";
    /**
     * Standard HTTP header names, spelled in their usual capitalisation.
     */
    public static String etagHeader = "ETag";
    public static String contentEncodingHeader = "Content-Encoding";
    public static String unsatisfiedDependencyPrefix = "Unsatisfied dependency for component ";
    public static String drtIncludeKey = "drt_include";
    /**
     * Fragment ending in an open backtick and parenthesis, so it is meant to be followed by more
     * text that closes both.
     */
    public static String notInstalledSuffix = " is not installed. Consider using `install(";
    public static String activityResultErrorMessage = "Error occurred while starting activity for result";
    public static String crashlyticsTag = "crashlytics";
    public static String feedbackSurveySuffix = ", feedbackSurvey=";
    public static String consentFormShownMessage = "The consent form has already been shown.";
    public static String zzgKey = "zzg";
    /**
     * Holds two characters, a backslash and u, because the Java literal escapes the backslash.
     */
    public static String unicodeEscapePrefix = "\\u";
    public static String idColumn = "_id";
    public static String vaCode = "VA";
    public static String latinCapitalLigatureOeName = "Latin capital ligature OE";
    public static String emptyString = "";
    public static String pcamJarName = "pcam.jar";
    public static String crcAlgorithm = "CRC";
    public static String userPropertyType = "user property";
    public static String domType = "DOM";
    public static String rtsdcKey = "rtsdc";
    public static String transferEncodingHeader = "Transfer-Encoding";
    public static String installationUuidKey = "installationUuid";
    public static String opaqueValue = "GWyMgDM6";
    public static String appIdErrorMessage = "Failed to get app instance id. appId";
    /**
     * Format pattern with one %s placeholder for String.format.
     */
    public static String makingRequestFormat = "Making request to: %s";
    public static String friendlyObstructionReasonKey = "friendlyObstructionReason";
    /**
     * Ends with an open parenthesis, so any text appended after it must supply the closing one.
     */
    public static String unknownErrorCodePrefix = "UNKNOWN_ERROR_CODE(";
    public static String contentVerticalOptOutKey = "contentVerticalOptedOutSetting";
    public static String inflaterKey = "inflater";
    public static String mViewFlagsKey = "mViewFlags";
    public static String coroutineContextKey = "coroutineContext";
    public static String crashReportEnabledKey = "gads:sdk_crash_report_enabled";
}
