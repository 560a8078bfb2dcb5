/*
 * Collects named String constants in one class: error and log messages, keys, status words, codes,
 * a charset name and a MIME type. Each field is public, static and not final, so a run-time
 * assignment is seen by every later reader. The values stand alone and need no initialization
 * order.
 */
package com.google.android.play.core.install.constants;

public class PlayCoreMiscStringConstants {

    /**
     * The leading comma and space continue a description already under way, and the text ends at
     * "=" so the coordinate value follows directly.
     */
    public static String coordinateSuffix = ", mCoordinate=";

    public static String contentProviderQueryError = "ContentProvider query failed";

    public static String multipleGoogleUrlsFound = "Multiple google urls found: ";

    public static String measurementClient2Flag = "measurement.rb.attribution.client2";

    public static String harmBlockMethodUnspecified = "HARM_BLOCK_METHOD_UNSPECIFIED";

    public static String risultatoSpinnerId = "umisuraRisultatoSpinner";

    public static String messageKey = "message";

    /**
     * Has spaces on both sides so it joins two values; for example, "x" + " for " + "y" gives "x
     * for y".
     */
    public static String forSeparator = " for ";

    /**
     * The leading zero survives because this is a String; parsed as an int, the value would become
     * 32.
     */
    public static String code032 = "032";

    public static String sfixed64Type = "SFIXED64";

    public static String produceMigrationsName = "produceMigrations";

    public static String noAdapterAttached = "No adapter attached; skipping layout";

    public static String parcelKey = "parcel";

    public static String successStatus = "SUCCESS";

    public static String iso88591Charset = "ISO-8859-1";

    public static String invisibleActionsKey = "invisible_actions";

    public static String uptimeMillisKey = "uptime_ms";

    public static String lbCode = "LB";

    public static String importanceSuffix = " importance";

    public static String isTestModeKey = "isTestMode";

    public static String authVersionKey = "authVersion";

    public static String languageKey = "language";

    public static String typeDiscriminatorKey = "typeDiscriminator";

    public static String memAvlKey = "mem_avl";

    public static String topLeftValue = "top-left";

    public static String encoderLabel = "encoder";

    /**
     * A prefix ending in a colon and a space, so the item being moved is appended after it.
     */
    public static String movetoCreatedPrefix = "moveto CREATED: ";

    public static String suppressParserError = "Suppressing parser error";

    public static String mafCode = "MAF";

    public static String backendErrorKey = "backendError";

    public static String implementationExceptionPrefix = "Exception thrown from implementation: ";

    public static String savedVersionControlInfo = "Saved version control info";

    public static String undefinedValue = "undefined";

    public static String aesEaxParametersError = "Parsing AesEaxParameters failed: ";

    public static String protocolMessageTooLargeError = "Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit.";

    public static String renderPostEvent = "l.render.post";

    /**
     * Ends with a colon and a space so the index values can follow it in the message.
     */
    public static String beginEndIndexError = "Beginning index larger than ending index: ";

    public static String videoMetricFrameHashTimesKey = "gads:video:metric_frame_hash_times";

    public static String chunkBufferRecycleError = "Only ChunkBuffer.Empty instance could be recycled.";

    public static String initiationSourceKey = "initiationSource";

    /**
     * A single-character separator placed between two values when they are joined.
     */
    public static String atSymbol = "@";

    public static String dailyEventsCountKey = "daily_events_count";

    public static String settableFutureName = "SettableFuture";

    public static String onDeferredLanguageInstall = "onDeferredLanguageInstall";

    public static String missingNonceError = "Missing required properties: nonce";

    public static String mp4aLatmMime = "audio/mp4a-latm";

    public static String unitNullError = "unit == null";

    public static String colorTransferMismatchError = "colorTransfer must be the same for both views";
}
