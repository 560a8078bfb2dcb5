/*
 * Holds another pool of public static string constants: error and status messages, preference and
 * setting keys, MIME and protocol names, and small fragments for building text. Each field is a
 * plain mutable static, so any code can overwrite it and the change is seen by every reader for
 * the rest of the process. The class has no methods, so callers simply read the fields and
 * concatenate them with their own values.
 */
package com.google.android.material.color.rkP;

public class Bsmb {
    /**
     * Ends with a space so the rejected value can be appended directly after the colon.
     */
    public static String AZdffsVZCNrlM = "Invalid value for shear: ";
    public static String AxKNzizkFNrq = "item_variant";
    public static String CaG = "S_TEXT/WEBVTT";
    public static String Extt = "measurement.service.storage_consent_support_version";
    public static String FgVruBpcqdu = "#007 Could not call remote method.";
    public static String HXndDvo = "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()";
    /**
     * A separator fragment that starts with a colon and ends with an equals sign, so a URL value
     * is expected to follow immediately.
     */
    public static String HoSGWD = ": url=";
    public static String ICeqCOkEAEuXCaG = "DESCRIZIONE";
    /**
     * The leading dot means this is appended to a prefix, forming a dotted name rather than
     * standing alone.
     */
    public static String IiXCpY = ".MainActivityPro";
    /**
     * Opens a value listing that needs a closing parenthesis from elsewhere to balance it.
     */
    public static String JfqFmVQNivxeE = "LocalizationKey(value=";
    public static String LiqzazlCZ = "res_id_theme";
    /**
     * A closing fragment that ends a quoted argument and its parenthesis, so it pairs with text
     * that opened both.
     */
    public static String MqHCQ = "')";
    public static String OvjXTt = ", deviceData=";
    public static String OxIQMh = "paidv2_creation_time";
    public static String OzQSX = "_";
    public static String QGseqvj = "MalformedJson";
    /**
     * A selection clause with a ? placeholder, the form that takes a separately bound argument in
     * place of the ? instead of splicing the name into the text.
     */
    public static String QKkfXPLB = "name=?";
    public static String RLgO = "SOURCE_DRAG_AND_DROP";
    public static String SDGjiKRRzJxp = "bundle";
    public static String ShrUQDYzJs = "TLS_KRB5_EXPORT_WITH_RC4_40_MD5";
    public static String UMw = "App build";
    public static String Ucu = "ListPreference";
    public static String Uonlo = "closed";
    public static String UxRQsAPHcWnFYpx = "1";
    public static String WQPfWaV = "Ad should be associated with an ad view before calling performClickForCustomGesture()";
    public static String YiNoWRWREvpBAFq = "unqualified(TransportFactory::class.java)";
    public static String bhqXfkl = "K/sgHSTVeE1LLZ4HP+m5KF6ND+k7W4ID3M3VTul8bAI=";
    /**
     * Ends with a space so the numeric limit can be concatenated right after it.
     */
    public static String cLrGiIF = "Timeout exceeded. Limit: ";
    public static String dKRIeYK = "sans-serif";
    public static String dlZZi = "aymar aru";
    public static String gtLLYcW = "";
    public static String iPovAtNBqw = "requires_device_idle";
    public static String iatBLMgjsPK = "New JS engine is loaded, marking previous one as destroyable.";
    public static String lCheGwaFuGUh = "radial";
    public static String lCydwc = "category";
    public static String lNFjuzgUHFfnlP = "gads:gestures:imd:enabled";
    public static String oUEbh = "fromSpinner";
    /**
     * Also starts with a dot, so it is joined after a prefix to make a longer dotted key.
     */
    public static String oXdyWeY = ".calcolaSpinner.selectedItemPosition";
    public static String pSAxBDL = "QcEEfK1PwFv2Eb+NZQ+4kWKAUUVvycYqoBzmAjBexJV/sKEjaFlajeD5MAZYWXy5";
    public static String pdKRemrgyTzH = "value";
    public static String rSHp = "";
    public static String rambrA = "atom+xml";
    public static String uxsuqjSamyPbVbT = "GW";
    public static String vIFkUjVrGMBnWC = "Nexus 10";
    public static String xiuNrAHXld = "zzd";
}
