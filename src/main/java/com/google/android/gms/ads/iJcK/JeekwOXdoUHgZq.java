/*
 * Stores text values as public static String fields with no behaviour of its own: interface
 * descriptors, preference and flag keys, colour codes, language names and message prefixes.
 * Several entries are fragments meant to be joined with other text, so their leading or trailing
 * spaces and brackets shape the final message. Every field is mutable and is shared across the
 * whole process through the class.
 */
package com.google.android.gms.ads.iJcK;

public class JeekwOXdoUHgZq {
    public static String AfX = "recyclerView";
    public static String DQtF = "Welsh";
    public static String DwRAn = "com.revenuecat.purchases.";
    public static String DzbV = "fin";
    /**
     * Holds a number as text, so compare it as a string or parse it with Integer.parseInt before
     * doing arithmetic; the same holds for rduMSfIbuzeA.
     */
    public static String ELIMgeOGRphY = "1";
    public static String EuuixyHI = "split_id";
    public static String FzFX = "Did not write as much data as expected.";
    public static String IylDAHItApqn = "executeRequestOnUIThread";
    public static String MgUdc = "com.google.android.gms.ads.internal.client.IAdMetadataListener";
    public static String NjbRyCTk = "Decryption failed (OutputPrefix mismatch).";
    public static String OwvUohVEIFkkfL = "Sardinian";
    public static String QdnOxkxNNblYIus = "UINT32_LIST";
    public static String SRG = "STRING";
    public static String Sgahw = "Unable to call setMediaContent on delegate";
    public static String TiJBAhkPdUGefIP = "WEBVIEW_COOKIE";
    public static String VOipzkKArfRLp = "kua";
    /**
     * VOj and tme hold the same text but are distinct fields, so reassigning one leaves the other
     * unchanged.
     */
    public static String VOj = "it";
    public static String VtTPmhhdI = "OMIDLIB";
    public static String VxcvKrMkSlxtt = "NotificationParams";
    public static String WtzrHllLtFbpo = "device";
    public static String YALjwhmZcI = "Scoped provider was invoked recursively returning different results: ";
    /**
     * Begins with a dash and ends with a closing bracket, so it completes a message whose opening
     * bracket and number come first, as in sdipyZeYPwYwpJ + 16 + ZtmHrXHz giving "(16-byte key)".
     */
    public static String ZtmHrXHz = "-byte key)";
    public static String aux = "Scrapped or attached views may not be recycled. isScrap:";
    /**
     * A colour in #RRGGBB hex form, which android.graphics.Color.parseColor accepts.
     */
    public static String bDr = "#AED581";
    public static String bVmMtIN = "Table ";
    public static String cHVKWb = "profileLevels";
    public static String clHFiYNAotRK = "ONESIGNAL_USER_ID";
    public static String eCHdjaaRLyfskb = "GET LOCATION COMPILED";
    public static String fHyInFBtWT = "";
    /**
     * Opens a bracket that it does not close, so the caller appends the looper description and the
     * closing bracket.
     */
    public static String gFB = "Current looper (";
    public static String gbBtHYHJbzySktX = "value";
    public static String ieWvBfXIYWMxTR = "identityManager";
    public static String irfOHoQLQKmEPbs = "charset.newDecoder()";
    public static String jbXGezuzNuwlBe = "ak";
    public static String nGpDfRr = "#007 Could not call remote method.";
    public static String qELdfBjpOB = "6JHAw9/xzu8LcH4q9f7Udi9sTntehS9dfukXhX8DEHhp54WYBhd6ZhWkqnOAMGmY";
    public static String qoDBgMW = "Expected frames per block: ";
    public static String qversIZA = "FragmentManager";
    public static String rduMSfIbuzeA = "334";
    public static String ruSks = "unit";
    public static String sdipyZeYPwYwpJ = "(";
    public static String tme = "it";
    public static String tuxfcv = "lightblue";
    public static String vcpAcRoJWlFZUy = "setCookie";
    /**
     * Opens with a tag name and a newline; the caller appends the date and any further fields, and
     * must close the angle bracket itself.
     */
    public static String wFSw = "<CustomerInfo\n latestExpirationDate: ";
    public static String xElgysihjDPMYl = "gads:app_permissions_signal_timeout_duration_in_ms";
    public static String ygYAQhwAvO = "listener";
    public static String yziUCqRMW = "PRE_INCREMENT";
    public static String zKRJxcvIkQobwLu = "out";
    public static String zrfVnfObPCn = "jClass";
}
