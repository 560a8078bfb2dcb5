/*
 * Gathers string constants in a stateless singleton object without methods, so nothing has to be
 * set up or called in any order. Each member is a const val that the compiler inlines into every
 * reader, so a changed value only reaches code that is compiled again. A few names hold the same
 * text as each other or as constants in the sibling message objects, and each copy changes
 * independently. Message entries often end with a space or a colon and space, marking where a
 * caller appends an operation, an id or a name.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs.messages

object BreadcrumbStrings {
    /**
     * Ends with a space so a description of the cancelled operation can be appended.
     */
    const val specialEffectsCancelMessage = "SpecialEffectsController: Cancelling operation "
    const val shutdownHookPrefix = "Crashlytics Shutdown Hook for "
    const val dynamiteModuleName = "DynamiteModule"
    const val rtbRendererRewardedName = "RtbRendererRewarded"
    const val coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val timestampMsKey = "timestamp_ms"
    const val checkUnsentOnceMessage = "checkForUnsentReports should only be called once per execution."
    const val detectorCastMessage = "null cannot be cast to non-null type com.revenuecat.purchases.common.subscriberattributes.DeviceIdentifiersFetcher"
    const val playCoreName = "PlayCore"
    /**
     * Same text as playCoreName, stored as its own constant.
     */
    const val playCoreNameB = "PlayCore"
    const val registerTriggerFailedMessage = "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
    const val playStoreName = "play_store"

    const val emptyStringB = ""
    const val seEventPrefix = "_se"
    const val closeBracketB = "]"
    /**
     * A single line-feed character with no carriage return.
     */
    const val newlineChar = "\n"
    const val comma = ","
    const val semicolon = ";"
    const val lineLeft = "line-left"
    const val bufferToStringExpression = "buffer.toString()"

    const val code166 = "166"

    const val consumeAsyncName = "CONSUME_ASYNC"
    const val mha1Codec = "mha1"
    const val hevcTunnelSecureDecoderName = "OMX.bcm.vdec.hevc.tunnel.secure"
    const val armeabiV7aAbi = "armeabi-v7a"
    const val appOpenCallbackInterface = "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback"
    const val appInstallAdLoadedListenerInterface = "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener"
    const val cacheServiceAction = "com.google.android.gms.ads.service.CACHE"

    const val whiteName = "white"
    const val balladName = "Ballad"
    const val stringTypeName = "string"
    const val longTypeName = "long"
    const val delegatingWebViewRecursionKey = "gads:delegating_web_view_client_recursion_detection:enabled"
    /**
     * Starts with a space so it can extend an existing condition; the ? is a placeholder that
     * takes one value from the bound arguments instead of inlined text.
     */
    const val originClauseSuffix = " and origin=?"
    /**
     * Ends with a colon and a space so an identifier of the enqueued report can follow.
     */
    const val crashlyticsEnqueuedMessage = "Crashlytics report successfully enqueued to DataTransport: "

    const val traceFileKey = "traceFile"
    const val itemSpacingKey = "item_spacing"
    const val parcelName = "parcel"
    const val descriptorKey = "descriptor"
    const val partKey = "part"
    const val touchSignalKey = "touch_signal"
    const val triggerRedactionFlag = "measurement.rb.attribution.enable_trigger_redaction"
    const val topicsSignalCheckKey = "gads:ppt_check_for_topics_signal"
    const val shakeStrengthKey = "gads:inspector:shake_strength"
    const val hsdpIntentUrlPatternKey = "gads:hsdp_intent_url_pattern"

    // Decimal form of a large integer constant
    const val p521OrderString = "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449"
    // Opaque encoded value
    const val encodedBlob = "0k0HoJtCvAtrnTz0UbiSqrs0BGKzSTMoo+ZxCfyJrLcMn8tbsvf/NG2/ui2bKbWP"

    // Error messages
    const val emptyFileDescriptorMessage = "File descriptor is empty, returning null."
    /**
     * Ends with a colon and a space so the name of the missing view ID can be appended.
     */
    const val missingViewMessage = "Missing required view with ID: "
    const val outputPrefixTypeParseErrorMessage = "Unable to parse OutputPrefixType: "
    const val adapterOwnedMessage = "There is already thread owning adapter"
    const val modeFlagsMessage = "Only MODE_IN and MODE_OUT flags are allowed"
}
