/*
 * Collects unrelated string literals as public static fields: short words, class-name paths, flag
 * strings and message fragments. The fields are not final, so any code can reassign them and every
 * later reader sees the new text. Several values end in a space, a colon and space, or an opening
 * parenthesis, such as undefinedValueMessage and notificationChannelRequested, and read as
 * prefixes with a value appended after them.
 */
package app.widgets.text;

public class StringConstants {
  /**
   * Holds the literal text getString(...) itself; nothing here calls getString.
   */
  public static String getStringCall = "getString(...)";
  public static String itemSeparator = ", ";

  /**
   * Has the same text as itemSeparator but is a separate field, so reassigning one leaves the
   * other unchanged.
   */
  public static String listSeparator = ", ";
  public static String swedishLabel = "Swedish";
  public static String undefinedValueMessage = "Attempting to assign undefined value ";

  public static String calcoliListTitle = "Lista calcoli";
  public static String atSign = "@";
  public static String sfixed32Type = "SFIXED32";
  public static String booleanArrayType = "kotlin.BooleanArray";
  public static String nameKey = "name";
  public static String offlinePingError = "Failed to get offline buffered ping database: ";
  public static String slash = "/";
  public static String readyEventName = "onReadyEventReceived";
  public static String groupListKey = "GROUP_LIST";
  public static String interstitialListenerFlag = "gads:wire_interstitial_listener_after_request:enabled";
  public static String workManagerStateError = "The file system on the device is in a bad state. WorkManager cannot access the app's internal data store.";
  public static String versionPrefix = "2.";
  public static String objectIdentifierSuffix = ", object identifier: ";
  public static String inappDataSignatureKey = "INAPP_DATA_SIGNATURE";
  public static String mcCode = "MC";
  /**
   * The Java literal is two characters, a backslash followed by n, not a line break.
   */
  public static String newlineEscape = "\\n";
  public static String feedbackSurveyPath = "com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathDetail.FeedbackSurvey";
  public static String spansFlagsKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_FLAGS_KEY";
  public static String mparticleIdKey = "$mparticleId";
  public static String mainThreadError = "#008 Must be called on the main UI thread.";
  public static String localeKey = "locale";
  public static String fipsKmsError = "Registering KMS Envelope AEAD is not supported in FIPS mode";
  public static String offlineAdName = "offline_ad";
  public static String requestIdError = "Internal error: request ID is empty in request JSON.";
  public static String elementsKey = "elements";
  public static String isoDateParse = "parse(isoDateString)";
  public static String frenchSuffix = "_fr";
  public static String zzbKey = "zzb";
  public static String defaultAccountLabel = "<<default account>>";
  public static String userPropertyTriggered = "User property triggered";
  public static String englishLanguageCode = "en";
  public static String yenSignLabel = "Yen sign";
  public static String longType = "long";
  public static String notificationChannelRequested = "Notification Channel requested (";
}
