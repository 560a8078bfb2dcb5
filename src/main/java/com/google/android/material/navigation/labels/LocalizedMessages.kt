/*
 * Holds message fragments, keys and format patterns as const val members of one object; several
 * are prefixes or suffixes that are concatenated with a value.
 */
package com.google.android.material.navigation.labels

object LocalizedMessages {
    const val semicolonBracketSeparator = "; ["
    const val networkRequestPrefix = "network_request_"
    const val invalidListIndexSuffix = " is not a valid list index"
    const val endIndexPrefix = "End index: "
    /**
     * The Italian wording is fixed at compile time, so the app's locale does not change it.
     */
    const val languageChangeErrorMessage = "Impossibile cambiare la lingua!"
    const val nodeConsumerKey = "nodeConsumer"
    /**
     * Takes five arguments in order: a context string, then four integers for job id, delay,
     * timestamp and attempt; a mismatch makes String.format throw.
     */
    const val uploadSchedulingFormat = "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d"
    const val alarmType = "alarm"
    const val signOutInProgressMessage = "Sign-out occurred while this API call was in progress."
    const val sudoHaltCommand = "sudo halt"
    const val notAcceptableStatus = "Not Acceptable"
    const val descriptorKey = "descriptor"
    const val obfuscatedIdentifierKey = "obfuscatedIdentifier"
    const val streamKey = "stream"
    const val initializeMethod = "initialize"
    const val amMarker = "AM"
    const val shiftLeftOperator = "<<"
    const val inputMergerClassNameKey = "input_merger_class_name"
    /**
     * Has the same text as requireContextExpression in MiscStrings, but the two are separate
     * constants, so editing one leaves the other unchanged.
     */
    const val requireContextCall = "requireContext(...)"
    const val imageLoadErrorPrefix = "Unable to load image from path: "
    const val webViewInterceptRequestTag = "AdWebViewClient.interceptRequest"
    const val tagZzy = "zzY"
    const val germanLanguageCode = "de"
    const val outKey = "out"
    const val backslashEntity = "&bsol;"
    const val pricingPhasesKey = "pricingPhases"
    const val thisName = "<this>"
    /**
     * Begins with a space, so when concatenated it follows the offending value directly.
     */
    const val maxThreadsMessage = " should not exceed maximal supported number of threads 2097150"
    const val videoControllerClass = "com.google.android.gms.ads.internal.client.IVideoController"
    const val applicationCastError = "null cannot be cast to non-null type android.app.Application"
    const val deviceInfoCachingExpiryKey = "gads:device_info_caching_expiry_ms:expiry"
    const val noProviderFoundMessage = "No good Provider found."
    const val viewParentPrefix = "ViewParent "
    const val prCode = "PR"
    const val pipeSeparator = "|"
    /**
     * Closes one bracket and opens the next, so a message built with it only balances when the
     * text before and after it supplies the other brackets.
     */
    const val pidSeparator = "]  PID: ["
}
