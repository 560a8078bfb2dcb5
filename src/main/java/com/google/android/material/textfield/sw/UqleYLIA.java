/*
 * Holds yet more string values as public static, non-final fields: keys, device names, protocol
 * prefixes and message fragments. Only the assigned values show what each field carries. There are
 * no methods, so correct use depends entirely on how callers join or compare these values.
 */
package com.google.android.material.textfield.sw;

public class UqleYLIA {
    public static String AKDPuTb = "tag";
    public static String ATLFHTJwzxQxOOy = "FirebaseMessaging";
    public static String DyrmDkGxXDUJ = "com.google.android.gms.chimera";
    public static String EhUPmQeChKUe = "cust_gender";
    /**
     * The leading space means a subject is expected before it, e.g. "Value" + FMrbKSiYe gives
     * "Value too large.".
     */
    public static String FMrbKSiYe = " too large.";
    public static String FlhUXHAqctJ = "result";
    public static String FxMwDStCUSjNWj = " | Bounds:";
    public static String GOjWaqKEDiBOlHH = "listener";
    public static String GiGNSQHV = "ALBUMARTIST";
    /**
     * oku below holds the same text "value"; the two fields can be reassigned independently.
     */
    public static String HjoKG = "value";
    public static String KEMGnaV = "apiClient";
    public static String MaFfzRdqlPaZ = "com.android.vending";
    public static String PDGnamtdUEBX = "lat_grp";
    public static String PGOFrRSS = " importance";
    public static String PwyXifbWWyYw = "zeroflte";
    public static String QAujMrHAbFYSNu = "Aura_Note_2";
    public static String REd = "prorationMode";
    public static String UEBNiTsUhcdz = "FragmentManager";
    public static String VVgi = "httpTimeoutMillis";
    public static String WtBtyf = "Latin small letter u with grave";
    public static String XKuIMKIKCh = "00000000-0000-0000-0000-000000000000";
    public static String YcuNDWo = "Animation from operation ";
    public static String aRnBFnFzIwRkGE = "/";
    public static String adFdTkbxFh = "true";
    public static String bMdeQS = ":";
    public static String dNJofrWXyr = "zzaD";
    public static String fnNOcT = "state";
    /**
     * Holds a string of length zero, not null.
     */
    public static String foqaDZcl = "";
    public static String jIGAY = "The Android Project";
    /**
     * The trailing space lets a status code follow, e.g. + "200" gives "HTTP/1.1 200".
     */
    public static String jPYnmVUUR = "HTTP/1.1 ";
    public static String jtrpky = "Response ID";
    public static String lFhFq = "gads:inspector:out_of_context_testing_v2_enabled";
    public static String oQtYslBkynZb = "#008 Must be called on the main UI thread.";
    public static String oku = "value";
    public static String pMMcjZLfIQ = "it";
    public static String rMDVBXx = "flex_duration";
    /**
     * shnxZWF and vcOOXBJSmcNwd below repeat this text as separate fields.
     */
    public static String rmotCVCVL = "<this>";
    public static String sQfqkiXrpWnp = ", code=";
    public static String shnxZWF = "<this>";
    /**
     * Leading and trailing spaces, plus a "#" before the gap, mean numbers go on both sides, e.g.
     * "3" + this + "2" gives "3 of section #2".
     */
    public static String tZIWGSVJrspID = " of section #";
    public static String vELkBVJWmZxr = "Gigabyte  (GB)";
    public static String vcOOXBJSmcNwd = "<this>";
    public static String wPNMqaOxt = "SpecialEffectsController: ";
    public static String zTw = "mAdded=";
    public static String zXgODfF = "/videoMeta";
    public static String zfUBpGalDSjUv = "Single path segment is not a resource ID: ";
}
