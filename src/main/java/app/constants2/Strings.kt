/*
 * Holds shared string literals as one object: log tags, preference and bundle keys, message
 * prefixes, separators, class names and a SQL query. Each is a @JvmField var, so Java sees a plain
 * static field and any caller can reassign it; the new text then applies to every later reader.
 */
package app.constants2

object Strings {
    @JvmField
    var actionClickName: String = "ACTION_CLICK"

    /**
     * Separators from here to errorCodeSeparator begin with a comma and space, so they go between
     * fields already joined into a string, not at its start.
     */
    @JvmField
    var commaSeparator: String = ", "

    @JvmField
    var cancelHandlerSeparator: String = ", cancelHandler="

    @JvmField
    var lengthSeparator: String = ", len: "

    /**
     * Opens with a closing brace, so it follows text that left a brace open.
     */
    @JvmField
    var workerQueuesMessage: String = "}, running workers queues = "

    @JvmField
    var errorCodeSeparator: String = ", errorCode="

    @JvmField
    var invalidUtf8Message: String = "Protocol message had invalid UTF-8."

    /**
     * Holds the same text as requiresDeviceIdleKey; reassigning one leaves the other as it is.
     */
    @JvmField
    var requiresDeviceIdleAltKey: String = "requires_device_idle"

    @JvmField
    var versionNumber: String = "25.0.1"

    @JvmField
    var emptyString: String = ""

    @JvmField
    var mkdirName: String = "mkdir"

    @JvmField
    var coroutineResumeErrorMessage: String = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Ends with a colon and space so the view ID can be appended directly.
     */
    @JvmField
    var missingViewMessage: String = "Missing required view with ID: "

    @JvmField
    var serviceBrokerFailedMessage: String = "IGmsServiceBroker.getService failed"

    @JvmField
    var listenerKey: String = "listener"

    @JvmField
    var southernRockName: String = "Southern Rock"

    @JvmField
    var sessionsLogTag: String = "FirebaseSessions"

    @JvmField
    var sonyPanelPackageName: String = "com.sony.dtv.hardware.panel.qfhd"

    @JvmField
    var responseKey: String = "response"

    @JvmField
    var grantedValue: String = "granted"

    @JvmField
    var dmaCpsKey: String = "dma_cps"

    @JvmField
    var zzbName: String = "zzb"

    @JvmField
    var doubleListPackedName: String = "DOUBLE_LIST_PACKED"

    @JvmField
    var editionsName: String = "EDITIONS"

    @JvmField
    var skuSerializedDocidListName: String = "SKU_SERIALIZED_DOCID_LIST"

    @JvmField
    var sfixed64ListName: String = "SFIXED64_LIST"

    @JvmField
    var chineseLocaleTag: String = "zh-cmn"

    @JvmField
    var gbidTypeTwoServingFlag: String = "gads:gbid_type_two_serving:enabled"

    @JvmField
    var offlineEntitlementsManagerName: String = "offlineEntitlementsManager"

    @JvmField
    var secondaryOffloadErrorMessage: String = "Secondary offload attribute fields are true but primary isFormatSupported is false"

    @JvmField
    var languageTagCall: String = "forLanguageTag(...)"

    @JvmField
    var modelKey: String = "model"

    /**
     * Ends with an opening quote, after which the rejected string is appended.
     */
    @JvmField
    var invalidIsoDurationMessage: String = "Invalid ISO duration string format: '"

    @JvmField
    var paaKey: String = "paa"

    /**
     * The %s slot takes the charset name through String.format.
     */
    @JvmField
    var unsupportedCharsetMessage: String = "Unsupported charset: %s"

    /**
     * Binds app_id first and timestamp second; descending rowid with limit 1 returns the newest
     * earlier row, or no row when none is older.
     */
    @JvmField
    var selectLatestEventQuery: String = "select rowid from raw_events where app_id = ? and timestamp < ? order by rowid desc limit 1"

    @JvmField
    var requiresDeviceIdleKey: String = "requires_device_idle"

    @JvmField
    var outputKey: String = "output"

    @JvmField
    var appOpenAdInterfaceName: String = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd"

    @JvmField
    var titleKey: String = "title"
}
