/*
 * Holds a set of string values as public static fields reachable from Java and Kotlin alike. Each
 * is declared var, so any caller can reassign a value at runtime, and every reader then sees the
 * last value written rather than the literal shown here.
 */
package constants

object StringConstants {
    @JvmField var sgtmSignalUrlKey = "measurement.sgtm.google_signal.url"
    @JvmField var tooManyAdsMessage = "Too many ads visible"
    @JvmField var zzeName = "zze"
    /**
     * Begins with a space, so it can follow a number directly when concatenated.
     */
    @JvmField var bytesSuffix = " bytes."
    @JvmField var closeBrace = "}"
    @JvmField var englishLabel = "ENGLISH"
    @JvmField var exoPlayerPrecacheLimitKey = "gads:video_exo_player:exo_player_precache_limit"
    @JvmField var scopedFlowCancelledMessage = "Child of the scoped flow was cancelled"
    @JvmField var privateKeyLengthError = "Given private key's length is not 32"
    @JvmField var currencyKey = "currency"
    @JvmField var dvh1Brand = "dvh1"
    @JvmField var dloadName = "dload"
    @JvmField var drawerLayoutClassName = "androidx.drawerlayout.widget.DrawerLayout"
    /**
     * Ends with a space, so an index can be appended directly.
     */
    @JvmField var elementIndexPrefix = "Element at index "
    @JvmField var billingPageKey = "billing_page"
    @JvmField var settingsVersionKey = "settings_version"
    @JvmField var dimensionClassName = "com.revenuecat.purchases.paywalls.components.properties.Dimension"
    @JvmField var missingNotificationChannelWarning =
        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
    @JvmField var baseUrlHostKey = "baseURL.host"
    /**
     * Has an opening parenthesis at the end and a closing one at the start, so it fits between two
     * parenthesised values.
     */
    @JvmField var xingFrameSeparator = ") and Xing frame ("
    @JvmField var getCookieInfoAction = "GET_COOKIE_INFO"
    @JvmField var errorLevel = "ERROR"
    @JvmField var utcZoneId = "UTC"
    @JvmField var encoderName = "encoder"
    @JvmField var decoderName = "decoder"
    /**
     * Ends with an open parenthesis and a space; the text concatenated after it supplies the rest
     * of the bracket.
     */
    @JvmField var ecdsaVariantPrefix = "ECDSA Parameters (variant: "
    @JvmField var openBracket = "["
    @JvmField var latinZCaronDescription = "Latin small letter z with caron"
    @JvmField var cloudMessagingReceiverTag = "CloudMessagingReceiver"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var trackConversionWarning = "Received event with track-conversion=false. Do not set user property"
    @JvmField var otimesEntity = "&otimes;"
    @JvmField var resumeCancellationErrorPrefix = "Exception in resume onCancellation handler for "
    @JvmField var makeOptionalFitsSystemWindowsName = "makeOptionalFitsSystemWindows"
    @JvmField var nullSignInResponseMessage = "Received null response from onSignInSuccess"
    @JvmField var unspecifiedValue = "UNSPECIFIED"
    @JvmField var enumDescriptorName = "enumDescriptor"
    @JvmField var serviceConnectedState = "SERVICE_CONNECTED"
    @JvmField var bdquoEntity = "&bdquo;"
    @JvmField var rockAndRoll = "Rock & Roll"
    @JvmField var letterB = "b"
    /**
     * Ends with a space so that further text can be appended.
     */
    @JvmField var translateHint = "Per tradurre l'applicazione visita la "
    @JvmField var code3002 = "3002"
    @JvmField var delayMetHandledSuffix = " is already being handled for ACTION_DELAY_MET"
    @JvmField var classInitError = "Class initialization cannot fail."
    @JvmField var aeligEntity = "&AElig;"
    /**
     * Holds the empty string.
     */
    @JvmField var emptyString = ""
    /**
     * Same action string as the one LinkClickHandler passes to its Intent when it opens the market
     * URL.
     */
    @JvmField var viewIntentAction = "android.intent.action.VIEW"
    @JvmField var userIdKey = "user_id"
    @JvmField var unknownMarker = "??"
    @JvmField var daeDataKey = "dae_data"
}
