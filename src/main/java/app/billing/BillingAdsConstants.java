/*
 * Collects class names, keys, messages and text fragments as public static String fields that
 * other code reads directly; it defines no methods, so order of use and shared state come down to
 * the field values themselves. Several entries are prefixes or separators built to be joined with
 * runtime values, and none is final, so a field can be reassigned and the new value is what later
 * readers see.
 */
package app.billing;

/**
 * Shared billing/ads string constants.
 */
public class BillingAdsConstants {

    public static String thisPlaceholder = "<this>";
    public static String charSequenceClassName = "kotlin.CharSequence";
    public static String dotSeparator = ".";
    /**
     * Matches the name javac gives the synthetic field that holds an inner class's enclosing
     * instance.
     */
    public static String outerThisField = "this$0";

    public static String mediumKey = "medium";
    public static String code574 = "574";
    public static String mediumSeparator = ", medium=";
    public static String sessionBindingFailedMessage = "Session lifecycle service binding failed.";
    public static String defaultTierKey = "default_tier";
    public static String signalErrorCodeKey = "signal_error_code";

    public static String callbackNullMessage = "Callback may not be null";
    public static String pawCacheRefreshKey = "gads:paw_cache_refresh_interval_secs";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String lifecycleDelegateKey = "lifecycleDelegate";
    public static String colorInfoClassName = "com.revenuecat.purchases.paywalls.components.properties.ColorInfo";

    public static String extraKey = "extra";
    public static String getAdMetadataUnsupportedMessage = "getAdMetadata is not supported in Ad Manager AdView returned by AdLoader.";
    public static String disposeH5AdMessage = "Could not dispose H5 ad, object ID does not exist";

    public static String adsServiceClassName = "com.google.android.gms.ads.internal.request.IAdsService";
    public static String uIntClassName = "kotlin.UInt";
    public static String tkCode = "TK";
    public static String neverName = "NEVER";
    public static String platformKey = "platform";
    public static String h263ReaderTag = "H263Reader";
    public static String mpegExtension = ".mpeg";
    public static String msaPlus36Label = "msa + 36";

    public static String numberFilterKey = "number_filter";
    public static String version18Name = "18.0.0";
    public static String eventKey = "event";
    public static String restorePurchasesKey = "restore_purchases";
    public static String vp9MimeType = "video/x-vnd.on2.vp9";
    /**
     * Same text as MpHcnoV.DelvREcSefsjWXT; the two fields are independent, so reassigning one
     * does not change the other.
     */
    public static String appUserIdKey = "appUserID";
    public static String noLayoutManagerMessage = "No layout manager attached; skipping layout";
    public static String sinhalaLanguageName = "Sinhala, Sinhalese";
    public static String savedStateVmTagKey = "androidx.lifecycle.savedstate.vm.tag";
    public static String googleProductIdKey = "google.product_id";
    public static String originKey = "origin";
    /**
     * Ends with a colon and a space, like moveToAttachedPrefix, so the text that follows can be
     * appended directly.
     */
    public static String moveToCreatedPrefix = "moveto CREATED: ";
    public static String pruneCurrenciesErrorMessage = "Error pruning currencies. appId";
    public static String rewardedAdCallbackClassName = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback";

    public static String checkPastPurchasesLabel = "Check past purchases";
    public static String zzahKey = "zzah";
    public static String moveToAttachedPrefix = "moveto ATTACHED: ";
    public static String missingFilesMessage = "Missing required properties: files";
    public static String methodKey = "method";
    /**
     * Leading and trailing spaces let it sit between two appended values without extra padding.
     */
    public static String billingResponseCodeSeparator = " and billing's responseCode: ";
    /**
     * Opens a single quote that the string leaves unclosed, so the key and the closing quote must
     * come from appended text.
     */
    public static String stringLiteralForKeyPrefix = "String literal for key '";
    public static String taskCancelledMessage = "Task was cancelled.";
    public static String adsKey = "ads";
    public static String setUserIdMainThreadMessage = "setUserId must be called on the main UI thread.";
    public static String keyKey = "key";
    public static String tabLayoutMediatorAttachedMessage = "TabLayoutMediator is already attached";
    /**
     * Starts with a newline, so when appended to an existing message it begins a new line; two
     * spaces follow the colon before the appended build value.
     */
    public static String appBuildPrefix = "\nApp build:  ";
    public static String emptyDetailMessage = "Detail message must not be empty";
    public static String onObjectOfTypeSeparator = " on object of type ";
    /**
     * The leading dollar sign is literal, because Java does no interpolation inside string
     * literals.
     */
    public static String commandParam = "$command";
    public static String pausingCustomTabsAdapterMessage = "Pausing AdMobCustomTabsAdapter adapter.";

}
