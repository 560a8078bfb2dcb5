/*
 * Holds a flat table of text values, such as log and error message fragments, keys and type names,
 * as public static fields with no methods. Nothing here reads or combines them; a value is used
 * only when other code reads a field by name. The fields are not final, so they are not
 * compile-time constants: each read sees the current value, and any class may reassign one.
 */
package androidx.lifecycle.runtime.MGi;

public class Sgdag {
    public static String CqHIzUzXo = "";
    public static String GdLKd = "Skipping cue with bad header: ";
    public static String HCoKNmHbvkHNnXi = "$this$buildSerialDescriptor";
    public static String KMbmOQMjROtYz = "title";
    public static String NTUwStvotKg = "NullPointerException occurs when invoking a method from a delegating listener.";
    /**
     * Format pattern with one %s slot, so String.format(OURTCYol, "x") yields "Product change
     * started: x".
     */
    public static String OURTCYol = "Product change started: %s";
    public static String PRJRYaG = "android.support.customtabs.extra.SESSION";
    public static String RRI = "BOOL_LIST";
    public static String UonoqwFxVkQ = "WEB_RESOURCE_ERROR_GET_DESCRIPTION";
    public static String XUQLxu = "TraceCompat";
    public static String ZXMy = "urlString";
    public static String ZYNCtbWqjsJQ = "y";
    public static String bCDb = "response.userData";
    public static String bbwatTvIWV = "native";
    public static String dbOyKpFkuz = "TabLayout";
    /**
     * Ends in a space so that a value appended with + stays separated from the word operation.
     */
    public static String doSjWjnaltU = "Animator from operation ";
    public static String eRwE = "INT32_LIST_PACKED";
    public static String eWmc = "extras";
    public static String eyPXgMKDyNXC = "Array";
    public static String fTIqvOmLxt = "Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.";
    public static String gixiiSQTECKXG = "mAuthority is null. Did you override attachInfo and did not call super.attachInfo()?";
    public static String gxEfFxzbEVwW = "IABConsent_ConsentString";
    public static String iswR = "range_http_data_source_high_water_mark";
    public static String kra = " must have default constructor in order to be automatically recreated";
    public static String ltYpuJIxAvCd = "VorbisUtil";
    public static String nrkPerPrg = "Map";
    public static String qhdkgvOMWPA = "lifecycle";
    public static String quSjApwCwoGB = "Job ";
    public static String rkSqnzvyQqJ = "ASYMMETRIC_PUBLIC";
    public static String tDoApQUHaxofhO = "u";
    public static String uOrGkw = "1099";
    public static String vpvbTli = "Max";
    /**
     * Opens a quote that it does not close, so the caller must append the file name and the
     * closing quote itself.
     */
    public static String wnvCjc = "NativeLibraryExtractor: file '";
    public static String xdJ = "value";
    public static String yRuLVqVf = "com.google.android.gms.common.internal.ICertData";
    /**
     * Takes two arguments in order, name then value: String.format(yuFbHwEPgYhAh, "count", -1)
     * gives "count (-1) must not be negative".
     */
    public static String yuFbHwEPgYhAh = "%s (%s) must not be negative";
}
