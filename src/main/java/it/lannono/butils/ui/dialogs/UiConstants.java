/*
 * Keeps public static String constants that other classes use as message fragments, separators,
 * keys, tags and type names. There is no behavior here: each value is plain text fixed when the
 * class loads. None of the fields is final, though, so reassigning one changes it for every
 * caller.
 */
package it.lannono.butils.ui.dialogs;

public class UiConstants {

    /**
     * Opens a parenthesis it does not close; whoever appends the detail must close it.
     */
    public static String releasingWakeLockMessage = "Releasing operation wake lock (";
    public static String dmaConsentNpaInlineFixFlag = "measurement.dma_consent.setting_npa_inline_fix";
    /**
     * Holds the same text as thisParameterName, but the two are distinct fields and can diverge if
     * either is reassigned.
     */
    public static String thisLabel = "<this>";
    public static String gnSuffix = "_gn";
    public static String emptyStringA = "";
    public static String slashSeparator = "/";
    public static String h2Version = "H2";
    public static String runningStatus = "RUNNING";
    public static String getApplicationProtocolName = "getApplicationProtocol";
    public static String primitiveKey = "primitive";
    public static String escapedStringExpression = "escapedString.toString()";
    public static String bkTag = "bk";
    public static String thisParameterName = "<this>";
    public static String zzETag = "zzE";
    /**
     * Like onReceiveSeparator and paddingSeparator, this begins with a comma and a space so it can
     * follow an earlier field; for example, "id=3" + statusSeparator + "ok" gives "id=3,
     * status=ok".
     */
    public static String statusSeparator = ", status=";
    public static String onReceiveSeparator = ", onReceive=";
    public static String closeBrace = "}";
    public static String zzlTag = "zzl";
    public static String longType = "long";
    public static String activityNullMessage = "Activity is null, not showing Google Play in-app message.";
    public static String nothingDescriptorMessage = "Descriptor for type `kotlin.Nothing` does not have elements";
    public static String emptyStringB = "";
    public static String noStoreCacheControl = "no-store";
    public static String bodyDigestKey = "bodydigest";
    public static String createSignature = "create(...)";
    public static String videoLoadFailureMessage = "Failed to load media data due to video view load failure.";
    public static String decoderName = "decoder";
    public static String queryUserPropertiesErrorMessage = "(2)Error querying user properties";
    /**
     * An ISO-8601 duration of one year, which java.time.Period.parse accepts and turns into a
     * one-year period.
     */
    public static String oneYearDuration = "P1Y";
    /**
     * Stored as text so the leading zero survives; Integer.parseInt would turn it into 56.
     */
    public static String code056 = "056";
    public static String emptyStringC = "";
    public static String withContentTypeMessage = " with contentType ";
    public static String maxEmojiCountNegativeMessage = "maxEmojiCount cannot be negative";
    /**
     * The trailing space separates the appended count from the word "was".
     */
    public static String countNegativeMessage = "Count 'n' must be non-negative, but was ";
    public static String emptyStringD = "";
    public static String surCode = "SUR";
    public static String userKey = "user";
    public static String errorTypeKey = "error";
    public static String paddingSeparator = ", padding=";
    public static String currencyCodeKey = "currencyCode";
    public static String settingsKey = "settings";
    public static String disconnectedStatus = "DISCONNECTED";
    public static String scarRequestTypeInboundKey = "SCAR_REQUEST_TYPE_INBOUND_MEDIATION";
    public static String hevcMimeType = "video/hevc";
    public static String gwRwdUserIdPlaceholder = "@gw_rwd_userid@";
    public static String disableFirebaseInstanceIdFlag = "measurement.integration.disable_firebase_instance_id";
    public static String nullEventMessage = "Null event";
}
