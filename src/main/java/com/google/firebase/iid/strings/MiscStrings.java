/*
 * Groups unrelated text constants as public static String fields: keys, labels, separators,
 * messages, a numeric regex and format patterns. Nothing here runs, and callers read the fields
 * directly. Because no field is final, reassigning one changes it for every later reader.
 */
package com.google.firebase.iid.strings;

public class MiscStrings {
    public static String eventKey = "event";
    public static String boolType = "BOOL";
    public static String peekIntMethodName = "peekInt";
    public static String consentDeniedMessage = "Analytics storage consent denied. Returning null app instance id";
    public static String emptyString1 = "";
    public static String shortCodeOm = "OM";
    public static String freeSeparator = " free, ";
    public static String activityKey = "activity";
    public static String acSuffix = "_ac";
    public static String biddingDataKey = "biddingData";
    public static String zzqKey = "zzQ";
    public static String signalsKey = "signals";
    public static String stackKey = "stack";
    public static String fileIdKey = "file_id";
    public static String emptyString2 = "";
    public static String closeBracket = "]";
    public static String regularLabel = "regular";
    public static String sinkKey = "sink";
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String missingRedirectLocationMessage = "No location header to follow redirect";
    public static String failingUrlSeparator = ", Failing URL: ";
    /**
     * Group 1 is an optional sign and group 2 is the number. The first branch needs a leading
     * digit, as in "7." or "3.5", and the second needs a trailing digit, so "-.5" gives "-" and
     * ".5". A lone "." does not match.
     */
    public static String numericPattern = "([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)";
    /**
     * Takes one %s, the algorithm name: "SHA-256" gives "SHA-256 algorithm not found on device".
     */
    public static String algorithmNotFoundFormat = "%s algorithm not found on device";
    public static String statePrefix = "state: ";
    /**
     * Leading and trailing spaces let it join a message and an exception text without extra
     * padding.
     */
    public static String exceptionSeparator = " Exception: ";
    public static String syncErrorFormat = "Error syncing purchases. Error: %s";
    public static String failedRequirementMessage = "Failed requirement.";
    public static String thisReceiverName = "<this>";
    public static String slashSeparator = " / ";
    public static String idColumnSuffix = "_id";
    public static String experimentIdsClearBlobKey = "experiment_ids_clear_blob";
    public static String keySizeNotSetMessage = "key size is not set";
    public static String bannerKey = "banner";
    public static String valueKey = "value";
    public static String backButtonPath = "/backButton";
    /**
     * A six-digit hex RGB color in #RRGGBB form, with no alpha.
     */
    public static String lightOrangeColor = "#FFCCBC";
    public static String kauPlusThreeExpression = "kau + 3";
    public static String spaceString = " ";
    public static String cisSuffix = "_cis";
    public static String apiNotAvailableErrorCode = "ERROR_API_NOT_AVAILABLE";
    public static String themedResourceCacheMessage = "Could not retrieve value from ThemedResourceCache#mUnthemedEntries";
    public static String openableAppKey = "openableApp";
}
