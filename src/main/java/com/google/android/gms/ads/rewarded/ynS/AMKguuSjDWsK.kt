/*
 * Holds a singleton of mutable string fields: user-facing messages, message prefixes meant for
 * concatenation, keys, a SQL statement, a MIME type and a color value. There are no methods.
 * Callers read and may reassign each field directly. Because every field is a var, a reassignment
 * is seen by all later readers in the process.
 */
package com.google.android.gms.ads.rewarded.ynS

/**
 * As a Kotlin object, it is created once, on first access, and shared by all callers.
 */
object AMKguuSjDWsK {

    @JvmField
    var BBKHaAoLPhUeF = ".zip"

    @JvmField
    var BTqyUxronvEX = "Firebase servers have received too many requests from this client in a short period of time. Please try again later."

    @JvmField
    var CVDyS = "offline_notification_work"

    @JvmField
    var BmaHYQTszciDuPj = "decoder"

    @JvmField
    var EJXaWbhEhorlm = "customerCenterConfig"

    @JvmField
    var EzdeRX = "_xa"

    @JvmField
    var EZOHVdywfY = "_ae"

    /**
     * This holds the text "2", not a number, so callers must parse it if they need an integer.
     */
    @JvmField
    var LKDPQFPOTnIVH = "2"

    /**
     * The leading "; " and trailing space let this be joined between two values, giving for
     * example "x; got: y".
     */
    @JvmField
    var IOjutGXfwtys = "; got: "

    @JvmField
    var LdMs = "NO_PREFIX"

    @JvmField
    var OkWxaicDo = "requester_type_2"

    @JvmField
    var RCwWqtsgsQ = "_si"

    @JvmField
    var QFxYxvPUW = "TYPE_WINDOW_UPDATE length !=4: "

    @JvmField
    var RLxuyMkIIIm = "NATIVE"

    @JvmField
    var RKf = "r_adinfo"

    @JvmField
    var RhPBRNQmce = "[V4+ Styles]"

    @JvmField
    var SGtDEAozjrAkCMB = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var TObkOQmu = "WTF"

    /**
     * This has the same text as BmaHYQTszciDuPj but is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField
    var UOsQQuKa = "decoder"

    @JvmField
    var SXkR = "ad_unit"

    @JvmField
    var WiCkF = "Terabyte  (TB)"

    @JvmField
    var aJvWZV = "Could not forward getResponseId to ResponseInfo."

    @JvmField
    var YinCAB = "buildVersion"

    @JvmField
    var ZavLXqzXo = "description"

    @JvmField
    var akeUkKmm = "InternalNativeCustomTemplateAdShim.getMediaContent"

    @JvmField
    var cYIeMLMFpQ = "Symphonic Rock"

    @JvmField
    var bskJmxu = "audio/vnd.dts.hd"

    @JvmField
    var fPyCHHGABLIWh = "Posizione fragment non gestita: "

    @JvmField
    var gNWDcfRLMvQkHAW = "EXCEPTION : "

    /**
     * This duplicates SGtDEAozjrAkCMB's text. The two fields stay independent.
     */
    @JvmField
    var gfRCu = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var hJLQR = "request"

    @JvmField
    var hRwyzErPAXLfof = "instr"

    @JvmField
    var hTVQIrxiSbOGwkA = "subtitle"

    @JvmField
    var iMPkzFub = "closed"

    @JvmField
    var ivIIzJjEpzvVAUr = "context"

    @JvmField
    var kRuMs = "offset"

    @JvmField
    var lrPqUaxE = "connection"

    @JvmField
    var mKznr = "CLIENT_TRANSIENT_ERROR"

    @JvmField
    var pAomga = "&sigma;"

    /**
     * Running this statement a second time on a SQLite schema that already has the column fails
     * with a duplicate-column error.
     */
    @JvmField
    var pHMmomrIlzJaWuK = "ALTER TABLE apps ADD COLUMN bundle_delivery_index INTEGER;"

    @JvmField
    var qJBWGP = "Exception while launching billing flow. Try to reconnect"

    @JvmField
    var qkrcWV = "Incompatible store ("

    @JvmField
    var rLKwwin = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT"

    /**
     * This is a #RRGGBB hex color string in the form that Android's Color.parseColor accepts.
     */
    @JvmField
    var ugVqwuXRDcNQ = "#00B8D4"

    @JvmField
    var rlXENOrCvm = "Unable to find version code for package"

    @JvmField
    var sRoNvUPVZOOeZi = "appInfo"

    @JvmField
    var vPmHAtGHWv = "value"

    @JvmField
    var wrXELQFuLsrei = "is_free_lang_subscribed"

}
