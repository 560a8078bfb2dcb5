/*
 * Holds a pool of text values as public static String fields and nothing else, so other code reads
 * them by class and field name. None of the fields is final, so none is a compile-time constant:
 * each read fetches the field at run time, and an assignment from anywhere changes the text every
 * later reader sees.
 */
package androidx.core.content.CY;

public class HdTy {
	public static String AxOeHiTvDy = ":";
	public static String BBWzDS = "MD5";
	public static String BsPdCtaq = "registry";
	public static String CjYCk = "GoogleApiHandler";
	public static String CuhyhyFgIW = "7i2iPrjrwVOXQymI9kbzBw+Saen0JiBKsL25H084g9vqkkZvrS3PC/gXCAaliMdd";
	public static String FEcH = "clat";
	public static String GCHRcXa = "decoder";
	public static String HCbUDa = "FA";
	public static String HxQUIeJOMKrZF = "get(...)";
	public static String IxaCHzfzQ = "raw_events_metadata";
	public static String JtSfd = "traceCounter";
	public static String JwRDFQObIfb = ":status";
	public static String KsqwIVLtRiWX = "w";
	public static String NDIfdaR = "gads:send_fill_urls_recursively:enabled";
	public static String QjtAUua = "X-Platform";
	public static String RjDcmbw = "gcacheDownloaded";
	public static String SgjTdjTsg = "store";
	public static String TWKhFBBUODNz = "request";
	public static String UknOOuHzCNJPfee = "Error serializing user metadata.";
	public static String VEJeP = "audience_id";
	public static String XjRCMMm = "error";
	public static String YTSuR = "Incorrect app type, assuming installed app. appId, appType";
	/**
	 * The leading space and the trailing equals sign let it sit between earlier text and a value,
	 * so "x" + aTJsvlExk + 5 yields "x id=5".
	 */
	public static String aTJsvlExk = " id=";
	public static String cGo = "DeviceInfo.gatherAudioInfo";
	public static String ehnDtCdLzlzUkY = "JAVA_IO_TMPDIR";
	public static String epKhnKjNfK = "You have an active subscription from the Amazon Appstore. You can manage your subscription in the Amazon Appstore app.";
	public static String gthzfiHqiYTaF = "installationUuid";
	public static String hMOcdQCXmtjRFdz = "CZE";
	public static String hyR = "Cannot round NaN value.";
	public static String iPutrihNKAEMq = "view";
	/**
	 * Starts with a comma and a space so it can follow an earlier key=value pair, as in "a=1" +
	 * lZWhDufW + "b" giving "a=1, toolConfig=b".
	 */
	public static String lZWhDufW = ", toolConfig=";
	/**
	 * The trailing space separates it from whatever is appended next, so "Expected " + 3 reads
	 * "Expected 3".
	 */
	public static String lpvLzjBS = "Expected ";
	public static String mPHTmxlEIZ = "purchasingServiceProvider";
	public static String mkGzDFqfqc = "AM";
	public static String nJp = "activity";
	public static String nqpsyE = "offline_notification_failed";
	public static String oaYWaABpi = "id";
	public static String okibHCizxvQPcr = "CONSENTED";
	public static String qpnjBnGFrYBB = " maxStorageSizeInBytes";
	public static String rKPenNlLejLvlL = "resolution";
	public static String uRNwEk = "Cannot build without key material";
	public static String vlMvrYddn = "ContentFetchThread: paused, pause = true";
	public static String wcQUC = "zzp";
	public static String xSeh = "dgd";
	public static String xbmyM = "Unable to read App Quality Sessions session id.";
	public static String xknXgl = "storeProducts";
	public static String yQjYf = "apiKey";
	public static String yRCEvdY = "NETWORK_ERROR";
}
