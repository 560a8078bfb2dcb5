/*
 * Collects string constants in a stateless singleton object, with no methods and no required order
 * of use. Every member is a const val, so its text is inlined wherever it is read, and a changed
 * value takes effect only in code compiled again against it. Several members hold identical text
 * under different names, and each one stays an independent constant. Many message values begin or
 * end with a space, a colon or a separator, which shows where a caller's own text is meant to be
 * joined on.
 */
package com.google.android.material.sidesheet.messages

object SideSheetStrings {
    const val fragmentManagerName = "FragmentManager"
    const val metadataName = "Metadata"
    const val messengerIpcClientName = "MessengerIpcClient"
    const val splitCompatName = "SplitCompat"
    const val rewardedVideoListenerClass = "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener"
    const val signInCallbacksInterface = "com.google.android.gms.signin.internal.ISignInCallbacks"
    const val rtbInterstitialCallbackClass = "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback"
    const val unsupportedConditionClass = "com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Unsupported"

    /**
     * Uses java.text.SimpleDateFormat letters: EEE is the short weekday name, MMM the short month
     * name, d the day with no leading zero (the fifth prints as 5), yyyy the four-digit year, HH
     * the 0 to 23 hour and z the time zone name.
     */
    const val dateTimeFormatPattern = "EEE MMM d yyyy HH:mm:ss z"
    const val hmacKeyTypeUrl = "type.googleapis.com/google.crypto.tink.HmacKey"

    const val fragmentHostHandlerPath = "fragment.parentFragmentManager.host.handler"
    const val getLoggerExpression = "getLogger(Http2::class.java.name)"
    const val substringExpression = "substring(...)"
    /**
     * Stops right after return inside a function body that is still open, so any text appended to
     * it must supply the returned value and the closing braces and parentheses.
     */
    const val mraidEnvScript = "<script>Object.defineProperty(window,'MRAID_ENV',{get:function(){return "

    const val valueKey = "value"
    /**
     * Holds the same text as valueKey; the two are separate constants, so changing one does not
     * change the other.
     */
    const val valueFieldName = "value"
    const val sourceKey = "source"
    const val marginKey = "margin"
    const val listenerKey = "listener"
    const val backEventKey = "backEvent"
    const val isSyncedKey = "is_synced"
    const val insetsKey = "insets"
    const val timestampMsKey = "ts_ms"
    const val spJsonStringKey = "gads:sp:json_string"
    const val gcmNotificationPrefix = "gcm.n."
    const val itName = "it"

    const val encoderNameB = "encoder"
    const val decoderName = "decoder"
    const val lookupNameG = "zzg"
    const val lookupNameA = "zza"

    const val thailandName = "Thailand"
    const val nicaraguaCode = "NI"
    const val tirCode = "tir"
    const val sha256Name = "SHA256"
    /**
     * Semicolon first and colon last, so it sits between a preceding field and a following value.
     */
    const val semicolonWSeparator = ";w:"
    const val emptyString = ""
    const val emptyStringB = ""
    const val manningName = "manning"
    const val landscapeName = "landscape"
    const val telScheme = "tel:"
    const val eTagHeader = "X-RevenueCat-ETag"
    const val userAgentHeader = "User-Agent"
    const val closeParen = ")"
    const val closeBracket = "]"
    const val dragAndDropSourceName = "SOURCE_DRAG_AND_DROP"
    const val audio3gppMimeType = "audio/3gpp"
    const val developerName = "DEVELOPER"
    const val charTypeName = "CHAR"
    const val vp09Codec = "vp09"
    const val utf8Charset = "UTF-8"
    /**
     * Has a space on both sides so it can join two pieces of text without extra spacing.
     */
    const val forAppSeparator = " for app "
    // Opaque encoded value
    const val encodedBlob = "OKoG374XK3cB1cjYFPuO/Bg6vy6AufzuCyu4QCURxkWhJwL4+NqQjs8XziSHB+CQ"

    // Error messages
    const val invalidUserPropertyMessage = "Invalid conditional user property name"
    const val nullVersionCodeMessage = "Null versionCode"
    const val reschedulingWorkersMessage = "Rescheduling Workers."
    const val emptySequenceMessage = "Sequence is empty."
    const val failedToLoadUiMessage = "Failed to load UI. Error code: "
    const val arrayCastErrorMessage = "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"
    const val unexpectedTrustManagersMessage = "Unexpected default trust managers: "
    const val ciphertextTooShortMessage = "ciphertext too short"
    /**
     * Ends with for and a space so the name of whatever was still connected can be appended.
     */
    const val connectWhileConnectedMessage = "Calling connect() while still connected, missing disconnect() for "
    /**
     * Begins with a space so it follows a key directly: appending it to foo gives foo is missing
     * in the map.
     */
    const val missingMapKeyMessage = " is missing in the map."
    /**
     * Begins with a space, so a name placed in front of it reads as one sentence ending in a
     * period.
     */
    const val notAttachedMessage = " not attached to a context."
    const val readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    const val onAnyOnlyMessage = "Second arg is supported only for ON_ANY value"
}
