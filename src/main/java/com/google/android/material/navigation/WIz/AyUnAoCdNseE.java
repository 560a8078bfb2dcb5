package com.google.android.material.navigation.WIz;

/** Obfuscated constant holder: each field holds its own name. */
public final class AyUnAoCdNseE {
    public static final String IRxHkI = "IRxHkI";
    public static final String BKDhfWnFNXx = "BKDhfWnFNXx";
    public static final String aGLD = "aGLD";
    public static final String xCJVChltqgZ = "xCJVChltqgZ";
}
