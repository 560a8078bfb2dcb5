package app.constants4;

/** Obfuscated constant holder: each field holds its own name. */
public final class VGkNa {
    public static final String iULsjFRLeWnfXlZ = "iULsjFRLeWnfXlZ";
    public static final String KVY = "KVY";
    public static final String rdHfMye = "rdHfMye";
    public static final String zQo = "zQo";
}
