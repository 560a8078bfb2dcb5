/*
 * Groups unrelated string literals under one object as const val members, which Kotlin inlines
 * into every use site at compile time, so a changed value only takes effect in code that is
 * compiled again.
 */
package androidx.core.view.contentcapture.constants

object MiscStrings {
    const val unexpectedCommaError = "Expected '}', but had ',' instead"
    /**
     * Kept as dotted-quad text rather than as an integer or address object, so any mask arithmetic
     * has to parse it first.
     */
    const val subnetMaskIp = "255.240.0.0"
    const val exclamationMark = "!"
    /**
     * One string holding a comma-separated list of four paths, with no spaces around the commas;
     * splitting on ',' gives each path with its leading slash intact.
     */
    const val adPathPatterns = "/pagead/adview,/pcs/view,/pagead/conversion,/dbm/ad"
    const val webmMimeType = "video/webm"
    const val fontFamilyProperty = "font-family"
    const val latinCapitalAAcuteName = "Latin capital letter A with acute"
    const val closeableCastError = "null cannot be cast to non-null type java.io.Closeable"
    const val defaultKeyword = "DEFAULT"
    const val userPropertyStoreError = "Error storing user property. appId"
    const val requireContextExpression = "requireContext(...)"
    const val exoPlayerUserAgent = "ExoPlayer/2"
    const val doubleListType = "DOUBLE_LIST"
    const val methodNotFoundMessage = "Method is not found"
    const val requestIdKey = "request_id"
    /**
     * The leading dot lets the value be joined straight onto another name with no separator added.
     */
    const val dynamicReceiverPermissionSuffix = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
    /**
     * This is Italian text in a constant, so it does not follow the device locale the way a string
     * resource would.
     */
    const val favoritesLabel = "preferiti"
    const val autoValue = "auto"
    const val actionRunFailurePrefix = "Failed to run Action["
    const val emptyString = ""
    const val viewParentCompatName = "ViewParentCompat"
    const val propertiesKey = "properties"
    const val mediationAdapterListenerClass = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener"
    const val runningOnPrefix = "running=[RUNNING ON "
    const val danLanguageCode = "dan"
    const val seekBarPreferenceName = "SeekBarPreference"
    const val uuidGeneratorExpression = "uuidGenerator().toString()"
    const val fusionName = "Fusion"
    /**
     * It starts with a comma and space and ends with '=', so it sits between fields in key=value
     * text, the same shape as typeSeparator.
     */
    const val currencySeparator = ", currency="
    const val timeSetAction = "android.intent.action.TIME_SET"
    const val workSpecPrefix = "WorkSpec "
    /**
     * Written in #RRGGBB form, which android.graphics.Color.parseColor accepts.
     */
    const val orangeColorHex = "#F57C00"
    const val acceptEncodingHeader = "Accept-Encoding"
    const val goAwayStreamError = "TYPE_GOAWAY streamId != 0"
    const val appSetIdKey = "app_set_id"
    const val userDataKey = "user-data"
    const val audienceIdKey = "audience_id"
    const val inspectorUiInvocationKey = "gads:inspector:ui_invocation_millis"
    const val tagKey = "zzc"
    const val typeSeparator = ", type="
    const val tokensSuffix = ".tokens"
    const val audioType = "audio"
    const val unmatchedPfoKey = "unmatched_pfo"
    const val intervalDurationKey = "interval_duration"
    const val dismissAction = "DISMISS"
    /**
     * Ends with a CRLF pair, the line ending the multipart format uses, not a bare newline.
     */
    const val multipartDelimiter = "--\r\n"
    const val pokeIntMethod = "pokeInt"
    const val enumFalseValue = "ENUM_FALSE"
    const val densityKey = "density"
    const val notificationType = "notification"
    const val serviceAvailableMessage = "Service available"
    const val handlerCastError = "null cannot be cast to non-null type android.os.Handler"
}
