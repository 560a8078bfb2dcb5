/*
 * Holds a further pool of text values as public static, non-final String fields with no methods,
 * read by class and field name. Any assignment elsewhere changes the value for every later reader.
 */
package androidx.emoji2.viewsintegration.BxV;

public class jaYBD {
	public static String BwYtTDwVucmeBJ = "zzal";
	public static String DkfUrm = "font_italic";
	public static String FSZBQqhGGbgzma = "bin";
	public static String GZGzGSqUb = "Canceled";
	public static String GvsLkz = "Error parsing FourCC private data";
	public static String HbLvQkyei = "After";
	public static String HnfrkilWtGwP = "Showing interstitial from adapter.";
	public static String IwLJag = "$onCompleted";
	/**
	 * The comma-space prefix and equals suffix let it follow earlier text and precede a value,
	 * e.g. "a" + KVni + true gives "a, visible=true".
	 */
	public static String KVni = ", visible=";
	public static String RZWGCUALtIPk = "sgtm_debug_enable";
	public static String Rau = "image_url";
	public static String UchGTbQb = "Serialization is not implemented as it is not (yet) needed.";
	public static String WLSL = "originalPurchaseDate";
	public static String WWDTGJz = "gads:preconnect_initialization_task_enabled";
	public static String XQGHAYKqCY = "gads:native_required_assets:enabled";
	public static String XeFdDiPZRb = "releaseOneReference: Lock acquired";
	public static String ZNSBE = "kan";
	public static String chDufKkDrL = "Locale";
	public static String fgJNDAJy = "Unexpected child seekToUs result.";
	public static String hgXVMRGlvoF = "Club-House";
	public static String iXpjGdfpNpm = "Registering AES GCM SIV is not supported in FIPS mode";
	/**
	 * The leading space keeps it apart from the text it is appended to.
	 */
	public static String jHW = " fileOwner";
	public static String ocYIqdn = "Null pendingIntent";
	public static String oqyrnZHsqg = "stack";
	public static String wUTseJGm = "values";
	/**
	 * Begins with a space, so it reads as the tail of a sentence once it is appended after a name.
	 */
	public static String wnvJFqoKGNnq = " does not implement interface method onStartNestedScroll";
	public static String xUCRQlzrYcKvac = "ANNUALLY";
	public static String ytmzfkhFccfune = "Tried to write a non-fatal exception while no session was open.";
	public static String zspDbJguuVwgf = "";
}
