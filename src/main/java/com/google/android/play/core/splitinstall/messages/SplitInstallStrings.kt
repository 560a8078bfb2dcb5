/*
 * Stores unrelated string constants in a singleton object that has no state, methods or call
 * order. Every member is a const val and is inlined into its readers at compile time, so edits
 * here need those readers rebuilt. Some entries share identical text under different names, and
 * one constant is built by joining two literals, which Kotlin still folds into a single
 * compile-time value.
 */
package com.google.android.play.core.splitinstall.messages

object SplitInstallStrings {
    const val firebaseMessagingName = "FirebaseMessaging"
    const val displayCutoutCompatPrefix = "DisplayCutoutCompat{"
    const val intermediateKeyName = "INTERMEDIATE_KEY"
    const val expressionListName = "EXPRESSION_LIST"
    const val admobName = "admob"
    const val unifiedNativeAdInterface = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd"
    const val lookupNameG = "zzg"

    const val emptyString = ""
    const val nativeAssetsLoadingStartEvent = "native-assets-loading-image-start"

    const val cbpCode = "cbp"
    const val code1098 = "1098"
    const val lrCode = "LR"
    const val iwCode = "iw"

    const val purchaseTokenSeparator = ", purchaseToken: "
    const val feedbackSurveyTitlePrefix = "FeedbackSurvey(title="
    const val distributionName = "distribution"

    const val scarViewDomainSuffixesKey = "gads:scar:google_view_domain_suffixes"
    const val cuiMonitoringSampleRateKey = "gads:cui_monitoring_session_sample_rate"
    /**
     * The surrounding parentheses make the whole expression evaluate to a function:
     * window.AFMA_ReceiveMessage when it is set, otherwise a fallback that posts a
     * receive_message_action message carrying msg and params to window.h5_iframe's content window
     * with target origin '*'.
     */
    const val receiveMessageScript = "(window.AFMA_ReceiveMessage||function(msg,params){window.h5_iframe.contentWindow.postMessage({messageName:'receive_message_action',parameters:{messageName:msg,parameters:params}},'*');})"

    /**
     * Ends at appId with no separator, so any appended id needs its own spacing.
     */
    const val defaultEventParamsErrorMessage =
        "Error storing default event parameters. appId"
    const val remoteCallErrorMessage = "#007 Could not call remote method."
    const val coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Same text as coroutineResumeMessage above and BreadcrumbStrings.coroutineResumeMessage, kept
     * as a separate constant.
     */
    const val coroutineResumeMessageB = "call to 'resume' before 'invoke' with coroutine"
    const val iconUriErrorMessage = "Unable to get icon uri"

    const val termsUrlPrefix = "Terms(urlLid="
    const val latinANumberName = "Latin capital letter A with diaeresis"
    /**
     * Joining two literals with + still gives a compile-time constant; the escaped dollar makes
     * the result _parentHandle$volatile.
     */
    const val parentHandleVolatileName = "_parentHandle" + "\$volatile"
    const val attachInfoField = "mAttachInfo"
    const val androidNamespaceUri = "http://schemas.android.com/apk/res/android"
    const val secureWebSocketScheme = "wss:"

    const val minBufferMsKey = "minBufferMs"
    const val locationKey = "location"
    const val pointsKey = "points"
    const val isFirstPartyPurchaseKey = "IS_FIRST_PARTY_PURCHASE"
    const val columnGutterKey = "column_gutter"
    const val fileDataKey = "file_data"
    const val srcKey = "src"
    const val valueKey = "value"
    const val viewItemListEvent = "view_item_list"
    const val forceStopRescheduleAction = "ACTION_FORCE_STOP_RESCHEDULE"

    // Opaque hex value
    const val hashedIdValue = "B061AAE38F61E6A3662D9A209B6B13CF"
    const val initAlreadyCalledMessageB = "init() already called"
    const val getRequestUrlMessage = "GET Request URL: "
    const val propEntity = "&prop;"
    const val dismissLabel = "Dismiss"
    /**
     * Begins with a space and ends with an open bracket, so text appended after it has to supply
     * its own closing bracket.
     */
    const val media3VersionTag = " [AndroidXMedia3/1.8.0] ["
    const val thisParameterName = "<this>"
    /**
     * Same text as thisParameterName, defined independently.
     */
    const val thisParameterNameB = "<this>"
    const val toStringExpression = "toString(...)"
    const val semicolon = ";"

    const val watcherClassNullMessage = "watcherClass cannot be null"

    /**
     * Starts with a space and ends with an open parenthesis, so a language name goes before it and
     * any detail plus a closing parenthesis goes after it.
     */
    const val iso3LanguageErrorMessage = " can't obtain ISO3 language code ("
    const val offerNameKey = "offerName"
    const val closeParenB = ")"
    const val encoderNameC = "encoder"
}
