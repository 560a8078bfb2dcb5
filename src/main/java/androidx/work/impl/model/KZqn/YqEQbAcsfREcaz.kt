/*
 * Holds a flat pool of unrelated string values in one singleton object, each in its own field.
 * Nothing in the object reads, checks or combines them; callers read the fields directly. Because
 * every field is a var, a write from any caller changes what every later reader sees, and nothing
 * synchronizes those writes.
 */
package androidx.work.impl.model.KZqn

object YqEQbAcsfREcaz {
    @JvmField var AEwqsmQQV: String = "SFIXED64_LIST_PACKED"
    @JvmField var DGQa: String = "onExecuted "
    @JvmField var DcAnCyj: String = ";"
    @JvmField var DrhGjBeV: String = "encountered error while creating and acquiring the lock, ignoring"
    @JvmField var DsKBwjx: String = "upload_headers"
    @JvmField var DyHUvJJZOw: String = "Expected a string of even length"
    @JvmField var FjgUgu: String = "H"
    @JvmField var FlJjxjJKCXFc: String = "gads:request_id_int32:enabled"
    @JvmField var FnGLBQvW: String = "ful"
    @JvmField var GZoFLIwAZa: String = "playerCount"
    @JvmField var HDLcQvWgTetGMP: String = "scale"
    @JvmField var HzAWiYttdPv: String = "Cannot dynamite load clearcut"
    @JvmField var ImDTKTx: String = "android.support.customtabs.extra.SESSION_ID"
    /**
     * Starts with a comma and ends with an equals sign, so it works as a fragment joined between
     * other text rather than a value used alone.
     */
    @JvmField var IqW: String = ", bottomLeading="
    @JvmField var JCMuooJDjI: String = "#FF3D00"
    @JvmField var JQMTfh: String = "gads:init_web_view_for_signal_collection_last:enabled"
    @JvmField var JdPSgUXyu: String = " to State"
    @JvmField var JnWoZQ: String = "CASCADE"
    @JvmField var LDyOSpnATyfsqD: String = "SSL_RSA_WITH_NULL_SHA"
    @JvmField var MIM: String = "android.intent.action.VIEW"
    @JvmField var OFcrrgK: String = ", paywallRevision="
    @JvmField var OqKmXWfOQHqsuY: String = "apps"
    @JvmField var QNfDzCpfi: String = "Uppercase A"
    /**
     * Contains one %s placeholder, so it needs a format call with one argument; used as is, the
     * placeholder stays in the text.
     */
    @JvmField var QPVeZOw: String = "Marking the following attributes as synced for App User ID: %s"
    @JvmField var TWPxGnWau: String = " identifier"
    @JvmField var TdRRHKJFeiURGl: String = "req"
    @JvmField var WUOozPfHEzuF: String = "view"
    @JvmField var YeRXaxaa: String = "Channel was closed normally"
    @JvmField var aTKYoAErnqPzbN: String = "HTTP/1.1 "
    @JvmField var alEGNzCpMLc: String = "BillingClient"
    @JvmField var bGJIhcHIzaH: String = "call"
    @JvmField var eIxsfVYYJpaKAL: String = "os_type"
    @JvmField var fycQF: String = "TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256"
    @JvmField var gInDDHPeglGIah: String = "KEY_WORKSPEC_ID"
    @JvmField var iNzVBC: String = "706"
    @JvmField var lBLy: String = "ad_id_size"
    @JvmField var oLXj: String = "S_VOBSUB"
    @JvmField var ptWXxgx: String = "receivingFunction"
    @JvmField var rArRL: String = "lang_subscribed"
    @JvmField var riFBdRKDOSkTTB: String = "Power Ballad"
    /**
     * A complete SQL statement; IF NOT EXISTS lets it run again on a database that already has
     * this index without raising an error.
     */
    @JvmField var ryMRGpIdEZ: String =
        "CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)"
    @JvmField var slBr: String = "DONE_RCV"
    @JvmField var tOpzOAbJEWQGjC: String = "F3215"
    @JvmField var twJdfuohQLJg: String = "CONNECTION_SUSPENDED_DURING_CALL"
    /**
     * Leading comma and trailing space mean it is meant to sit between two other pieces of a
     * message.
     */
    @JvmField var tysNJveWFIQ: String = ", found "
    @JvmField var uUJVqhfomcd: String = "offset"
    @JvmField var uWaZqEkiMKTd: String = "VISUAL_STATE_CALLBACK"
    @JvmField var wuFCd: String = "124"
    @JvmField var xemlzaQJ: String = "true"
    @JvmField var xvpbcmbje: String = ":status"
    @JvmField var yaqTFdviaIuLScH: String = "ACTION_NEXT_HTML_ELEMENT"
    @JvmField var yphqUxOlKMTIy: String = "TKM"
    @JvmField var zPJeNNujnki: String = "Jamaica"
    @JvmField var zbThKoUgyZSEE: String = "call to 'resume' before 'invoke' with coroutine"
}
