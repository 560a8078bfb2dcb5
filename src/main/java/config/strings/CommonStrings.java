/*
 * Groups text constants, including keys, flags, SQL, messages, codes and separators, as public
 * static String fields with no methods. The fields are not final, so reassigning one changes the
 * value every later reader sees. Fields that repeat a literal are separate fields that start as
 * one interned instance.
 */
package config.strings;

public class CommonStrings {
    public static String resultKey = "result";
    public static String hmacSha512Tag = "HMAC_SHA512_256BITTAG";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String stateName = "state";
    public static String emptyString3 = "";
    public static String nativeVideoLoadTimeoutKey = "gads:native_video_load_timeout";
    public static String loggerName = "logger";
    public static String itName = "it";
    /**
     * A complete SQLite ALTER TABLE statement ending in a semicolon, with no bind parameters.
     * Executing it again fails once the column exists.
     */
    public static String alterAppsSsaidSql = "ALTER TABLE apps ADD COLUMN ssaid_reporting_enabled INTEGER;";
    public static String cacheAccessCompleteName = "onCacheAccessComplete";
    public static String descriptionSeparator = ", description=";
    public static String nativeAdLoaderFailureTag = "NativeAdLoader.onFailure";
    public static String importanceKey = "importance";
    public static String initialBackoffKey = "initial_backoff_ms";
    public static String evSuffix = "_ev";
    public static String credentialsIssueMessage = "There was a credentials issue. Check the underlying error for more details.";
    public static String roCode = "RO";
    public static String textPlainCharsetSuffix = " as text/plain with charset ";
    public static String cldSignalsFlag = "gads:set_cld_runnable_get_signals:enabled";
    /**
     * Starts by closing a quote and ends by opening one, so text is needed on both sides for the
     * quotes to pair. For example, "'ab" + this + "?" + "'" gives 'ab' contains illegal character
     * '?'.
     */
    public static String illegalCharacterMessage = "' contains illegal character '";
    public static String fiSuffix = "_fi";
    public static String videoSpinnerFlag = "gads:video:spinner:enabled";
    public static String peekByteArrayName = "peekByteArray";
    public static String dateProviderKey = "dateProvider";
    public static String listViewName2 = "listView";
    public static String marginSeparator = ", margin=";
    public static String violetName = "violet";
    public static String toLowerCaseExpression = "this as java.lang.String).toLowerCase(Locale.ROOT)";
    /**
     * A standard MessageDigest algorithm name. MessageDigest.getInstance with it yields a digest
     * of 32 bytes.
     */
    public static String sha256Name = "SHA-256";
    public static String autoName = "auto";
    public static String sdgCode = "SDG";
    /**
     * Boolean.parseBoolean on this text returns true, since it ignores case and matches "true".
     */
    public static String trueString = "true";
    public static String costaRicaCountry = "Costa Rica";
    public static String remoteExceptionMessage = "Remote exception";
    public static String emptyString4 = "";
    public static String shearValueMessage = "Invalid value for shear: ";
    public static String headerKey = "header";
    public static String pricingPhasesKey = "pricing_phases";
    public static String systemJobInfoConverterName = "SystemJobInfoConverter";
    public static String enqueueFailureMessage = "Failed to enqueue message ";
    public static String outStateKey = "outState";
    public static String thisMarkerCommon = "<this>";
    public static String code446 = "446";
    public static String startMutedKey = "startMuted";
    public static String tokenExpirationSeparator = ", tokenExpirationTimestamp=";
    public static String fastIfRadioAwakeName = "FAST_IF_RADIO_AWAKE";
    public static String aptPurgeCommand = "sudo apt-get --purge remove";
    public static String xName = "x";

}
