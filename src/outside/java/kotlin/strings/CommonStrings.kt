/*
 * Holds shared string literals in one object whose properties are mutable and marked @JvmField, so
 * Java code reads and writes them as plain static fields with no getters or setters. Because each
 * is a var, assigning a new value replaces the single program-wide copy, so the fields act as
 * shared global state rather than fixed constants.
 */
package kotlin.strings

/**
 * Shared string literals used across the app.
 */
object CommonStrings {

    @JvmField var ACTION_DRAG_DROP = "ACTION_DRAG_DROP"
    @JvmField var APPLICATION_CONTEXT_GETTER = "getApplicationContext(...)"

    @JvmField var BACKEND_ERROR_KEY = "backendError"
    /**
     * Label strings like this one carry their own leading spaces or punctuation, so they can be
     * joined straight between values, e.g. "size" + BYTES_LABEL + 12 gives "size bytes: 12".
     */
    @JvmField var BYTES_LABEL = " bytes: "

    @JvmField var CENTER_X_NAME = "CENTER_X"
    @JvmField var CHIMERA_PACKAGE_NAME = "com.google.android.gms.chimera"
    @JvmField var CODE_LABEL = ", code: "
    @JvmField var CONTINUATION_COMPLETE_ERROR = "This continuation is already complete"
    @JvmField var COUNTRY_IRAN = "Iran"
    @JvmField var CUSTOM_ONE_POINT_FIVE_CLICK_KEY = "custom_one_point_five_click_enabled"

    @JvmField var DATA_LABEL = " data: "
    @JvmField var DOUBLE_SPACE = "  "

    /**
     * Ends with ": " so that an identifier appended after it reads as the subject of the message.
     */
    @JvmField var EMPTY_DEMUXED_URLS_ERROR = "All demuxed URLs are empty for playback: "

    @JvmField var GOOGLE_NAME = "GOOGLE"

    @JvmField var ICY_MIME_TYPE = "application/x-icy"
    @JvmField var INVALID_CUSTOM_EVENT_ERROR = "Invalid custom event."
    /**
     * Starts with a space and ends with a period, so appending it to a name completes a sentence,
     * e.g. "key" + IS_NULL_SUFFIX gives "key is null."
     */
    @JvmField var IS_NULL_SUFFIX = " is null."

    @JvmField var JSE_FILE_NAME = "l.jse"

    @JvmField var KEY_NAME = "key"

    @JvmField var LIGHT_ORANGE_COLOR = "#FFCC80"
    @JvmField var LINE_FORMAT = "%\r\n"
    @JvmField var LIST_ADAPTER_NAME = "listAdapter"

    @JvmField var MA_STATE_CODE = "MA"
    @JvmField var MILLISECONDS_SUFFIX = "ms"
    @JvmField var MODIFICATION_TIME_LABEL = ", modification time="

    @JvmField var TMP_SUFFIX = ".tmp"
    @JvmField var NO_OPEN_SSL_SUPERCLASS_ERROR = "No OpenSSLSocketImpl superclass of socket of type "

    @JvmField var OFFERING_LABEL = " - offering: "

    @JvmField var PRODUCT_KEY = "product"

    @JvmField var RESULT_CODE_KEY = "result_code"
    @JvmField var RESUME_BEFORE_INVOKE_ERROR = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var SET_DEVICE_LOCK_STATE_NAME = "setDeviceLockState"
    @JvmField var SET_PARAMETER_NAME = "<set-?>"
    @JvmField var SIZE_KEY = "size"
    @JvmField var SUGGEST_INTENT_QUERY_KEY = "suggest_intent_query"

    @JvmField var VALUE_ATTRIBUTE_KEY = "value"
    /**
     * Holds the same text as VALUE_ATTRIBUTE_KEY, but the two are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    @JvmField var VALUE_KEY = "value"

    @JvmField var WINDOW_INSETS_COMPAT_NAME = "WindowInsetsCompat"

    @JvmField var XRAY_NAME = "XRAY"

    @JvmField var INTERNAL_MEMBER_NAME = "zzc"

    @JvmField var VISIBLE_INSETS_DEPRECATED_MESSAGE = "getVisibleInsets() should not be called on API >= 30. Use WindowInsets.isVisible() instead."
    @JvmField var ID_FIELD_SUFFIX = "|S|id"
    @JvmField var APP_MEASUREMENT_NULL_INTENT_MESSAGE = "AppMeasurementService started with null intent"
    @JvmField var APP_QUALITY_SESSION_ID_LABEL = ", appQualitySessionId="
    @JvmField var APP_UPDATE_TYPE_LABEL = " appUpdateType"
    @JvmField var CONSUME_PURCHASE_ERROR = "Error consuming purchase!"
    @JvmField var GET_CONDITIONAL_USER_PROPERTIES_NAME = "get conditional user properties"
    @JvmField var INFLATER_NAME = "inflater"
}
