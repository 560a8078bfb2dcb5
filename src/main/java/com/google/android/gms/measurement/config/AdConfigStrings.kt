/*
 * Collects string literals for keys, intent actions, colour codes, format patterns and messages as
 * const val members of one object, and the compiler inlines each one where it is used.
 */
package com.google.android.gms.measurement.config

object AdConfigStrings {
    const val deepPurpleColorHex = "#311B92"
    /**
     * This is the namespace URI Android uses for app-defined XML attributes, so it must match the
     * xmlns declaration exactly.
     */
    const val appNamespaceUri = "http://schemas.android.com/apk/res-auto"
    const val appConfigKey = "appConfig"
    const val xrayLabel = "XRAY"
    const val webViewSelfDestructMessage = "Initiating WebView self destruct sequence in 3..."
    const val id3TitleFrameId = "TIT2"
    const val onPlayStoreBindEvent = "on_play_store_bind"
    /**
     * The code is held as a string, so comparing it with an Int needs a parse or toString first;
     * code788Value, code710Value, code1005Value and oneValue behave the same way.
     */
    const val code784Value = "784"
    const val runAttemptCountKey = "run_attempt_count"
    /**
     * Holds three CRLF pairs in a row, so text split on it gives pieces separated by two blank
     * lines.
     */
    const val crlfTripleSeparator = "\r\n\r\n\r\n"
    const val adidUnavailableMessage = "ADID unavailable to retrieve Deferred Deep Link. Skipping"
    const val viewAction = "android.intent.action.VIEW"
    const val byteStringKey = "byteString"
    const val newAttributesKey = "newAttributes"
    const val encoderName = "encoder"
    const val muteThisAdListenerClass = "com.google.android.gms.ads.internal.client.IMuteThisAdListener"
    const val receiveFailedMessage = "Receive failed"
    const val propertyFiltersKey = "property_filters"
    const val otherType = "OTHER"
    const val thisReceiverName = "<this>"
    const val conversionRegisterPath = "privacy-sandbox/register-app-conversion"
    const val unconsumedInAppsResultKey = "unconsumedInAppsResult"
    const val tagZzi = "zzi"
    const val fromSpinnerKey = "fromSpinner"
    const val adServicesVersionPrefix = "AdServicesInfo.version="
    const val vctLabel = "VCT"
    const val activityKey = "activity"
    const val titleKey = "title"
    const val orientationMonitorName = "OrientationMonitor"
    const val updateActiveViewPath = "/updateActiveView"
    const val lessThanZeroSuffix = " is less than zero."
    const val uiModeManagerCastError = "null cannot be cast to non-null type android.app.UiModeManager"
    const val localCertificatesLabel = " localCertificates="
    const val runInForegroundKey = "run_in_foreground"
    const val khmerCode = "khm"
    const val systemAppUpdateAction = "system_app_update"
    const val versionPrefix = "v"
    /**
     * An HTML named character reference, stored with its ampersand and closing semicolon so it can
     * be matched or replaced as a whole token.
     */
    const val iotaEntity = "&iota;"
    const val closeBrace = "}"
    const val unknownIconTypeMessage = "Unable to get icon type "
    const val tailoredWarningCtBaseKey = "TAILORED_WARNING_CT_BASE"
    const val formatKey = "format"
    const val modelKey = "MODEL"
    const val bufferForPlaybackAfterRebufferKey = "bufferForPlaybackAfterRebufferMs"
    /**
     * An SQL selection with one ? placeholder, so the query call must pass exactly one selection
     * argument, which binds the app id.
     */
    const val appIdWhereClause = "app_id=?"
    const val wolofLanguageName = "Wollof"
    const val code1005Value = "1005"
    /**
     * Needs three integer arguments, in the order position, limit and length; String.format throws
     * if one is missing or is not an integer type.
     */
    const val bufferPositionFormat = "Pos: %d, limit: %d, len: %d"
    const val translatedLanguagesSuffix = " is translated (localized) into these languages: "
    const val noInAppMessageAvailableMessage = "No Google Play in-app message was available."
    const val code788Value = "788"
    const val code710Value = "710"
    const val oneValue = "1"
}
