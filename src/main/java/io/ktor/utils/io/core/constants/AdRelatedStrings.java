/*
 * Holds shared text values: map and bundle keys, log and exception messages, separators for
 * building descriptive strings, a format pattern, codes, colors and an Android intent action. The
 * class has no methods, so other code reads the fields directly and no call order applies. Each
 * field is static but not final, so every reader sees the most recently assigned value.
 */
package io.ktor.utils.io.core.constants;

public class AdRelatedStrings {
    /**
     * Starts with a space so it can follow a class name directly, giving text like "Foo does not
     * implement interface method onNestedScroll".
     */
    public static String messageNotImplementedNestedScroll = " does not implement interface method onNestedScroll";
    /**
     * The spaces on both sides let it join two parts without extra padding: "a" + forSeparator +
     * "b" gives "a for b".
     */
    public static String forSeparator = " for ";
    public static String errorParseCampaignInfo = "Failed to parse locally stored ad campaign info. appId";
    public static String intTestFlagValue = "int test flag value";
    public static String mailTranslatorKey = "mail_traduttore";
    public static String imageType = "image";
    public static String hasKey = "has";
    public static String wildcard = "*";
    public static String purchasesErrorKey = "purchasesError";
    public static String zzgTag = "zzg";
    public static String opaqueKeyA = "d7YRusR2mxxBt1bBYjK2gXVvJl/MfqFw2IiZZVeFOFqksQBErGXLOKgf56kYtWpK";
    public static String activityKey = "activity";
    /**
     * Holds two %s placeholders separated by one space: String.format(formatPairPattern, "x", "y")
     * yields "x y". Passing fewer than two arguments makes String.format throw
     * MissingFormatArgumentException.
     */
    public static String formatPairPattern = "%s %s";
    public static String errorInvalidProtocol = "Invalid protocol.";
    /**
     * A standard algorithm name accepted by MessageDigest.getInstance, which produces a 64-byte
     * digest.
     */
    public static String sha512Algorithm = "SHA-512";
    public static String currentResultsKey = "current_results";
    public static String hrLanguageCode = "HR";
    public static String contentToAppendKey = "contentToAppend";
    public static String subtractExpression = "this.subtract(other)";
    public static String isConsentKey = "is_consent";
    public static String decoderKey = "decoder";
    public static String orientationMonitorName = "OrientationMonitor";
    public static String timeToLiveKey = "time_to_live";
    public static String errorConfigCsiReporter = "Cannot config CSI reporter.";
    public static String combinedInTrackGroupSuffix = " combined in one TrackGroup: '";
    public static String keyName = "key";
    public static String productIdsKey = "productIds";
    public static String unspecifiedValue = "unspecified";
    public static String closeBrace = "}";
    public static String iiiLabel = "iii";
    public static String purchaseUpdatesHandlerName = "purchaseUpdatesHandler";
    public static String errorConsumingPendingInvalidate = "consuming pending invalidate on child ";
    public static String errorPutParentalControls = "Failed putting parental controls bundle.";
    public static String valueKey = "value";
    /**
     * The leading comma and trailing equals sign fit a field list: "X{a=1" + titleSeparator + "t"
     * gives "X{a=1, title=t".
     */
    public static String titleSeparator = ", title=";
    public static String singleQuote = "'";
    public static String inputKey = "input";
    public static String connectivityKey = "connectivity";
    /**
     * Name of the system property that Guava's futures read to decide whether cancellation records
     * a cause exception.
     */
    public static String generateCancellationCauseProperty = "guava.concurrent.generate_cancellation_cause";
    public static String standardMenuPopupAnchorError = "StandardMenuPopup cannot be used without an anchor";
    public static String fileDataKey = "file_data";
    public static String zzfTag = "zzf";
    public static String adInspectorLoadedMessage = "Ad inspector loaded.";
    public static String thetaSymEntity = "&thetasym;";
    /**
     * Hex colors in #RRGGBB form, which Android's Color.parseColor accepts.
     */
    public static String darkGreenColor = "#33691E";
    public static String brightGreenColor = "#76FF03";
    public static String numericIdValue = "101594341";
    public static String productIdentifierKey = "productIdentifier";
    public static String hindiLanguageName = "Hindi";
    public static String tunisiaCode = "TUN";
    public static String filePathKey = "filePath";
    public static String turkishLanguageName = "Turkish";
    public static String errorGettingResourcesFromPath = "Error getting resources from path";
    public static String partsSeparator = ", parts=";
    public static String customerCenterKey = "customer_center";
    public static String impressionPingSchemaV2Key = "gads:sai:impression_ping_schema_v2";
    public static String rolloutsSeparator = ", rollouts=";
    public static String engineCapabilitiesName = "EngineCapabilities";
    public static String appConfigKey = "appConfig";
    public static String collectBuildIdsKey = "collect_build_ids";
    public static String errorInvalidCaptionMimeType = "Invalid closed caption MIME type provided: ";
    public static String archKey = "arch";
    public static String viewIntentAction = "android.intent.action.VIEW";
}
