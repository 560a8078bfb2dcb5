/*
 * Stores message fragments, keys, codes and SQL text as mutable public static String fields, with
 * no behaviour of its own. Values are fixed at class initialization, and later reads see whatever
 * a caller last assigned. Equal literals here and in the other constant classes start as one
 * interned instance.
 */
package androidx.customview.view.uK;

public class ThPxfelSjllpnp {
    public static String ALcdoGpjlgZlKTp = "IS_FLOW_FROM_FIRST_PARTY_CLIENT";
    public static String BicDeeooG = "Cannot call lowerCase() on a mixed-case alphabet";
    public static String DgWyCYsnY = " : ";
    public static String EQwydWXOFwQ = ", introPrice=";
    public static String FftIdFhBtgph = "hak";
    public static String GATksRGwJWJ = "$";
    /**
     * The escaped backslash makes this two characters, a backslash and an f, not the form-feed
     * control character.
     */
    public static String HNjRP = "\\f";
    public static String HgC = "zze";
    public static String HkH = "KEY_WORKSPEC_ID";
    public static String JSZFeDbus = ", cores=";
    public static String JmzABlsBTYOoE = "Could not close Clearcut output stream.";
    public static String KIzJb = "1";
    public static String LDb = "parameterKey";
    public static String MMQHZKOZPBsLCp = "Unused method";
    public static String OggtmfkGjBQeEpI = "Per cent sign";
    public static String QGTILfXJd = "Greece";
    public static String RRdQHr = "00";
    public static String TCcrDj = " constrained by ";
    public static String VHPn = "timed_out_event_params";
    public static String YnJsKvABIEAH = "AdWebViewImpl.onResume";
    public static String ZFTVShDeVQ = "session_state";
    public static String ZhFkqFbThkO = "Unbind from service.";
    public static String ZpWpqhWqTZN = "encoder";
    public static String bTbCbAlmaBdnpM = "consecutive_failures_count";
    public static String bhwnPLV = "#007 Could not call remote method.";
    public static String btofwLLlgt = "onReceive";
    public static String cQAz = "T";
    /**
     * Ends with 'expected=', so the expected byte count can be concatenated directly after it.
     */
    public static String dnP = "Didn't read enough bytes during decompression. expected=";
    /**
     * A complete SQLite statement with no bind parameters, so it can be run as it stands. Running
     * it a second time fails because the column then already exists.
     */
    public static String gVMqOkNlmQwqC = "ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB";
    public static String hJttnq = "";
    public static String lThefRy = " > ";
    public static String lyQb = "http";
    public static String mIaKhdgPvHv = "application/ttml+xml";
    public static String nRBcUNjEDfS = "viewabilityChanged";
    public static String oeveuJnZJ = "variantId";
    public static String oqDKd = "GG";
    /**
     * Opens a bracket it does not close, so the text appended after it must supply the closing
     * ']'.
     */
    public static String pbNjVNjWKcV = "FAILURE, cause=[";
    public static String pfcTETZlXkHYy = "Ordering.natural()";
    public static String phQKtOuZlvYmIb = "daily_registered_triggers_count";
    public static String swCjQNvsN = "index";
    public static String tIcSNhUSASHVak = "zzT";
    public static String xLc = "rewarded_interstitial";
    public static String xtQASfmz = "listView";
    public static String ywe = "Unexpected default trust managers: ";
    public static String zhGgb = "ga_error_value";
}
