/*
 * Holds a pool of text values as public static, non-final String fields with no methods:
 * separators, message fragments and a partial SQL statement. Readers use class and field name, and
 * any assignment elsewhere changes the value for all later reads.
 */
package androidx.loader.app.NLwu;

public class KVsYWb {
	public static String ArhxaMaQWOAPPqU = ", ";
	public static String BhHvUZnoCEBlnZF = "Could not determine SettingsJsonTransform for settings version ";
	public static String CQpP = "Got more than one input Future failure. Logging failures after the first";
	public static String CjRSDZ = ", inGracePeriod=";
	public static String DgGHDCLxReZUFNc = "toUpperCase(...)";
	public static String EtV = "origin";
	public static String FVDecQ = "android.intent.action.PROCESS_TEXT";
	public static String GDMdZvEZTXKDm = "ISO-8859-15";
	public static String GOQFqKSPEZ = "zzm";
	public static String JqSmeAFgASiqs = "closed";
	public static String KrSWYFITOw = "NA";
	public static String MExrGnLpNTxd = "message";
	public static String OQDppMybaheHAj = "adJson";
	public static String OzhezcyDjvxeHB = "Tebibyte  (TiB)";
	public static String Pvn = "zzy";
	public static String PyKxacnTl = "pokeByteArray";
	public static String QEQrLyOexm = ", backgroundColor=";
	public static String QdsDxveiei = "base_url";
	public static String QgagdkXgKDUmX = "";
	public static String UpQrsW = "android:target_req_state";
	public static String VaExv = "";
	public static String Vdgdke = "zza";
	public static String Wpfw = "ACTION_COPY";
	public static String YIYoEizuhW = "gads:cached_token:ttl_millis";
	public static String aiVuYyudlGI = "newConfig";
	/**
	 * A single newline character, one char long, written with an escape.
	 */
	public static String cRoGRbky = "\n";
	public static String dKHn = "Only version 0 keys are accepted";
	public static String dTvWzSqQxEIMwY = "java.vm.name";
	public static String dvDol = "Notifying with (id: ";
	public static String eokHdjEhL = "key";
	public static String fxPsbJ = "getString(...)";
	public static String gVFoMYKHtyMHuh = "CONST";
	public static String hGWMupXa = "binding";
	public static String hTmbwvUWoiAXtQ = "requires_storage_not_low";
	/**
	 * The statement ends with the less-than sign, so a cutoff number must be appended before it is
	 * valid SQL. For example, appending 1000 makes the final comparison read "< 1000".
	 */
	public static String hnQnVst = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (period_start_time + minimum_retention_duration) < ";
	public static String irGYjxFaVbV = "auto";
	public static String kVncBdxOyEK = "copyOf(...)";
	/**
	 * Holds the same text as HdTy.GCHRcXa, yet the two are separate fields, so reassigning one
	 * leaves the other unchanged.
	 */
	public static String kXWvPCgA = "decoder";
	public static String oFJQHRkn = "<CustomerInfo\n latestExpirationDate: ";
	/**
	 * Ends with an opening square bracket, which any text appended after it would need to close.
	 */
	public static String pEwyTbWa = "SUCCESS, result=[";
	public static String pQbpwFSjKtq = "userId";
	public static String qGPIb = "FirebaseMessaging";
	public static String tkZQySV = ".";
	public static String twuGqjlAw = "LK";
	public static String uDRTJgKZPNOj = "refund_canceled";
	public static String uKtNdh = "start fetching content...";
	public static String unDqnskfiFv = "$onesignalUserId";
	public static String wiGCPVlttIOaf = "getContext(...)";
}
