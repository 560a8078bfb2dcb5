/*
 * Holds a flat set of string literals as public static fields that other code reads directly:
 * message texts, map keys, a format pattern and a regular expression. The fields are not final, so
 * they are not compile-time constants. Any class can reassign one at run time, and every later
 * reader sees the new value because none of it is inlined into callers.
 */
package com.android.billingclient.api.strings;

public class BillingStrings {
    public static String cursorClosedError = "Tried to change cursor after adapter was closed.";
    public static String blankLabel = "";
    public static String jsonNamesAnnotationPrefix = "@kotlinx.serialization.json.JsonNames(names=";
    public static String beginTimeKey = "beginTime";
    public static String proxyTypeExpression = "connection.route().proxy.type()";
    /**
     * Format pattern with a single %d slot, so it goes through String.format with one integer; an
     * argument of 192 yields "Invalid key size 192; only 128-bit and 256-bit are supported".
     */
    public static String invalidKeySizeMessage = "Invalid key size %d; only 128-bit and 256-bit are supported";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    public static String viewGoneKey = "viewGone";
    /**
     * Starts and ends with a space, so concatenating it between two values already puts one space
     * on each side.
     */
    public static String serializedBodyAtElement = " as the serialized body of string at element: ";
    public static String safeBrowsingWhitelistKey = "SAFE_BROWSING_WHITELIST";
    public static String numMonthTwoKey = "num_month_two";
    public static String bottomTrailingKey = "bottom_trailing";
    public static String colorsKey = "colors";
    public static String unavailableMessage = " is not available on this device. Connection failed with: ";
    public static String secondSettingKey = "srd";
    public static String fabKey = "FloatingActionButton";
    public static String jsEngineError = "Unable to create JS engine reference.";
    public static String infinityText = "Infinity";
    public static String plainTextMime = "text/plain";
    public static String bLabel = "b";
    public static String apiHandlerName = "GoogleApiHandler";
    public static String decoderKey = "decoder";
    public static String touchMoveKey = "touchMove";
    public static String eventKey = "event";
    public static String pendingPurchaseFlag = "enablePendingPurchaseForSubscriptions";
    public static String zzfKey = "zzf";
    public static String fourthSettingKey = "zzb";
    public static String startupTimePrefix = "StartupTime{epochMillis=";
    public static String thisReceiverKey = "<this>";
    public static String msSuffix = " ms";
    public static String getRootExpression = "getRoot(...)";
    public static String unverifiedSplitsKey = "unverified-splits";
    public static String zeroString = "0";
    public static String intTypeName = "INT";
    public static String thirdSettingKey = "zza";
    public static String notInitialized = "Not initialized";
    public static String centerYKey = "CENTER_Y";
    public static String marginKey = "margin";
    /**
     * Anchored regular expression: a whole input matches only if it has at least one character and
     * every character is an ASCII letter, digit or space, so "Ab 12" matches while "a-b" and an
     * empty input do not.
     */
    public static String alphanumericPattern = "^[a-zA-Z0-9 ]+$";
    public static String blankSuffix = "";
    public static String valueKey = "value";
    public static String blankText = "";
    public static String siSuffix = "_si";
    /**
     * Holds the same text as valueKey, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String valueName = "value";
    public static String blankPrefix = "";
}
