/*
 * Collects text constants as public static String fields: keys, labels, log and error messages,
 * method signatures, class names and one SQL statement. There are no methods, so nothing depends
 * on call order. No field is final, so any code can reassign one, and every later reader then sees
 * the new value.
 */
package io.ktor.client.engine.review;

public class ReviewStrings {
    public static String playStoreKey = "play_store";
    /**
     * Sets invalidated back to 0 on every modification-log row where it is 1. The trailing space
     * lets more SQL be appended without running words together.
     */
    public static String invalidateModificationLogQuery = "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 ";
    public static String nullActivityMessage = "Null activity";
    public static String builderKey = "builder";
    public static String aqSuffix = "_aq";
    public static String failedCustomTemplateAdListenerMessage = "Failed to add custom template ad listener";
    /**
     * Starts with a comma and ends with '=', so it goes between fields of a text dump, with the
     * value appended right after it.
     */
    public static String osDataSeparator = ", osData=";
    public static String zzbkKey = "zzbk";
    public static String perKey = "per";
    public static String resultKey = "result";
    public static String ancnKey = "ancn";
    public static String appInstanceIdFailure = "Failed to get app instance id";
    public static String noneValue = "None";
    public static String numericCode174 = "174";
    public static String zzcKey = "zzc";
    public static String adGroupType = "AD_GROUP";
    public static String lugandaName = "Luganda";
    public static String scheduleWorkMessagePrefix = "Handling schedule work for ";
    public static String notFoundSuffix = " is not an found.";
    public static String rafmtKey = "rafmt";
    public static String textAppearanceName = "TextAppearance";
    public static String neverCalledMessage = "This should never be called.";
    public static String setScreenNameClassMessage = "Setting current screen to name, class";
    public static String forwardCommonCldKey = "fwd_common_cld";
    public static String serviceIntentDeliveryError = "Error while delivering the message to the serviceIntent";
    public static String invalidCallbackTypeMessage = "Invalid callback type";
    public static String csiFileCloseError = "CsiReporter: Cannot close file: sdk_csi_data.txt.";
    public static String animationMsKey = "animation_ms";
    /**
     * Begins with a space and " ms.", so a duration goes right before it and a status value right
     * after it.
     */
    public static String jsEngineTimeoutMessage = " ms. JS engine session reference status(onEngLoadedTimeout) is ";
    public static String noDecisionValue = "NO_DECISION";
    public static String nonSubscriptionsKey = "non_subscriptions";
    /**
     * Ends with an opening single quote, so the caller must append the offending text and a
     * closing quote.
     */
    public static String invalidBooleanPrefixMessage = "Expected valid boolean literal prefix, but had '";
    /**
     * A standard TLS cipher suite name: ECDH key exchange with RSA certificates, AES-256 in GCM
     * mode, and SHA-384.
     */
    public static String tlsCipherSuiteName = "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384";
    public static String launchReviewFlowSignature = "launchReviewFlow(...)";
    public static String mobileAdsSettingsCreatorClassName = "com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl";
    public static String invalidNameMessage = "Name must start with a letter. Type, name";
    public static String errorCodeKey = "error.code";
    public static String workSpecIdKey = "KEY_WORKSPEC_ID";
    public static String isBoringSslFipsBuildMethod = "isBoringSslFIPSBuild";
    public static String jeCode = "JE";
    public static String productTypeExpression = "this.productType";
    public static String effectiveDirectAddressKey = "effectiveDirectAddress";
    public static String productPlanIdentifierKey = "product_plan_identifier";
    public static String thisLabel = "<this>";
    public static String goaValue = "Goa";
    public static String remoteMethodCallError = "#007 Could not call remote method.";
    public static String queryPurchasesByTypeMethod = "queryPurchasesByType";
    public static String copyOfNewSizeExpression = "copyOf(this, newSize)";
    public static String videoCompleteUrlsKey = "video_complete_urls";
}
