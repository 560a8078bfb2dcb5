/*
 * Holds text constants as public static String fields with no methods, so each value is set when
 * the class is first initialized and read directly from the class. The fields are not final: any
 * code can reassign one, and every later reader then sees the new value. Nothing in the class
 * guards against that.
 */
package androidx.constraintlayout.motion.widget.Sqiy;

public class Fihi {
    public static String ARKARNjA = "address";
    public static String BEWbmDsMuYJWUJ = "com.revenuecat.purchases.paywalls.components.properties.MaskShape.Circle";
    public static String BWiKZQhmCq = "Invalid TTL: ";
    /**
     * Holds the same literal as YULQrIgZTlgVP. String literals are interned, so both fields start
     * as one shared instance and compare equal even with ==, until either is reassigned.
     */
    public static String CpcVBWAhYvxd = "<this>";
    public static String DhrB = "i-hak";
    public static String DsN = "Id ";
    public static String GXNVJUJHAo = ", file=";
    public static String JThxLfXxo = "Creative preview (enabled)";
    public static String JcylmvvngVFw = "zzG";
    public static String KxBUrFmjyldzTL = "Name starts with reserved prefix. Type, name";
    public static String LEuvzOjvl = "y";
    public static String NOqvdgwGNiCEl = "Instrumental Rock";
    public static String NjvbfQp = "animationRisultati";
    public static String NtItEuEwm = "qoeLoadedBytes";
    public static String PCbBblYw = "/sendMessageToSdk";
    public static String QVV = "Search suggestions query threw an exception.";
    public static String RcemLNgrNK = "com.google.android.gms.dynamiteloader.DynamiteLoaderV2";
    public static String RzWSJGcOAEiv = "DOUBLE";
    /**
     * Holds only digits, so Integer.parseInt on the current value gives 10. A reassigned value
     * without digits would make that call throw NumberFormatException.
     */
    public static String TvJAsdnA = "10";
    public static String UbcfAWdESFjdGt = "Acute accent - spacing acute";
    public static String WgOrqLslomQI = "mime_type";
    public static String XnTMubY = "identifier";
    public static String YFduAhrgIqMdTr = "gads:tfcd_deny_ad_storage:enabled";
    public static String YULQrIgZTlgVP = "<this>";
    public static String ZcjbYoQCgHyuTn = "value";
    public static String aWT = "getRoot(...)";
    public static String aaMh = "offerings";
    public static String ajWKxRMt = "event";
    public static String bGGuOCC = "FIXED32";
    /**
     * A six-digit hex colour after '#', the #RRGGBB form that Android's Color.parseColor accepts.
     */
    public static String bsBTeWQFwzEJJkZ = "#689F38";
    public static String ekbbUQRa = "Parsing AesCtrHmacAeadKey failed";
    public static String fmdTFmVkdLAuwP = "java.lang.ClassValue";
    public static String grhQHhFUhuvq = ", parameterKey=";
    public static String hTxCoVhhhUNq = "toString(...)";
    public static String kNNIrT = "fcm_integration";
    public static String nbbpuontcp = "Ad inspector settings";
    public static String qbowbrvPz = ", limit=";
    public static String rfaGjEuQYwAho = "shouldContinuePreloading needs to be implemented when playlist preloading is enabled";
    public static String syIOEhWcjETpHs = "onActivityCreated";
    /**
     * Ends with a colon and a space, so a value appended after it reads as the detail of the
     * message.
     */
    public static String txna = "endIndex > string.length: ";
    public static String vFuVu = "Missing required view with ID: ";
    public static String wAGzzwayHjJyw = "Event interceptor threw exception";
    public static String wYv = "Bashkir";
    public static String xtm = "notification_open";
    public static String zCIVEx = "description";
}
