/*
 * Keeps a fixed set of string values as mutable fields of the companion object, and @JvmField
 * makes each one a plain static field that Java and Kotlin code read and write directly, with no
 * getter or setter. The class itself has no instance state and no behavior. Because the values
 * live on the companion, every caller and every subclass of this open class shares them. Every
 * field is a var, so any code can replace a value at run time, and later readers then see the new
 * value.
 */
package androidx.browser.browseractions.hQ

open class LfHjbx {
    companion object {
        @JvmField
        var AXskGxGz = "BUILD_MESSAGE_INFO"
        @JvmField
        var AbBzJLSlTY = "zzu"
        @JvmField
        var DXGh = ""
        @JvmField
        var GNgKqby = "minimum_retention_duration"
        @JvmField
        var Hxx = "compressed"
        /**
         * Ends with a colon and a space, so it reads as the start of a message that code completes
         * by appending a value.
         */
        @JvmField
        var IZuoBshpKlgM = "There are multiple DataStores active for the same file: "
        @JvmField
        var QSfncXRNpZ = ""
        @JvmField
        var RjxJuPOfcX = "call to 'resume' before 'invoke' with coroutine"
        @JvmField
        var SNSQZKKHvRcUP = "FIXED32_LIST"
        @JvmField
        var TpPkoQAL = "gads:cui_monitoring_exception_enabled"
        @JvmField
        var UBrV = "color_overlay"
        @JvmField
        var UJucNllSnYGHwHT = "BLR"
        @JvmField
        var VaoZaHtccNXMVc = "STATE_"
        @JvmField
        var WBzPKBhORCp = "KEY"
        @JvmField
        var WGtyW = "gads:csi:enable_memory_info"
        @JvmField
        var WKCx = "ProductId can not be duplicated. Invalid product id: "
        @JvmField
        var YiJisDCe = ","
        /**
         * Starts with a comma and a space and ends with an equals sign, so it fits between two
         * fields of a text built up piece by piece.
         */
        @JvmField
        var ZZhGBnhEDthGDcb = ", diskSpace="
        @JvmField
        var ZrBBwkFZaFzTO = "%2B"
        @JvmField
        var aaNKEiDfGTInUET = "App installation date"
        @JvmField
        var amwgRTdoxdMmyRA = "Latin capital letter THORN"
        @JvmField
        var bfoIOMfEf = "SFIXED64"
        @JvmField
        var bqasUviK = "Data loss. Failed to merge raw event. appId"
        @JvmField
        var cSvLYErSfp = "audioCodec"
        @JvmField
        var dZoULcOa = "MDV"
        /**
         * The literal holds a line break followed by leading spaces, so any text built from it
         * spans several lines.
         */
        @JvmField
        var gKOM = ",\n                refundedAt: "
        @JvmField
        var hDZUKOXSEYOUCHP = "creativeType"
        @JvmField
        var iUVEWDT = ", eventUptimeMs="
        @JvmField
        var iYNaJw = "Service disconnected"
        @JvmField
        var irPPPNafBSNW = "delivery_metrics_exported_to_big_query_enabled"
        @JvmField
        var jFMvlzjJF = "error"
        @JvmField
        var kTSg = "Failed to obtain a web view for the ad inspector"
        @JvmField
        var ooQVNCUJnICsMGr = ".  Requires "
        @JvmField
        var rMGRvbGsrJRW = "operating-rate"
        @JvmField
        var sbtLaibaF = "head"
        @JvmField
        var shGCJBVKuYABZ = "encoder"
        @JvmField
        var tGUkMEUMoMiV = ": could not find Fragment constructor"
        @JvmField
        var tYkKKHLRDGP = "Install Referrer Reporter is not available"
        @JvmField
        var uluaVXSFK = ", contents="
        @JvmField
        var wOuduOiYr = "max_ad_content_rating"
        @JvmField
        var xSgHCaZLU = "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!"
        @JvmField
        var yBfXitB = "is_gma"
        @JvmField
        var ycPHJhhUeCL = "gads:write_local_flags_service_v2:enabled"
    }
}
