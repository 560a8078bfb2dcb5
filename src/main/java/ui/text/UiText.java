/*
 * Supplies string values for layout keys, type names, error prefixes and feature keys, each as a
 * public static, non-final field. The class has no methods and no initialization beyond the field
 * assignments. Many values are fragments with leading or trailing spaces or punctuation, so the
 * exact characters matter when other code concatenates them. Any reassignment affects every later
 * reader.
 */
package ui.text;

public class UiText {
    public static String verticalDimensionKey = "VERTICAL_DIMENSION";
    public static String kSerializerName = "kSerializer";
    public static String freeLabel = "Free";
    public static String uint64Type = "UINT64";
    public static String eesEditedEventMessage = "EES edited event";
    public static String outerThisName = "this$0";
    public static String laquoEntity = "&laquo;";
    /**
     * Spaces on both sides let it join two words, e.g. "a" + withSeparator + "b" gives "a with b".
     */
    public static String withSeparator = " with ";
    public static String cwCode = "CW";
    public static String uriQueryMapFlagKey = "gads:uri_query_to_map_bg_thread:enabled";
    /**
     * The trailing space means a subject is appended directly after "signed".
     */
    public static String untrustedCertError = "Failed to find a trusted cert that signed ";
    public static String heightKey = "height";
    public static String unknownActionTypeName = "UNKNOWN_ACTION_TYPE";
    public static String ptCode = "PT";
    public static String creCode = "cre";
    public static String resultKey = "result";
    /**
     * A code expression stored as text. Nothing here evaluates it, and it differs from
     * toLowerCaseExpr in AppText only in its argument.
     */
    public static String toLowerCaseLocaleExpr = "this as java.lang.String).toLowerCase(locale)";
    public static String rubyTag = "ruby";
    /**
     * Has the same zero-length content as the empty fields in the other text classes, but each of
     * those fields is distinct.
     */
    public static String emptyString = "";
    public static String constraintLabel = "Constraint";
    public static String discountDisplayInfoKey = "discountDisplayInfo";
    public static String rubyPositionAttr = "ruby-position";
    public static String licenseCheckFailedCode = "LICENSE_CHECK_FAILED";
    /**
     * Text only. The names inside it do not refer to anything in this class.
     */
    public static String copyOfExpr = "copyOf(this, newSize)";
    public static String fitKey = "fit";
    public static String storeProductKey = "storeProduct";
    public static String applicationContextKey = "applicationContext";
    /**
     * An opening parenthesis with no closing one, so the caller must append the content and ")"
     * itself.
     */
    public static String successPrefix = "Success(";
    public static String getResolveInfoRef = "DeviceInfo.getResolveInfo";
    public static String firebaseSessionPrefix = "firebase_session_";
    public static String openableCategory = "android.intent.category.OPENABLE";
    /**
     * Ends with "#", so an id is appended, e.g. + 3 gives "No active wake lock id #3".
     */
    public static String noActiveWakeLockError = "No active wake lock id #";
    public static String typeKey = "type";
    public static String titleKey = "title";
    /**
     * The trailing space separates it from the path that follows.
     */
    public static String noPathError = "No path: ";
    public static String permissionSetKey = "permission_set";
    public static String appQualitySessionIdKey = "appQualitySessionId";
    public static String billingWrapperListenerError = "BillingWrapper is not attached to a listener";
    public static String cancellationCauseFlag = "guava.concurrent.generate_cancellation_cause";
    public static String sphericalVideoRendererName = "SphericalVideoRenderer";
    public static String nKey = "n";
    public static String wakeLockIdKey = "androidx.contentpager.content.wakelockid";
    public static String serializerKey = "serializer";
    /**
     * Lowercase with an underscore, unlike bottomLeadingName in AnalyticsText, so case-sensitive
     * lookups treat the two styles as different keys.
     */
    public static String bottomTrailingKey = "bottom_trailing";
}
