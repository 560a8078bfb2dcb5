/*
 * Shared text constants for log messages, keys, queries and formats, grouped in one class. The
 * fields are public, static and not final, so any code can reassign them, and every reader sees
 * the change.
 */
package app.http2.strings;

public class StringPool {
    public static String PREFIX_KEY = "zzg";
    public static String NULL_INSTALL_UUID_MESSAGE = "Null installUuid";
    public static String THIS_INVOKE_PARAM = "$this$invoke";
    public static String REQUIRE_CONTEXT_TEXT = "requireContext(...)";
    /**
     * The 10240-byte limit exists only in this message text; nothing in this class checks sizes.
     */
    public static String MAX_SERIALIZED_SIZE_ERROR = "Data cannot occupy more than 10240 bytes when serialized";
    public static String IGNORED_ATTRIBUTE_MESSAGE = "Ignoring attribute 'actionProviderClass'. Action view already specified.";
    public static String RELEASE_LOCK_MESSAGE = "releaseOneReference: Lock released";
    public static String EVENT_VIEW_ITEM = "view_item";
    public static String PRODUCT_TYPE_KEY = "productType";
    public static String S_SUFFIX = "_s";
    public static String RAW_FORMAT = "raw";
    public static String OMID_ENV_SCRIPT = "<script>Object.defineProperty(window,'GOOG_OMID_JAVASCRIPT_SESSION_SERVICE_ENV',{get:function(){return ";
    public static String HUAWEI_TROUBLESHOOTING_URL = "https://consumer.huawei.com/sg/support/how-to/detail-troubleshooting/en-us00698199/";
    public static String BODY_L_KEY = "body_l";
    /**
     * Starts and ends with a space because callers place it between two names.
     */
    public static String ALREADY_REGISTERED_MESSAGE = " already registered in the scope of ";
    public static String BIND_WAITING_MESSAGE = "Waiting to bind to the service.";
    public static String DRAWABLE_CACHE_ERROR = "Could not retrieve Resources#mDrawableCache field";
    public static String MEASUREMENT_PACKAGE = "com.google.android.gms.measurement";
    /**
     * Has one ? placeholder, which the caller binds to a work spec id.
     */
    public static String SELECT_TAGS_QUERY = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
    public static String EL_SUFFIX = "_el";
    public static String FIREBASE_INSTANCE_ID_KEY = "firebase_instance_id";
    public static String APP_USER_ID_KEY = "appUserID";
    /**
     * The spaces on both sides let it join two values directly, as in 3 + TIMES_SEPARATOR + 4
     * giving "3 x 4".
     */
    public static String TIMES_SEPARATOR = " x ";
    public static String EVENT_TYPES_KEY = "event_types";
    public static String PUBLIC_KEY_LENGTH_ERROR = "Given public key's length is not 32.";
    /**
     * Begins with a comma and a space so it can be appended after earlier message text.
     */
    public static String REMAINING_SAMPLES_MESSAGE = ", remainingSamplesAtTimestampDelta ";
    public static String MIN_1 = "min_1";
    public static String REFRESH_TOKEN_PARAM = ", refreshToken=";
    public static String COUNTRY_IR = "IR";
    public static String REQUEST_RELOAD_PATH = "/requestReload";
    public static String EMPTY = "";
    public static String MANIFEST_FILE = "manifest.json";
    public static String FOT_SUFFIX = "_fot";
    /**
     * A WHERE clause body with two ? placeholders, bound in order to the app id and the name.
     */
    public static String WHERE_APP_ID_AND_NAME = "app_id=? and name=?";
    public static String LICENSE_PURCHASED_PREFIX = "Ho acquistato la licenza su ";
    public static String PAW_ID_KEY = "paw_id";
    public static String VERSION = "16.0.2";
    public static String HEAD_VOLATILE_FIELD = "head$volatile";
    public static String MIME_AUDIO_VORBIS = "audio/vorbis";
    public static String NOTIFY_DELAY_MESSAGE = "Scheduling notify next app runnable, delay in ms";
    public static String PURCHASE_EVENT = "PURCHASE";
    public static String SPACE = " ";
    /**
     * This is the four-letter text "null", not a null reference.
     */
    public static String NULL_STRING = "null";
    /**
     * Begins with a space so the caller's name can come first.
     */
    public static String NULL_RESULT_SUFFIX = " returned a null result. Treating it as a failure.";
    public static String SRSLTID_PARAM = "srsltid";
    public static String NAM_CODE = "NAM";
    public static String MODEL_A400 = "A400";
    public static String FRAGMENT_PREFIX = "Fragment ";
    /**
     * Use with String.format: one %s argument, so "x" gives requestUpdateInfo(x).
     */
    public static String REQUEST_UPDATE_INFO_FORMAT = "requestUpdateInfo(%s)";
    public static String DELETE_CHAR_AT_TEXT = "deleteCharAt(...)";
    public static String BIS_CODE = "bis";
    public static String NULL_IDENTIFIER_MESSAGE = "Null identifier";
    public static String NOT_FOUND_SUFFIX = " wasn't found";
    public static String SEMICOLON = ";";
    public static String STALE_DATA_DELETION_INTERVAL_KEY = "measurement.upload.stale_data_deletion_interval";
}
