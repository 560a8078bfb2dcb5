/*
 * Holds shared text constants as static fields on one object: @JvmField lets Java code read each
 * one directly without a getter, and because each is a var, an assignment changes the value for
 * every later reader.
 */
package app.strings

object AppStrings {
    @JvmField
    var one = "1"

    @JvmField
    var empty = ""

    @JvmField
    var quote = "'"

    @JvmField
    var userIdKey = "userId"

    @JvmField
    var propertyNameKey = "propertyName"

    @JvmField
    var valueKey = "value"

    @JvmField
    var emailKey = "email"

    @JvmField
    var storeManagerKey = "storeManager"

    @JvmField
    var productIdKey = "productId"

    /**
     * Differs from productIdKey only in the case of its last two letters, so the two are distinct
     * keys in any case-sensitive lookup.
     */
    @JvmField
    var productIdAltKey = "productID"

    @JvmField
    var weeklyPeriod = "WEEKLY"

    @JvmField
    var popFunkGenre = "Pop/Funk"

    @JvmField
    var familySharedType = "FAMILY_SHARED"

    @JvmField
    var nmidParam = "_nmid"

    @JvmField
    var httpResponseReadyEvent = "http-response-ready"

    @JvmField
    var adMetadataNoNameError = "Ad metadata with no name parameter."

    @JvmField
    var jsonConversionError =
        "Could not convert parameters to JSON."

    /**
     * Ends with an unmatched opening bracket; no closing bracket is part of this value.
     */
    @JvmField
    var exceptionTypePrefix = "exceptionType=["

    /**
     * The backslash escapes Kotlin's string template, so the value starts with a literal dollar
     * sign and is not read as a variable.
     */
    @JvmField
    var gpsAdIdParam = "\$gpsAdId"

    @JvmField
    var dataType = "DATA"

    @JvmField
    var userDataTimeoutError =
        "Timeout error trying to get Amazon user data."

    @JvmField
    var clickSignalsKey = "click_signals"

    @JvmField
    var customerCenterEventTypeName =
        "com.revenuecat.purchases.customercenter.events.CustomerCenterEventType"

    @JvmField
    var metadataPackageNotFoundError =
        "Failed to load metadata: Package name not found."

    @JvmField
    var invalidNumberFilterError = "Invalid param value for number filter. event, param"

    @JvmField
    var videoFrameHashTimeLeniencyFlag = "gads:video:metric_frame_hash_time_leniency"

    /**
     * Ends with a colon and a space, leaving room for a value placed after it.
     */
    @JvmField
    var wrongTypeUrlError = "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: "

    @JvmField
    var manualImpressionsMainThreadError =
        "setManualImpressionsEnabled must be called from the main thread."

    @JvmField
    var bpsUnit = "bps"

    @JvmField
    var customerInfoUpdatedMessage =
        "CustomerInfo updated from syncing pending purchases."

    @JvmField
    var aesEaxKeyTypeUrl =
        "type.googleapis.com/google.crypto.tink.AesEaxKey"

    /**
     * Has one %s placeholder, so String.format fills it from its first argument.
     */
    @JvmField
    var wakeLockHeldFormat = "WakeLock held for %s"

    @JvmField
    var cleartextNotEnabledError =
        "CLEARTEXT communication not enabled for client"

    @JvmField
    var coroutineResumeError =
        "call to 'resume' before 'invoke' with coroutine"

    /**
     * Ends with a trailing space, so text appended after it stays separated from the last word.
     */
    @JvmField
    var selectedRemoteVersionPrefix = "Selected remote version of "

    @JvmField
    var superCallDefaultArgsError =
        "Super calls with default arguments not supported in this target, function: run"

    @JvmField
    var floatType = "FLOAT"

    @JvmField
    var onSuccessHandlerKey = "onSuccessHandler"

    @JvmField
    var negativeButtonTextResIdKey = "NEGATIVE_BUTTON_TEXT_RES_ID_KEY"

    @JvmField
    var clientAlreadyClosedError = "Client already closed"

    /**
     * Ends with an equals sign and no closing brace.
     */
    @JvmField
    var logRequestPrefix = "LogRequest{requestTimeMs="

    @JvmField
    var languageGetterExpression = "getLanguage(...)"
}
