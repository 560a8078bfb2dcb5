/*
 * Holds another pool of text values as public static, non-final String fields with no methods.
 * Readers reach each value by class and field name, and because the fields are not final, any
 * assignment elsewhere replaces the text for all later reads.
 */
package androidx.core.graphics.uIW;

public class aHOSIUykYO {
	public static String CgdxDLqr = "ERN";
	public static String DcrvNhFkD = "FragmentManager";
	public static String Eyr = "clip-path";
	public static String GxHayOkWJ = "com.google.android.gms.ads.internal.client.IAdClickListener";
	public static String HcXxbfhuhPdyIJ = "https://api-paywalls.revenuecat.com/";
	public static String HtIbaqSnPinmtlb = "zzz";
	/**
	 * This is the four-letter text null, not the null reference, so a null check or an ==
	 * comparison against a null reference does not treat it as null.
	 */
	public static String HyqEWeOdRoWvCx = "null";
	public static String INemLwJY = "The initialization is not processed because MobileAdsSettingsManager is not created successfully.";
	public static String IdcyqLAFf = "visible_bounds";
	public static String ItJPUyKgFT = "Latin capital letter U with diaeresis";
	public static String JFCAbrE = "Expected a 36-char string in the standard uuid format.";
	public static String JgNvyhptNjUvs = "owner";
	public static String JudYgOOPX = "name";
	/**
	 * A single closing parenthesis, usable to end text that opens one, such as the value in
	 * lKykrJRx.
	 */
	public static String KHS = ")";
	/**
	 * The trailing space lets an index be appended directly, e.g. MJM + 7 gives "Illegal index 7".
	 */
	public static String MJM = "Illegal index ";
	public static String OXaMZn = "requester_type_0";
	/**
	 * Ends with "not " so the actual length can be appended, e.g. adding 16 ends the message with
	 * "32 bytes, not 16".
	 */
	public static String PPsJuhCMNPduwn = "ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not ";
	public static String QNkf = "bo";
	public static String RBkMAYR = "GET";
	public static String RXJywZ = "_nf";
	public static String TqrtZEkQbvtyJ = "lightgoldenrodyellow";
	public static String WaxqVLwn = "uiConfig";
	public static String WjbintNUFSEDBm = "";
	public static String YFGwvCdmvhpfu = "productIdentifier";
	public static String cFnRRD = "packageName";
	public static String dAzSFIob = "width";
	public static String eEKqWQEAZnMajR = "TR";
	public static String fSVPGWyebu = "gcm.n.body";
	public static String gnm = "tag";
	public static String kPcVSloNPflb = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
	public static String lIMOpj = "WebViewCompat failure: No instance";
	public static String lKykrJRx = "Releasing operation wake lock (";
	public static String lwBbOuB = "Cancelling request because engine Job failed with error: ";
	public static String mHRgA = "zzi";
	public static String mIvomECoxS = "version";
	public static String nrlOtwUhHaOXRl = "FATAL_ERROR";
	public static String oEyQXGHdJVTr = "_npa";
	public static String qOa = "A_DTS";
	public static String qflrPTraVco = "Google PlayStore";
	/**
	 * The comma-space prefix and equals suffix let it join a list of key=value parts, e.g. "a=1" +
	 * qpMCaBrEVAdfMeD + "x" gives "a=1, format=x".
	 */
	public static String qpMCaBrEVAdfMeD = ", format=";
	public static String rZyqAqeQBqNVv = "";
	public static String reMkpTz = "com.google.firebase.sessions.SessionData";
	public static String sGZbRIuJCAqhG = "Wollof";
	public static String syJHFggPTjn = "purchase.purchaseToken";
	public static String tZvEWchRSmVvics = "AD_STORAGE";
	public static String uWGKmzq = "Registered Firebase Analytics listener.";
	public static String und = "valore";
	public static String wON = "Expires";
	public static String xPftoVcAcuxiIE = "End of input";
	public static String ybPwazU = "_id";
}
