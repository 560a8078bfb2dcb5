/*
 * Groups unrelated string literals as public static, non-final fields that other code reads by
 * name: keys, type codes, error texts and fragments for building descriptive strings. Some fields
 * carry identical text, such as valueLabel and valueTag, yet remain separate variables. A run-time
 * reassignment of one therefore does not affect the other. Because nothing is final, readers
 * always get the field's current value rather than a copy inlined at compile time.
 */
package com.google.android.material.button.ZR;

public class ButtonConstants {
    public static String zeKey = "zze";
    public static String defaultType = "DEFAULT";
    public static String operatingRateKey = "operating-rate";
    /**
     * Padded with a space on both sides, so joining a name, this separator and a value gives text
     * such as "rate = 5".
     */
    public static String equalsSeparator = " = ";
    /**
     * Fragment of the form ", name=", so appending a value right after it yields text like ",
     * imageUrl=x" with no extra spacing needed.
     */
    public static String imageUrlSeparator = ", imageUrl=";
    public static String integerTypeName = "INTEGER";
    public static String authErrorCode = "AUTH_ERROR";
    public static String htmlDisplayKey = "htmlDisplay";
    public static String nameKey = "name";
    public static String oneString = "1";
    public static String responseKey = "response";
    public static String musCode = "MUS";
    public static String emojiFontUnavailable = "EmojiCompat font provider not available on this device.";
    public static String microSignText = "Micro sign";
    public static String jpCode = "JP";
    public static String installedAdapterDataKey = "installed_adapter_data";
    public static String pcamJarName = "pcam.jar";
    public static String refreshKey = "refresh";
    public static String containerSeparator = " to container ";
    public static String paddingKey = "padding";
    public static String apiKey = "api";
    public static String subtractExpression = "subtract(...)";
    public static String providerPackageLabel = ", mProviderPackage: ";
    public static String viewLifecycleOwnerExpression = "getViewLifecycleOwner(...)";
    /**
     * Ends with a space, so the rejected size can be appended directly, giving for example
     * "Invalid dynamic table size update 4096".
     */
    public static String invalidTableSizeError = "Invalid dynamic table size update ";
    public static String adFormatKey = "ad_format";
    public static String installationIdKey = "crashlytics.installation.id";
    public static String dailyErrorEventsKey = "daily_error_events_count";
    public static String valueLabel = "value";
    public static String underlineTag = "<u>";
    public static String multiProfileUnsupported = "WebViewFeature.MULTI_PROFILE is not supported";
    public static String zzdKey = "zzd";
    public static String asymmetricPrivateType = "ASYMMETRIC_PRIVATE";
    public static String measurementConfigUrlKey = "measurement.config.url_authority";
    public static String alternativeBillingChoiceKey = "ALTERNATIVE_BILLING_USER_CHOICE_DATA";
    public static String purchaseFinishedAction = "com.revenuecat.purchases.purchase_finished";
    public static String kilubaName = "Kiluba";
    public static String dalvikVmName = "Dalvik";
    public static String sessionStitchingTokenKey = "session_stitching_token";
    public static String lastFireTimestampKey = "last_fire_timestamp";
    /**
     * Same text as BillingStrings.getRootExpression; Java interns identical literals, so both
     * fields initially reference one String object until either is reassigned.
     */
    public static String getRootCall = "getRoot(...)";
    public static String valueTag = "value";
    public static String adMobListenerTag = "AdMobPlusIdlessListener.onSharedPreferenceChanged";
    public static String nonblockingIntentKey = "nonblocking.intent";
    public static String closeBrace = "}";
    public static String nullWindowsError = "Activity with null windows is passed in.";
    /**
     * Identical to BillingStrings.readOnlyCollectionError, but changing this field at run time
     * does not change that one.
     */
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String uiThreadError = "Task Context initialization must not be called from the UI thread.";
}
