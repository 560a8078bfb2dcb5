/*
 * Holds shared static text for media, networking, Android intents, log messages and fragments of
 * descriptive output. The class has no methods, so callers read the fields directly in any order.
 * The fields are not final, so every reader sees the most recently assigned value.
 */
package kotlinx.coroutines.flow.internal.constants;

public class MediaAndMiscStrings {
    public static String eac3JocMimeType = "audio/eac3-joc";
    /**
     * Both fields hold equal literals. Java interns string literals, so the two fields refer to
     * the same String instance and compare equal with both == and equals.
     */
    public static String userAgentHeaderA = "User-Agent";
    public static String userAgentHeaderB = "User-Agent";
    public static String callKey = "call";
    public static String rtkVideoDecoderName = "OMX.RTK.video.decoder";
    public static String opaqueTokenA = "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA";
    public static String initKey = "init";
    public static String buttonBackgroundColorSeparator = ", buttonBackgroundColor=";
    public static String aymaraLanguageName = "Aymara";
    public static String errorMainThreadFragmentHost = "Must be called from main thread of fragment host";
    /**
     * Includes a trailing newline, so anything appended after the tag starts on a new line.
     */
    public static String ulOpenTag = "<ul>\n";
    /**
     * Closes the previous quoted value and opens the next one: "id='a" +
     * productPlanIdentifierSuffix + "b'" gives "id='a', productPlanIdentifier='b'".
     */
    public static String productPlanIdentifierSuffix = "', productPlanIdentifier='";
    public static String experimentIdsClearBlobPrefix = "ExperimentIds{clearBlob=";
    /**
     * The leading slash lets it be appended to a directory path without adding a separator.
     */
    public static String cmdlinePath = "/cmdline";
    public static String appOpenCallbackInterface = "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback";
    public static String sslSocketSessionKey = "sslSocketSession";
    public static String firstPartyKey = "first_party";
    public static String onErrorMethodName = "onError";
    /**
     * Standard Android broadcast action for battery status. It is a sticky broadcast, so the last
     * value stays available after it is sent.
     */
    public static String batteryChangedAction = "android.intent.action.BATTERY_CHANGED";
    public static String enumType = "ENUM";
    public static String attributeSetKey = "attributeSet";
    public static String colorsKey = "colors";
    public static String htmlKey = "html";
    public static String missingDelimiterValue = "missingDelimiterValue";
    public static String opaqueTokenB = "9douHjmTTjq3N4YYUdzzHaKyxIqsB5K92p8t26vKQB1HahpVak+32YHan4LmgLPE";
    public static String triggerUriTimestampKey = "trigger_uri_timestamp";
    public static String dmaConsentSettingsKey = "dma_consent_settings";
    public static String triggerUrisKey = "trigger_uris";
    /**
     * The trailing space separates an appended expiry time: "Intermediate key expired at " + t.
     */
    public static String errorIntermediateKeyExpired = "Intermediate key expired at ";
    public static String emptyString = "";
    public static String newAppUserIdKey = "new_app_user_id";
    public static String dynamiteLoaderVersionMessage = "IDynamite loader version = 2, no high precision latency measurement.";
    public static String interstitialResizeError = "Is interstitial. Cannot resize an interstitial.";
    public static String instreamAdCallbackInterface = "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback";
    public static String indigoColorName = "indigo";
    public static String errorUnexpectedNullWhen = "Unexpected 'null' when ";
    public static String dataInizioTraduzioneKey = "data_inizio_traduzione";
    public static String workManagerInitErrorMessage = "Could not find WorkManager instance; this may be because an auto-backup is in progress. Ignoring JobScheduler commands for now. Please make sure that you are initializing WorkManager if you have manually disabled WorkManagerInitializer.";
}
