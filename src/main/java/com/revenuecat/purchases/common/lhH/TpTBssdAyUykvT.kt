/*
 * Another singleton pool of public static mutable string fields, which Java or Kotlin callers read
 * directly with no getter. The values are lookup keys, error texts and label fragments meant for
 * concatenation. Reassigning one affects every later reader of that field. Several values repeat
 * text found in other pools without being linked to them.
 */
package com.revenuecat.purchases.common.lhH

object TpTBssdAyUykvT {
    @JvmField var BdtTQdhXlXhuen = "customerInfo"
    @JvmField var CxBcnH = "android:menu:header"
    @JvmField var EChKociPm = "http/1.0"
    @JvmField var ELiC = "pccache"
    @JvmField var EvDubEVKtQp = "0"
    @JvmField var JcEESDnO = "com.google.firebase.crashlytics.unity_version"
    @JvmField var KpotPJb = "<vector> tag requires height > 0"
    @JvmField var PlgM = "category"
    @JvmField var PvOGMJPqiOevl = "}"
    /**
     * Begins with a space so it can follow a caller-supplied name directly: "Index" plus this
     * gives "Index expects only non-negative indices".
     */
    @JvmField var RjMlLCQKXuAVa = " expects only non-negative indices"
    @JvmField var UCg = "Ad inspector encountered an error"
    @JvmField var UYYUxFL = "AdUtil.getUserAgent"
    @JvmField var VxdfeO = "text_color"
    @JvmField var WIbEVpEMSHqhqem = ", impType="
    @JvmField var WfhrgkpqSxrnq = "experiment_ids_clear_blob"
    @JvmField var aPVW = "value"
    @JvmField var aYLHRRLOgQZP = ", probabilityScore="
    @JvmField var afEWIMYW = "billingPeriod"
    @JvmField var cKNoeBiWWQcb = "Empty or null paramMap."
    @JvmField var fsKn = "Could not determine ad overlay type."
    @JvmField var gDWT = "dirpath"
    @JvmField var gjQCMGgiuQLINu = ", mobileSubtype="
    @JvmField var hcXnyNPPX = "id"
    /**
     * Same text as HwiDfFIvkpH.tYKPOZh, but the two are separate vars, so changing one leaves the
     * other at " ".
     */
    @JvmField var kgLYYSVR = " "
    @JvmField var mUoMVxvPfDHl = "All subclasses of sealed class "
    @JvmField var oZKlC = "menu"
    @JvmField var pxozfNcubk = "zzad"
    @JvmField var qheOfVU = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var rDZCTUheAbAbW = "Failed requirement."
    @JvmField var rTAQ = "pol"
    @JvmField var sUnEjSdZ = "INSTANCE"
    @JvmField var tbZXq = "Polymorphic value has not been read for class "
    @JvmField var tlPeUWUWIyfP = "tag"
    @JvmField var xKEjR = "default_event_parameters"
    @JvmField var xafyYVYQWTG = "application/vobsub"
    @JvmField var yqsuTiHMWSuN = "_err"
    @JvmField var zAfDuOQXWbaHVrm = "com.google.firebase.crashlytics.build_ids_arch"
}
