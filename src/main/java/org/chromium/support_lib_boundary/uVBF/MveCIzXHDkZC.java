/*
 * Holds a flat set of unrelated string values as public static fields that other code reads by
 * field name. No field is final, so any code may reassign one at run time and later reads see the
 * new value. For the same reason none is a compile-time constant, so each read loads the current
 * value instead of text fixed when the reader was compiled.
 */
package org.chromium.support_lib_boundary.uVBF;

/**
 * Only static fields are declared, so no instance state exists and creating an instance adds
 * nothing.
 */
public class MveCIzXHDkZC {
    public static String CoGWlnq = "requester_type_3";
    public static String DgdNhjqSVr = "refunded_at";
    public static String EJAMwCZlIeV = "action";
    /**
     * Some values, such as this one and TLhP, begin or end with spaces or punctuation, and those
     * characters carry into any text joined from them.
     */
    public static String EJef = ", localization=";
    public static String EjgzsT = "ProductId can not be duplicated. Invalid product id: ";
    public static String Fya = "https://www.appvendor.example/it";
    public static String GLKDAGRIXBtIyq = "pendingIntent";
    public static String HRkzYowGC = "bg_white";
    public static String JGb = "value";
    public static String PGnVAmsmaVh = "Flutter";
    public static String PpSRlKibLERt = "EC";
    public static String TLhP = "[ ";
    public static String UcWPP = "reAttach ";
    public static String UvjUsglGQEHx = "input";
    public static String UwoYFiS = "get(context)";
    public static String VRFNZmVAbm = "java.lang.Boolean";
    public static String VbPe = "zza";
    public static String XrSTqBdH = "<this>";
    public static String YxqTFyVUVwpeo = "Navajo, Navaho";
    public static String ZosQdwDKm = "_po";
    public static String bWadsArAeHbx = "TND";
    public static String cgrHERDQuPcHhI = "android.intent.action.VIEW";
    /**
     * This value holds embedded line breaks, including a trailing one, so output built from it
     * spans several lines.
     */
    public static String dGzkgCHPMz = "Nonce length is too long. The nonce must be less than 500 bytes before base64 encoding.\nRetry with a shorter nonce.\n";
    public static String dbGbcVLTnaZ = "it";
    public static String ecvChrTRlZ = "requires_storage_not_low";
    public static String fXSehDKJKLDwaOJ = "date";
    public static String fbdEvLIwuxrLTdt = "measurement.upload.interval";
    public static String frQ = "TIMEOUT";
    public static String gPr = "gcm.n.icon";
    public static String gbnRPiH = "=";
    public static String iuwOMzCJDRWnTG = "User-Agent";
    public static String kJeAljZqJu = "E-mail";
    public static String lOFk = "alternative_billing_only_dialog_result_receiver";
    public static String laioqOiBvHsN = "zzh";
    public static String lyyhJfYWX = "APPEND";
    public static String mHH = "threshold";
    public static String nyDH = "delay";
    public static String olPXdvCPrTssQch = "bottom";
    public static String pyS = "client_upload_eligibility";
    public static String qKQeYTG = "Failed to call parse unconfirmedClickTimestamp.";
    public static String qSzphq = "os.name";
    public static String rfrGpxuUjRE = " #009 Class mismatch: ";
    public static String sRAHBIauoQrQUSJ = "PositionWatcher.getParentScrollViewRects";
    public static String tOsgBrjELi = "EUC-CN";
    public static String tirVqSvpAsFaM = "Parameter is not formatted correctly: \"";
    public static String uGzsOd = "&OElig;";
    public static String wqcvGwgmvPvU = "activity";
    public static String xQSQCyo = "BR";
    public static String xQjMeCSCCxDGr = "No native ad mappers";
    public static String xZJsLxWVMoHSY = "Looper thread started.";
    public static String ytToeH = "custom_one_point_five_click_enabled";
}
