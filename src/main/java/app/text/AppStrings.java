/*
 * Holds shared text as public static String fields: message fragments, map and bundle keys, format
 * patterns, short codes and HTML entities that other code reads by field name. There are no
 * methods or instance state, so nothing needs construction or a call order. No field is final, so
 * an assignment anywhere changes the value that every later reader sees.
 */
package app.text;

public class AppStrings {
    public static String lazyNotInitializedMessage = "Lazy value not initialized yet.";
    public static String missingPermissionPrefix = "Missing Permission: ";
    public static String socketTimeoutPrefix = "Socket timeout has expired [url=";
    public static String requestIdKey = "request_id";
    public static String ucs16Description = "16bit Universal character set";
    public static String builderKey = "builder";
    /**
     * Begins with a space and has no subject, so it is appended after the size: 12 plus this gives
     * "12 is too big (should be less than 8)".
     */
    public static String keySizeTooBigSuffix = " is too big (should be less than 8)";
    public static String jsonContentType = "application/json";
    public static String googleSyndicationDomain = ".googlesyndication.com";
    public static String encodedValue = "UC1upXWg5QVmyOSwozp755xLqquBKjjU+di6U8QhMlM=";
    public static String shortCodeBh = "BH";
    public static String cachedSourceKey = "cachedSrc";
    public static String userIdKey = "userId";
    public static String presentButNullPrefix = " is present but null: ";
    public static String shortCodePs = "PS";
    public static String htmlEntityIcirc = "&icirc;";
    public static String javaNameKey = "javaName";
    public static String internalErrorMessage = "Internal Error.";
    public static String nativeMediaOrientationKey = "native_media_orientation";
    public static String onErrorCallbackName = "onError";
    public static String playPassSubsKey = "play_pass_subs";
    /**
     * As a regex this matches a left brace, a backslash, then the fewest characters up to the
     * first right brace. Replacing the matches in "{\b x}y" with nothing leaves "y".
     */
    public static String rtfGroupPattern = "\\{\\\\.*?\\}";
    public static String missingSeekElementMessage = "Mandatory element SeekID or SeekPosition not found";
    public static String hindiCode = "hin";
    public static String emptyString1 = "";
    /**
     * Starts by closing a single quote and ends by opening one, so it goes between two quoted
     * names.
     */
    public static String duplicateSerialNameSuffix = "' have the same serial name '";
    public static String shortCodeKn = "KN";
    public static String emptyString2 = "";
    public static String numericCode795 = "795";
    public static String triggerTimeoutKey = "trigger_timeout";
    public static String namesKey = "names";
    public static String zziKey = "zzi";
    public static String listIteratorClassName = "kotlin.collections.ListIterator";
    public static String clickSignalKey = "click_signal";
    public static String inspectorUiUrlKey = "gads:inspector:ui_url";
    public static String initCallbackNullMessage = "initCallback cannot be null";
    public static String htmlEntityInfinity = "&infin;";
    public static String tokenAnonymizationFlagKey = "gads:token_anonymization:enabled";
    public static String logKey = "log";
    public static String continuationTokenPrefix = "Continuation token: ";
    public static String showTabBarBundleKey = "BUNDLE_KEY_SHOW_TAB_BAR";
    public static String purchaseNotFoundFormat = "Couldn't find existing purchase for SKU: %s";
    /**
     * Takes the name and then the value: String.format(this, "count", -1) gives "count (-1) must
     * not be negative".
     */
    public static String negativeValueFormat = "%s (%s) must not be negative";
    /**
     * The literal is two characters, a backslash and 'a'. It is not the bell control character.
     */
    public static String bellEscape = "\\a";
    public static String htmlEntityFrac14 = "&frac14;";
    public static String ascendingOrder = "ASCENDING";
    public static String sizeConstraintClassName = "com.revenuecat.purchases.paywalls.components.properties.SizeConstraint";
}
