/*
 * Keeps named String constants in one class: error and status messages, keys, short codes, labels,
 * and type or method names written as plain text. Every field is static and not final, so any
 * class can reassign one, and all later reads see the new value. Nothing is derived at load time,
 * so the fields can be read in any order.
 */
package com.google.android.gms.ads.query.constants;

public class AdsMiscStringConstants {

    public static String localFallbackMessage = "Cannot connect to remote service, fallback to local instance.";

    public static String tokenKey = "token";

    public static String ltzCode = "ltz";

    public static String estimatedValue = "ESTIMATED";

    public static String countOverflowError = "Count overflow has happened.";

    public static String subsAct = "Subs act";

    public static String pauseMainThreadError = "pause must be called on the main UI thread.";

    public static String invalidWireTypeError = "Protocol message tag had invalid wire type.";

    public static String userDataFetchError = "Failed to get user data. Make sure sandbox mode is enabled if using App Tester. https://rev.cat/enter-amazon-sandbox";

    /**
     * Has an opening parenthesis but no closing one, so the caller appends the id and the ")" when
     * building the text.
     */
    public static String experimentIdPrefix = "experiment_id(";

    public static String playCoreName = "PlayCore";

    public static String mustHaveIdSuffix = " must have an ID";

    public static String threeMonthLabel = "3 month";

    public static String emptyString = "";

    public static String percentageDiscountKey = "percentageDiscount";

    public static String tkCode = "TK";

    public static String sudanName = "Sudan";

    /**
     * Ends with a colon and a space so the offending size can be appended; for example, "negative
     * size: " + (-3) gives "negative size: -3".
     */
    public static String negativeSizeError = "negative size: ";

    public static String version20 = "2.0";

    public static String latinSmallEWithGrave = "Latin small letter e with grave";

    /**
     * The leading space lets it sit between two values, as in a name, then " error, index=", then
     * the index number.
     */
    public static String errorIndexSuffix = " error, index=";

    public static String javaRuntimeNameProperty = "java.runtime.name";

    public static String activeViewPingSentKey = "activeViewPingSent";

    public static String faCode = "fa";

    public static String iwCode = "iw";

    public static String companyLinkedinUrl = "https://www.linkedin.com/company/example-company/";

    public static String firebaseErrorValueKey = "firebase_error_value";

    public static String bdCode = "BD";

    public static String adListenerInterface = "com.google.android.gms.ads.internal.client.IAdListener";

    /**
     * A separator for joining a label to its value; it pairs with commaSpace, which separates list
     * items.
     */
    public static String colonSpace = ": ";

    public static String nullExecutionError = "Null execution";

    public static String probabilityKey = "probability";

    public static String proximityOnKey = "proximityOn";

    public static String allowedSuffix = " are allowed";

    /**
     * Opens a bracket that it does not close, so the text that follows must supply the "]".
     */
    public static String tagOpenPrefix = "tag=[";

    public static String findViewByIdPlaceholder = "findViewById(...)";

    public static String dexFileMissingError = "Unexpected missing dalvik.system.DexFile.";

    public static String cacheHitFailedMessage = "Notification of cache hit failed.";

    public static String dimenBottomKey = "KEY_DIMEN_BOTTOM";

    public static String autoValue = "auto";

    public static String alphaRangeError = "alpha must be between 0 and 255.";

    public static String textType = "TEXT";

    public static String audioSignalTimeoutKey = "gads:audio_signal_timeout_duration_in_ms";

    public static String substringPlaceholder = "substring(...)";

    public static String interruptedError = "Interrupted exception";

    public static String manxName = "Manx";

    public static String zzaaName = "zzaa";

    public static String byteStringType = "BYTE_STRING";

    public static String commaSpace = ", ";

    public static String internalError = "Internal error.";

    /**
     * Written in JVM method descriptor form: each parameter type sits between L and ; with slashes
     * in the package path, and the final V marks a void return.
     */
    public static String resumeContinuationSignature = "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V";
}
