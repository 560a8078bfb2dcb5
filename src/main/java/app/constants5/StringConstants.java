/*
 * Collects string literals as public static fields so other code can refer to them by name. They
 * cover SDK tags, preference and JSON keys, log and error message fragments, and format patterns.
 * Nothing in the class ties them together.
 */
package app.constants5;

/**
 * The fields are not final, so any code can reassign them at run time, and every later reader sees
 * the new value.
 */
public class StringConstants {

    public static String adViewTag = "ad_view_tag";
    public static String jobSchedulerName = "jobscheduler";
    public static String serviceUpdating = "SERVICE_UPDATING";
    public static String eesNotAppliedMessage = "EES was not applied to event";
    public static String pngMimeType = "image/png";
    public static String value324 = "324";
    public static String certificatesArrayPrefix = "mCertificatesArray: ";
    public static String firebaseSessionsTag = "FirebaseSessions";
    public static String modelClassKey = "modelClass";
    public static String dataCollectionDisabledMessage = "Automatic data collection is disabled.";
    public static String emptyJsonObject = "{}";
    public static String loadEngineFailureMessage = "loadNewJavascriptEngine (failure): Trying to acquire lock";
    public static String emptyString = "";
    public static String startCodePrefixError = "Unexpected start code prefix: ";
    public static String otherKey = "other";
    public static String valueKey = "value";
    public static String dateTimeKey = "dateTime";
    public static String gnCode = "GN";
    public static String methodPrefix = "Method ";
    public static String blankText = "";
    public static String purchaseTokenSuffix = ", purchaseToken=";
    public static String monthShortName = "MONTH_SHORT";
    public static String value446 = "446";
    public static String childDirectedTagKey = "tagForChildDirectedTreatment";
    public static String periodTypeKey = "periodType";
    public static String packageMismatchMessage = "Package name doesn't match.";
    /**
     * A String.format pattern where each %02X prints one value as two upper-case hex digits, so
     * format(pattern, 0x42, 0x00, 0x1E) gives avc1.42001E.
     */
    public static String avcCodecFormat = "avc1.%02X%02X%02X";
    public static String quoteDotSuffix = "'.";
    public static String closeParen = ")";
    public static String positionPrefix = "position=";
    public static String fragmentEffectsPrefix = "SpecialEffectsController: For fragment ";
    public static String tooEarlyMessage = "Too Early";
    public static String languagesKey = "languages";
    public static String rtncKey = "rtnc";
    public static String adsPackageName = "com.google.android.gms.ads";
    public static String outOfContextTesterClass = "com.google.android.gms.ads.internal.client.IOutOfContextTester";
    public static String sdCode = "SD";
    /**
     * A regular expression in which the escaped dots match literal periods, so it matches
     * ".config." inside a longer string but not "xconfigx".
     */
    public static String configRegex = "\\.config\\.";
    public static String backoffStepDurationKey = "on_demand_backoff_step_duration_seconds";
    public static String performStopActivityName = "performStopActivity";
}
