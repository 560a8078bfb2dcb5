/*
 * Stores one more batch of text constants as public static, mutable fields: format templates,
 * keys, short codes, markup entities and messages. Code reads the fields directly by name. Nothing
 * here validates, formats or combines them.
 */
package com.revenuecat.purchases.google.AZ;

public class UALsnsNN {
    /**
     * Contains a newline and then one %s placeholder, so String.format needs at least one argument
     * or it throws MissingFormatArgumentException; extra arguments are ignored.
     */
    public static String DUIaRry = "Exception received when checking if device can make payments: \n%s.";
    public static String Dcn = "INAPP_DATA_SIGNATURE_LIST";
    public static String HpOAmudChlbpUSk = "zh-hak";
    public static String KjBHcxXnLRF = "index";
    public static String Kusao = "zzz";
    public static String LaiaIfGVFiQCM = "scope";
    public static String MLxtY = "view";
    public static String OLp = "Scoped provider was invoked recursively returning different results: ";
    public static String PYzd = "Remote exception loading a interstitial RTB ad";
    public static String PxPn = "sc";
    /**
     * A color written as # followed by six hex digits, the RRGGBB form.
     */
    public static String QjcznzZCruWnoz = "#4527A0";
    public static String SMOMJkHabYRDUrA = "";
    public static String SrgE = "TC";
    public static String VPA = ", presentedOfferingContext=";
    public static String VjbOTpy = "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);";
    public static String VpLvNwHKTEUyE = "_lair";
    public static String VvxHPi = "io";
    public static String WDRfDuknnP = "X-Client-Bundle-ID";
    public static String WRPJz = "DEFAULT_SUBJECT";
    public static String WljooTWPKUFWe = "splice";
    public static String XrSgTenMOJjsAEx = "_ln";
    public static String ZRJnYPRqr = "Signature algorithms don't match between digests and signatures records";
    public static String ZyVkl = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    public static String bQJfKjhOP = "type";
    public static String clcVbFfHxNDQ = "trigger_timeout";
    public static String ejhLUdackZj = "SI";
    public static String eqdHfjwLRHD = "Inspector closed.";
    /**
     * Ends with a newline, which is one of its six characters, so a byte comparison against it
     * must include that newline.
     */
    public static String etdP = "#!AMR\n";
    public static String fHdkXlbqBmxMXf = "_nmid";
    public static String gCdpcNBKBvagyz = "encoder";
    public static String hinfJfAE = "accessibility";
    public static String jqojzWAu = "mDrawableCache";
    /**
     * Has two spaces before the parenthesis, so an exact-match lookup against it fails if the
     * spacing differs.
     */
    public static String mnPcFAqsErbNue = "Tebibit  (Tib)";
    public static String nHwFHSDW = "kal";
    public static String oSY = "&plusmn;";
    public static String pMbw = "onSuccess";
    /**
     * Three separate periods, not a single ellipsis character.
     */
    public static String rJjwfnlTMSASBmf = "...";
    public static String rgb = "The request failed to complete in the allotted time.";
    public static String rvneiUiBfKKET = "zzy";
    public static String rxkYOe = "PACT callback is not present, please initialize the PawCustomTabsImpl.";
    public static String sGCgctI = "Startup";
    public static String sbfUDSt = "triggered_event_name";
    public static String wjbWBozZMPU = "";
    public static String xreZMPVfJYgY = "AsldcInflateDelegate";
    public static String yBwATPuAIVOpJK = "you cannot set two primary primitives";
    public static String zGCpGGerrQzTq = "BOOL";
    public static String ztbhkhiypGunuLP = "toString(...)";
}
