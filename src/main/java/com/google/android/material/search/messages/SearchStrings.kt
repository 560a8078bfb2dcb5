/*
 * Holds plain string constants in a singleton object that has no state or methods, so there is no
 * call order to respect. Each member is a const val, which means the compiler copies its text into
 * every place that reads it; a changed value only reaches code that is recompiled against it. The
 * values mix map keys, header names, markup pieces, codes and message texts, and nothing in the
 * object ties one value to another.
 */
package com.google.android.material.search.messages

object SearchStrings {
    /**
     * The same text is held by SideSheetStrings.encoderNameB and SplitInstallStrings.encoderNameC
     * as separate constants, so editing this one leaves those unchanged.
     */
    const val encoderName = "encoder"
    const val lookupNameB = "zzb"

    /**
     * Ends with a slash so a descriptor number can be appended directly, for example 7 gives
     * /proc/self/fd/7.
     */
    const val procSelfFdPath = "/proc/self/fd/"

    const val palauCode = "PLW"
    const val kazakhstanCode = "KZ"
    const val westernSaharaName = "Western Sahara"

    const val urLanguageCode = "ur"

    const val vendorScopedGpidV2IdKey = "vendor_scoped_gpid_v2_id"
    const val nullAppContextMessage = "null application Context"
    const val clearLabel = "clear"
    const val reasonKey = "reason"
    const val outStateKey = "outState"
    const val versionDivMarkup = "<div class=\"version\">"
    const val paramsSeparator = ", params="
    const val contentEncodingHeader = "Content-Encoding"
    const val contentLengthHeader = "Content-Length"
    const val attesaAggiornamentoKey = "attesa_aggiornamento"
    const val taxonomyVersionPrefix = "TaxonomyVersion="
    const val alphaRangeMessage = "alpha must be between 0 and 255."
    const val bottomLeft = "bottom-left"
    const val castErrorMessage = "null cannot be cast to non-null type kotlinx.serialization.KSerializer<T of kotlinx.serialization.internal.Platform_commonKt.cast>"
    const val copyrightSignName = "Copyright sign"
    const val deltaEntity = "&delta;"
    /**
     * The backslash stops Kotlin from reading the dollar sign as the start of a string template,
     * so the stored text is $dispatcher with a literal dollar.
     */
    const val dispatcherKey = "\$dispatcher"
    const val emptyString = ""
    const val attrReportingRedirectUrlKey = "gads:attr_reporting_redirect_url"
    const val requiredNetworkTypeKey = "required_network_type"
    const val webviewStopError = "Could not stop loading webview."
    const val graveAccentName = "Grave accent"
    const val scriptClosing = "}});</script>"
    const val proto2Syntax = "PROTO2"
    const val doubleclickDomain = ".doubleclick.net"
    /**
     * Ends with a colon and a space so the unhandled position can be appended to form one message.
     */
    const val unhandledSpinnerMultiplierMessage = "Posizione spinner moltiplicatore non gestita: "
    const val interstitialType = "interstitial"
    const val numEntity = "&num;"
    const val clickToExpandFlag = "clickToExpandRequested"
    const val directExecutorName = "DirectExecutor"
    const val userPropertyLabel = "user property"
    const val amazonPurchaseInfoName = "AmazonPurchaseInfo"
    const val unsupportedBitstreamRevisionMessage = "unsupported bit stream revision"
    const val aesCtrHmacAeadParseErrorPrefix = "Parsing AesCtrHmacAeadParameters failed: "
    /**
     * Ends with a colon and a space so the rejected input can follow it in a single message.
     */
    const val illegalInputPrefix = "Illegal input: "
    // Opaque encoded value
    const val encodedBlobA = "UGogIgDf9q+IGA3QKHqW/91b9ZzRTVJqtfmUoLBkD310fwrDg1hJZvDQk8/WK1MH"
    const val operationsLabel = "Operations:"
}
