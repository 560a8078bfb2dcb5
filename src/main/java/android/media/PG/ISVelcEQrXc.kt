/*
 * Holds a fixed set of named text values as one singleton object. Each value is a mutable static
 * field, so Java code reads and writes it directly with no getter or setter. Because every field
 * is a var, code anywhere may replace a value at run time, and later readers then see the new text
 * instead of the initial literal.
 */
package android.media.PG

object ISVelcEQrXc {
    @JvmField var separator: String = ","
    /**
     * The text starts with a closing parenthesis and has no opening one, so it is a fragment meant
     * to be matched or joined as is, not a whole expression.
     */
    @JvmField var lowerCaseRootSnippet: String = "this as java.lang.String).toLowerCase(Locale.ROOT)"
    @JvmField var resourceNotFoundMessage: String = "Couldn't find resource "
    @JvmField var uiModeSuffix: String = " uiMode"
    @JvmField var enumClassName: String = "java.lang.Enum"
    @JvmField var getBytesCharsetSnippet: String = "this as java.lang.String).getBytes(charset)"
    @JvmField var groupLabel: String = "GROUP"
    @JvmField var localesKey: String = "locales"
    @JvmField var fijiCode: String = "fij"
    @JvmField var secureDecoderMissingMessage: String = "MediaCodecList API didn't list secure decoder for: "
    @JvmField var callToActionForegroundLabel: String = ", callToActionForeground="
    @JvmField var beginObjectToken: String = "BEGIN_OBJECT"
    @JvmField var tryCheckRestoreKey: String = "try_check_restore"
    @JvmField var argumentEvaluationError: String = "Argument evaluation failed"
    @JvmField var arrayCastErrorMessage: String = "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"
    @JvmField var failureCausePrefix: String = "FAILURE, cause=["
    /**
     * Has the same text as negativeEmbeddedSizeText below, but the two are separate fields:
     * reassigning one leaves the other unchanged.
     */
    @JvmField var negativeEmbeddedSizeMessage: String = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
    @JvmField var nanosecondsSuffix: String = " nanoseconds "
    @JvmField var emptyString: String = ""
    /**
     * thisReceiverName and thisObjectName start with this same text; each is its own field and can
     * change on its own.
     */
    @JvmField var thisParamName: String = "<this>"
    @JvmField var initName: String = "init"
    @JvmField var invalidWireTypeMessage: String = "Protocol message tag had invalid wire type."
    @JvmField var faroeseLanguageName: String = "Faroese"
    @JvmField var adViewDelegateCreatorClass: String = "com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl"
    @JvmField var customWebviewDownloadsKey: String = "gads:custom_webview_disable_downloads:enabled"
    @JvmField var invalidDateMessage: String = "Invalid date"
    @JvmField var dtsMimeType: String = "audio/vnd.dts"
    @JvmField var hateSpeechCategory: String = "HATE_SPEECH"
    @JvmField var startupFeatureSetPathKey: String = "STARTUP_FEATURE_SET_DIRECTORY_BASE_PATH"
    @JvmField var thisReceiverName: String = "<this>"
    @JvmField var positiveButtonTextResIdKey: String = "POSITIVE_BUTTON_TEXT_RES_ID_KEY"
    @JvmField var kilobyteLabel: String = "Kilobyte  (KB)"
    /**
     * Stored as text, so any numeric use needs an explicit parse.
     */
    @JvmField var sevenHundredString: String = "700"
    @JvmField var unexpectedEndMessage: String = "Unexpected end of document"
    @JvmField var chaCha20Poly1305KeyType: String = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
    @JvmField var customerInfoKey: String = "customerInfo"
    @JvmField var dsfCode: String = "dsf"
    @JvmField var rectBoundsMessage: String = "Rect should be within the child's bounds. Rect:"
    @JvmField var f04jToken: String = "F04J"
    @JvmField var adapterStatusKey: String = "adapter_status"
    @JvmField var oneAndHalfClickEnabledKey: String = "custom_one_point_five_click_enabled"
    @JvmField var registeredState: String = "REGISTERED"
    @JvmField var messageKey: String = "message"
    @JvmField var firebaseInstallationIdKey: String = "firebaseInstallationId"
    @JvmField var zzkCode: String = "zzk"
    @JvmField var playStoreName: String = "play_store"
    @JvmField var encoderName: String = "encoder"
    @JvmField var blankPageUrl: String = "about:blank"
    @JvmField var closeBrace: String = "}"
    @JvmField var notLayoutManagerMessage: String = ": Class is not a LayoutManager "
    @JvmField var thisObjectName: String = "<this>"
    @JvmField var negativeEmbeddedSizeText: String = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
    @JvmField var frameName: String = "frame"
    @JvmField var FnumgevGsxSh: String = "FnumgevGsxSh"
    @JvmField var RYimpnQjTt: String = "RYimpnQjTt"
    @JvmField var YLliBmNIJUCQ: String = "YLliBmNIJUCQ"
    @JvmField var guCHSlPMOZtbi: String = "guCHSlPMOZtbi"
}
