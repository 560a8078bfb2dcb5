/*
 * Shared string values kept as public static fields: lookup keys, fragments of log and exception
 * messages, MIME types, codes, and class or method names. The fields are not final, so an
 * assignment anywhere changes the value that every later reader sees. Several values are fragments
 * meant to be joined to other text, so their leading and trailing spaces matter.
 */
package app.constants3;

public class StringConstants {
    public static String segmentKey = "segment";
    public static String infoKey = "info";
    public static String itemListNameKey = "item_list_name";
    public static String baseKey = "base";
    public static String langSubscribedKey = "lang_subscribed";
    public static String disposeAllKey = "dispose_all";
    public static String bufferObjectPoolSizeKey = "BufferObjectPoolSize";
    public static String requiresStorageNotLowKey = "requires_storage_not_low";
    /**
     * Ends with a colon and a space so that the failure detail can be appended directly.
     */
    public static String connectFailurePrefix = "unable to connect to service: ";
    public static String emptyString = "";
    public static String availabilityPackage = "com.google.android.gms.availability";
    public static String mdpiDensity = "MDPI";
    public static String aesGcmSivError = "Registering AES GCM SIV is not supported in FIPS mode";
    public static String plusSign = "+";
    public static String expeditedConstraintError = "Expedited jobs only support network and storage constraints";
    public static String nonRecurring = "NON_RECURRING";
    public static String errorCode3005 = "3005";
    public static String horizontalOffsetError = "Cannot set horizontal (original) offset for MODE_DIALOG, ignoring";
    public static String bracketedO = "[O]";
    /**
     * Starts and ends with a space because it sits between two other parts of a joined message.
     */
    public static String primitiveTypeSuffix = " with primitive type: ";
    public static String videoType = "video";
    public static String offerOverrideClassName = "com.revenuecat.purchases.paywalls.PaywallData.LocalizedConfiguration.OfferOverride";
    public static String vobsubMimeType = "application/vobsub";
    /**
     * A JVM method descriptor for a method that takes one String and returns the named event
     * class, so the text must match that class's binary name exactly.
     */
    public static String fromStringSignature = "fromString(Ljava/lang/String;)Lcom/revenuecat/purchases/paywalls/events/PaywallStoredEvent;";
    public static String lowercaseQLabel = "Lowercase q";
    public static String eSerializerName = "eSerializer";
    /**
     * The trailing space keeps the appended size apart from the last word.
     */
    public static String expectedSizePrefix = "Expected size ";
    public static String typeSuffix = " type";
    public static String keysCall = "keys()";
    public static String divxMimeType = "video/divx";
    public static String scSuffix = "_sc";
    public static String aaiCode = "aai";
    public static String malformedCodePointPrefix = "Malformed code-point ";
    public static String mxCode = "MX";
    public static String pseCode = "PSE";
    public static String reverseKey = "reverse";
    public static String getRootCall = "getRoot(...)";
    public static String urlLabel = "URL";
    public static String backoffDelayKey = "backoff_delay_duration";
    public static String linkToDeathName = "linkToDeath";
    public static String onCompleteInstallName = "onCompleteInstallForAppUpdate";
    /**
     * Has a space on each side so it can sit between two joined values.
     */
    public static String holderSuffix = " holder ";
}
