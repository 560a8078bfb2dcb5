/*
 * Provides a flat table of text constants, such as message fragments, keys, color and language
 * names, and charset and codec names, as public static fields of a class with no methods. Nothing
 * is computed here. Callers read a field by its name, and since no field is final, an assignment
 * anywhere changes what every later reader gets.
 */
package androidx.constraintlayout.core.motion.utils.bnum;

/**
 * Each field is assigned once when the class initializes and keeps that value until other code
 * overwrites it. The fields are not volatile and nothing locks them, so a write on one thread is
 * not guaranteed to be seen by another.
 */
public class YwSHhyrYY {
    public static String ClfqgvYdeIyUEG = "Channel was cancelled";
    /**
     * Leading and trailing spaces let it sit between two values in a concatenation without further
     * padding.
     */
    public static String DvSGU = " is not a direct child of ";
    public static String EdJLQawqcYfgdX = "/";
    public static String Elg = "gws_query_id";
    public static String FDoeHtnnVnJO = "A_EAC3";
    public static String FXqJKJQSfQzfk = "getting layout inflater for DialogFragment ";
    public static String FpXFqEAuhSC = "FirebaseMessaging";
    public static String IerfhJC = " arch";
    public static String IxzpRra = "SINT32";
    public static String JYBeKvWeoDsB = "open";
    public static String KHLf = "FisError";
    public static String KTOmuDBr = " is attempting to register while current state is ";
    public static String LHbeEjbZMnD = "index";
    public static String LLD = "For given Variant TINK the value of idRequirement must be non-null";
    public static String LfmukUsytoKnI = " is too big (should be less than 8)";
    public static String MpyTmAcgJ = "papayawhip";
    public static String NCqcGgixGDBEwd = "808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f";
    public static String OXFHdhIlflHs = "ETX";
    /**
     * Starts with a newline and ends with a space, so the value that was found can be appended
     * straight after it.
     */
    public static String QNHtIXG = "\n Expected 0, 1 or DECODE_DONE(-1), but found ";
    public static String QnZoUKCyPOJBGUQ = "digits";
    public static String RPVEE = "compact";
    public static String SXB = "registerForActivityResult(...)";
    public static String SbOzwvzvzhJin = "BackendInvalidPlatform";
    public static String VOjjWXodtuH = "Failed writing ";
    public static String VVrZxBprGjuKP = "manual_tracking";
    public static String WabHVLaOEZg = "zze";
    public static String XOZkoDKXQrJVdIg = "Serbia";
    public static String YHqgubcZfMRzR = "dimgrey";
    public static String YHsTrb = "US-ASCII";
    public static String ZOwYOwUdbudF = "consent_string";
    public static String aOnKhe = " migrations are provided";
    public static String bzH = "metadata_fingerprint";
    public static String coMMdSV = "Greek small letter Phi";
    public static String fBjJaQUR = "request_id";
    public static String hIGaXbxVZD = "$hasResponded";
    public static String iRIhNEiaRCvR = "NATIVE";
    public static String iVsKUShUvuJ = "";
    public static String jrk = "Bytes";
    public static String lsrRckp = "origin";
    public static String lvZ = "setCampaign";
    public static String mMGGpH = "encoder";
    public static String mcqQxj = "6JHAw9/xzu8LcH4q9f7Udi9sTntehS9dfukXhX8DEHhp54WYBhd6ZhWkqnOAMGmY";
    public static String qZZNbEyecn = "Aymara";
    public static String tzvyLfW = "Connection";
    public static String uOedMufmjCJQ = "Settings file does not exist.";
    public static String uXryJwnKAgTf = "audience_filter_values";
    public static String vzXvchuvi = "offeringId";
    public static String whvrvj = "build-url";
    public static String xKruASoY = "ordine_elementi_schede";
}
