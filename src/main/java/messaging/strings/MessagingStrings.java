/*
 * Provides text constants as public static String fields with no methods: keys, codes, intent
 * actions, separators, a set of URL characters, type names and messages. No field is final, so
 * reassigning one changes it for every later reader.
 */
package messaging.strings;

public class MessagingStrings {
    public static String dataKey = "data";
    public static String zzfKey = "zzf";
    public static String bufferKey = "buffer";
    public static String aeCode = "AE";
    public static String int64ListPackedType = "INT64_LIST_PACKED";
    public static String encoderKey = "encoder";
    public static String encodedValue = "u7Ufq5yuXkEXg69T8jpWuOOX55Q9g2DSVI1gtbNUvY8=";
    public static String loadEngineLockMessage = "loadNewJavascriptEngine (success): Lock acquired";
    public static String mainEventSelectionError = "Error selecting main event";
    public static String msgKey = "msg";
    public static String htmlTag = "html";
    public static String messengersNullMessage = "Both messengers are null";
    public static String removeFrozenAction = "REMOVE_FROZEN";
    public static String webviewInitFailure = "Webview initialization failed.";
    public static String openBracket = "[";
    public static String aqSuffixMessaging = "_aq";
    public static String pb2ModelCode = "PB2-670M";
    public static String singleSpace = " ";
    public static String fileIoThreadName = "Firebase-Messaging-File-Io";
    /**
     * Holds five characters: @, /, one backslash (written as two in the literal), ? and #.
     */
    public static String urlReservedCharacters = "@/\\?#";
    public static String postMethod = "POST";
    /**
     * A comma and one space, for joining items: "a" plus this plus "b" gives "a, b".
     */
    public static String commaSeparator = ", ";
    /**
     * Begins with a comma and ends with '=', so it joins the previous field of a text dump to the
     * date value that follows it.
     */
    public static String originalPurchaseDateSeparator = ", originalPurchaseDate=";
    public static String adRequestType = "AD_REQUEST";
    public static String caCode = "CA";
    public static String browserNotFoundMessage = "Browser not found";
    /**
     * The platform broadcast action sent when the user becomes present, for example after
     * unlocking the device.
     */
    public static String userPresentAction = "android.intent.action.USER_PRESENT";
    public static String p0Key = "p0";
    public static String valueType = "VALUE";
    public static String mediaCodecInfoName = "MediaCodecInfo";
    public static String saintLuciaName = "Saint Lucia";
    public static String rootPathKey = "root-path";
    public static String cacheDataSourceFlagKey = "gads:cache:use_cache_data_source";
    public static String rawType = "RAW";
    public static String topCenterPosition = "top-center";
    public static String adapterOpenedMessage = "Adapter called onAdOpened.";
    public static String onePixelKey = "onePixel";
    public static String primaryKeyNotSetMessage = "Value of the primary key is not set.";
    public static String packageManagerHelperName = "PackageManagerHelper";
    public static String yottabitName = "Yottabit  (Yb)";
    public static String lowercaseGLabel = "Lowercase g";
}
