/*
 * Gathers mutable public static String constants used as keys, SQL, URI and path prefixes, charset
 * names and message fragments. The class has no methods and only supplies values. Each value is
 * set at class initialization, and any caller can overwrite it.
 */
package com.google.android.material.motion.Qc;

public class LPEWfjbIo {
    public static String EkUDswRcTx = "AutoAdvancePages(msTimePerPage=";
    public static String FPsKUcSbEVwP = "Logging Install Referrer campaign from gmscore with ";
    public static String FpmmCYD = "{}";
    public static String GiKGPthbwmXQqTS = "out_of_quota_policy";
    public static String JVDcKpCBZYRkK = "state";
    public static String JjzNgvUImBgCJ = "request_signals";
    public static String KncNizvmJzWKt = "/android_asset/";
    public static String KtIfquophMkL = "_s";
    public static String LhKm = ", expiresDate=";
    public static String NAhiObYczH = "schedule_requested_at";
    /**
     * Contains an embedded newline followed by spaces and a '|' margin, so the stored text spans
     * two lines. Trimming that margin, if wanted, is left to the code that uses the string.
     */
    public static String Nce = " not verified:\n              |    certificate: ";
    public static String OQnFADCj = "CASE";
    public static String PLo = "Can't convert ";
    public static String REYLpSrmTmStq = "call";
    public static String RmFLrso = "auto_advance";
    /**
     * Holds the same interned '<this>' literal as the matching fields in the other constant
     * classes, so they all start as one shared instance.
     */
    public static String SFbriaRQIU = "<this>";
    public static String SdUL = "subs";
    public static String SjyktwECP = "getRoot(...)";
    public static String TrevtLBzKyYfv = "value";
    public static String UuiIAFqgAQqx = "rule_id";
    public static String Xqgx = "null";
    public static String YDLHbgwgfQJeSKn = "market://details?id=com.google.android.gms.ads";
    public static String YRlOA = "remote_ping_urls";
    public static String ZCzMFCpicBY = "Collection is empty.";
    public static String aUXNlBywrIT = "COLOR_TYPE";
    public static String aVrzy = ".";
    public static String abrINsParhjg = "measurement.sdk.collection.last_deep_link_referrer2";
    public static String akQ = "com.google.android.play.core.splitinstall.BIND_SPLIT_INSTALL_SERVICE";
    /**
     * Has one '?' placeholder, so the query needs exactly one bound argument for work_spec_id.
     * DISTINCT drops repeated tag rows.
     */
    public static String czXcU = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
    public static String eHItmoaFY = "REQUEST_KEY_SHOW_TAB_BAR";
    public static String gzUYMLJR = "fid";
    public static String jmhu = "csg";
    public static String jxrtRYlWZHkZCJ = ", ";
    public static String lci = "billingCycleCount";
    public static String lcn = ": ";
    public static String nbGsQIwPgAtXT = "wln";
    public static String pVMCWO = "SM-T230";
    public static String pvrrw = "applicationInfo";
    public static String rLrEPrutXLRTLu = "ObservableContent";
    public static String rdHcEGhlAeZPkxu = "..";
    public static String rjaHKIpxKTnYWe = "Uploading data. app, uncompressed size, data";
    public static String seeiVVgK = "google_app_measurement_local.db";
    public static String szrNwGdCDKvehn = " op #";
    public static String uvhbcYMdkkvSNlp = "class methods got exception: ";
    public static String vPJouHiVyhtDz = "asList(...)";
    public static String vQZHwckNZMTruq = "DKK";
    /**
     * A standard charset name that Charset.forName accepts. Encoding with it puts each BMP
     * character into two bytes, high byte first, and writes no byte-order mark.
     */
    public static String vRHYi = "UTF-16BE";
    public static String wkLpupBTR = "TD";
    public static String zkXSo = "RU";
    public static String zyrMjkL = "colorTransfer must be the same for both views";
}
