/*
 * Groups text constants of mixed kinds, including settings keys, status names, a type identifier,
 * an HTML entity and a database statement, as public static fields that any code may read or
 * reassign. There are no methods and no shared state beyond these fields.
 */
package com.google.android.material.motion.iJkI;

public class HZerdNKbwt {
    public static String AojBnXqRDVV = "events";
    public static String BMfHhsuQEVe = "mostra_changelog_all_avvio";
    public static String Bnv = "Could not find SystemProperties class";
    public static String CxRLtKRBZRHPyh = "";
    public static String GeC = "";
    public static String HLzYeiwRYvutAZu = "Error storing remote config. appId";
    public static String HrtpoblkVuixmq = "this as java.lang.String).toLowerCase(locale)";
    public static String IEdxgt = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    public static String IfVQWGHm = "; focused: ";
    public static String KJZuuATefmxQWd = "#004 The webview is destroyed. Ignoring action.";
    public static String LLOSmY = "hsn";
    public static String PXSv = "inapp";
    public static String QOJPCfArXFiUnv = "&ccedil;";
    public static String SZerHyJRHDzfeOK = "redeem_web_purchase";
    public static String TpfIOBVdIot = "request_signals";
    public static String WDxCcnpelXMYl = "flex_duration";
    public static String WNvLou = "Dalvik";
    /**
     * Holds the same text as vsABcPlVEZ, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String XYKbVDqPrqIkRj = "value";
    public static String XmOmtSyHHucYy = "PURCHASES_RECOVERED";
    public static String ZiGGwQ = "web_search";
    public static String ZnEirpKXTD = "PRODUCT_DETAILS_NOT_SUPPORTED";
    public static String avxNlyEbpHmXQh = "Can't make a decor toolbar out of ";
    public static String cXVen = "GLAS";
    public static String dMrEfkUZaYChZ = "com.google.android.gms.phenotype";
    /**
     * A complete SQL statement that adds one INTEGER column to the apps table. Running it a second
     * time on the same table fails because the column already exists, so it must be applied only
     * once per database.
     */
    public static String dUvPW = "ALTER TABLE apps ADD COLUMN unmatched_first_open_without_ad_id INTEGER;";
    public static String ebaYXmTUx = "mimeType";
    public static String erwmNpbN = "dateProvider";
    public static String hjUs = "red";
    public static String kbJbBT = "suggest_intent_action";
    public static String kknyfrlLzplW = "ERROR";
    public static String ksV = " already added.";
    /**
     * A two-character string, not a number, so comparing it with the int 2 or with the string
     * without the leading zero does not match.
     */
    public static String mamwtxAV = "02";
    public static String nFOrfKaqIoC = "OP_SET_MAX_LIFECYCLE";
    public static String ope = "zzc";
    public static String ozqjssp = "gesture";
    public static String rJAa = "footer";
    public static String rqrdKesP = "byte_buffer_precache_limit";
    public static String ulgkyVpKX = "mhm1";
    public static String vsABcPlVEZ = "value";
    public static String wQHjQRJMO = "resize";
    public static String zSKNF = "gd";
}
