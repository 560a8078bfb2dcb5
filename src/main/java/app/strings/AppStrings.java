/*
 * Holds shared text as public static String fields: keys, codes, status names, log and error
 * messages, and prefixes, suffixes and separators that callers join with other text; with no
 * methods there is no call order, and readers take each value straight from the field.
 */
package app.strings;

/**
 * Every field is non-final, so an assignment anywhere changes the value that each later reader
 * sees.
 */
public class AppStrings {

    public static String requesterType ="requester_type_6";

    public static String deviceModel ="GIONEE_SWW1631";

    /**
     * Starts with an underscore so it can be appended to a base name; "base" + npaSuffix gives
     * "base_npa".
     */
    public static String npaSuffix ="_npa";

    public static String emptyString ="";

    public static String nullDataMessage ="data must be non-null";

    public static String javaLangAccessClass ="sun.misc.JavaLangAccess";

    public static String stateKey ="state";

    public static String purchaseContextKey ="purchaseContext";

    public static String colorPurple ="#9575CD";

    public static String swaCode ="swa";

    /**
     * Starts with a comma and a space so it can follow earlier text directly; "x" + this + "y"
     * gives "x, Debug Message: y".
     */
    public static String debugMessageSeparator =", Debug Message: ";

    /**
     * Opens a brace and stops at the equals sign without closing it, so the caller appends the
     * value and any closing text.
     */
    public static String localTestingConfigPrefix ="LocalTestingConfig{defaultSplitInstallErrorCode=";

    public static String rescheduleNeededStatus ="reschedule_needed";

    public static String clientMeasurementName ="client-measurement";

    public static String workManagerPrefix ="WM-";

    public static String dashSeparator ="-";

    public static String serviceNotAvailableCode ="SERVICE_NOT_AVAILABLE";

    public static String failureClickAttokEvent ="failure_click_attok";

    public static String exKey ="ex";

    public static String networkType ="network";

    public static String rewardVideoLogMessage ="Log a Firebase reward video event, reward type: ";

    /**
     * Ends at the hex marker with no digits, so appending "1F" gives "error code: 0x1F".
     */
    public static String errorCodePrefix ="error code: 0x";

    public static String descriptionKey ="description";

    public static String referenceKey ="reference";

    /**
     * Has the same text as IfphGA.gZTpUpW, but the two fields are separate, so reassigning one
     * leaves the other unchanged.
     */
    public static String decoderName ="decoder";

    public static String commentoName ="commento";

    public static String keysetHandleError ="Failed to get keysethandle";

    public static String billingOverrideName ="billingOverrideService.getBillingOverride";

    public static String discNumberKey ="DISCNUMBER";

    public static String noSignersMessage ="No signers found";

    public static String crashlyticsBuildIdMissingMessage ="The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin";

    public static String startSessionName ="startSession";

    public static String uriSeparator =", uri=";

    public static String batteryNotLowConstraint ="requires_battery_not_low";

    public static String onSuccessSeparator =", onSuccess=";

    public static String geCode ="GE";

    public static String rqeKey ="rqe";

    public static String yorKey ="yor";

    /**
     * Ends with a dot so an appended name forms a dotted key; "title" gives
     * "gcm.notification.title".
     */
    public static String gcmNotificationPrefix ="gcm.notification.";

}
