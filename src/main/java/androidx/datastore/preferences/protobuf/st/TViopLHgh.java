/*
 * Gathers unrelated text values as public static String fields for other classes to read; there
 * are no methods, so nothing here runs or depends on call order. Entries range from single words
 * and separators to a full SQL table definition and a format pattern, and the fields are not
 * final, so their values can be reassigned at run time.
 */
package androidx.datastore.preferences.protobuf.st;

public class TViopLHgh {
    public static String ALcy = "com.google.android.gms.ads.db";
    public static String CHoKDHp = "Attempted to set ShapeAppearanceModel on a MaterialButton which has an overwritten background.";
    public static String FiGJ = ", ";
    public static String GcILzIsPDqqkNB = "portrait";
    public static String IlBOsDGW = "value";
    public static String JCVdepyVtq = "menu";
    /**
     * A format pattern with one %s slot, so String.format needs at least one argument after it;
     * with none it throws MissingFormatArgumentException.
     */
    public static String JUgAqzr = "Couldn't find sku for token %s";
    public static String KGvudhsimfh = "Ordering.natural()";
    public static String MOaxnsJXU = ", tags=";
    public static String MYlCUFvEGlYH = "period_start_time";
    public static String NdoyFVXMms = ": ";
    public static String ONXu = "Timeout exceeded while awaiting app exception callback from Analytics listener.";
    public static String RUVkBlhFQHyrMS = "stacktrace";
    public static String TAOPyrcYaz = "vast_xml";
    /**
     * A complete SQL statement in which each row points to a transport_contexts row through
     * context_id, and ON DELETE CASCADE removes a deleted context's events when the database
     * enforces foreign keys; apart from the _id key, code is the only column without NOT NULL, so
     * it is the only one that may be left empty.
     */
    public static String TywsgxooSlnBq = "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)";
    public static String UODpEbLPeo = "/delayPageLoaded";
    public static String VYrwiN = "onSuccess";
    public static String VkCzmoXHJGxUB = "Changelog";
    public static String XJHE = "platform_mismatch";
    public static String YBmKogmJQdSBpYa = "TransitionValues@";
    public static String ZdOEsp = "Duet";
    public static String ZjScUuAiOYDN = "IS";
    public static String ZpKnQQ = ", android:windowIsFloating: ";
    public static String bDIIO = "Niger";
    public static String ehJk = "sampleapp";
    public static String gPYV = "WEB_MESSAGE_LISTENER";
    public static String gmKN = ", mccMnc=";
    public static String hSxUKzEg = "ciphertext too short";
    public static String mUjavE = "query_g";
    /**
     * Starts with a space and ends the sentence, so it is meant to follow a name or value, giving
     * text such as "count is less than zero."
     */
    public static String nYTOwLCL = " is less than zero.";
    public static String oHBcHiagJ = "proto";
    public static String pTCzALbRvtYoq = ", purchaseToken=";
    public static String pTc = "CANCELLED";
    public static String qJvDXmyoxn = "Background execution failure.";
    public static String tVtcf = "build(...)";
    public static String uFQYgxQQNf = "date";
    public static String wknIuAmk = "getPackageManager(...)";
    public static String xWypmezqi = "Ojibwa (also known as Ojibwe)";
    public static String xyJi = "IE";
    public static String yEbdfEleiIuVLi = "s";
}
