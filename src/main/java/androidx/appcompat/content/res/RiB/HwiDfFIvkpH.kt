/*
 * Holds a flat pool of string values as public static mutable fields on a singleton object, which
 * is created on first access to the class. The values mix storage keys, full message texts and
 * fragments that carry their own leading punctuation or spaces, so callers can build messages by
 * plain concatenation. Every field is a var, so any code may reassign one at runtime and later
 * readers see the new value; nothing here synchronizes those writes.
 */
package androidx.appcompat.content.res.RiB

object HwiDfFIvkpH {
    @JvmField var AVS = "gads:temporary_experiment_id:1"
    /**
     * Same text as the platform's standard view intent action, so an Intent built with it matches
     * filters that declare that action.
     */
    @JvmField var BUkcPgBg = "android.intent.action.VIEW"
    @JvmField var DiPXWmigwQluGTM = "fre"
    @JvmField var ELvmVqo = "attribution_eligibility_status"
    @JvmField var PEdRgyRl = "NF"
    @JvmField var EgDNnLXyxbSRmMN = "deviceCache"
    @JvmField var FsrxAeII = "SEALED"
    @JvmField var GGDibEav = "Received non-success response code "
    @JvmField var GvqxjSE = "SSL_RSA_WITH_3DES_EDE_CBC_SHA"
    @JvmField var IzaEWCaE = "adapter_initialization_status"
    @JvmField var KbxaYnXVJRydeC = "Future.cancel() was called."
    @JvmField var NFkAHKnPEyLDphb = "binding"
    @JvmField var NSjFssylc = " ["
    @JvmField var OzCqgCAeVMOE = "null cannot be cast to non-null type android.widget.RadioButton"
    /**
     * There is no space after the colon, so appending 12 gives ", Size:12".
     */
    @JvmField var XhUY = ", Size:"
    @JvmField var YngmGE = "HttpClientCall["
    @JvmField var ZYKLdNHlfQSVQBF = ". ErrorDomain: "
    @JvmField var baolFFosWo = "measurement.upload.debug_upload_interval"
    @JvmField var byUsUXMqGaQLsNY = "is_aia"
    @JvmField var bymaWpXCeBvrYp = "\n\tNo entries retrieved: "
    @JvmField var fRD = ", uiOrientation="
    @JvmField var hzgwos = " contains null purchases list."
    @JvmField var iDCOBnTROlHe = " at path: "
    @JvmField var kBDGNdwpX = "Failed to get cached settings"
    @JvmField var nRtNSlRs = "sk"
    @JvmField var osmwQWrr = "zzbf"
    @JvmField var pjhKFHOFgs =
        "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode{ kotlinx.coroutines.internal.LockFreeLinkedListKt.Node }"
    @JvmField var pzpCy = ", defaultLocale="
    @JvmField var qCUqLwExOfBqilx = "getString(...)"
    @JvmField var rDJHAcPbKjA = "Unable to decode source"
    @JvmField var rPfvLTfSqeXszVZ = "com.google.android.gms"
    @JvmField var rZNyqZonS = ", allPurchaseDatesByProduct="
    @JvmField var rrsq = "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator"
    @JvmField var tYKPOZh = " "
    @JvmField var tyBrNwHBCNPId = "Failed to register network callback"
    /**
     * Has one %s placeholder: String.format with "db1" gives "Ending connection for db1", and
     * formatting with no argument throws MissingFormatArgumentException.
     */
    @JvmField var uNPooJnfK = "Ending connection for %s"
    @JvmField var vCrywqZAAAiKF = "windowSizeIncrement was 0"
    @JvmField var vocoBW = ", basePlanId="
    @JvmField var wDeNYojEHPCiBQU = "sp_ts"
    @JvmField var wLJlyAGzPbnh = "zzf"
    /**
     * HTML character reference that renders as an opening parenthesis.
     */
    @JvmField var xGU = "&lpar;"
}
