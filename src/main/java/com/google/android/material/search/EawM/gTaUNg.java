/*
 * Six public string constants, each equal to its own field name, in a class that cannot be
 * instantiated because its only constructor is private.
 */
package com.google.android.material.search.EawM;

/** String holder: each field holds its own name. */
public final class gTaUNg {
    private gTaUNg() {
    }

    public static final String AsejmohJxv = "AsejmohJxv";
    public static final String IJvTYXKvzwMgir = "IJvTYXKvzwMgir";
    public static final String MHDX = "MHDX";
    public static final String OZdfQxzSIHajT = "OZdfQxzSIHajT";
    public static final String UssDwyFOPhRvZWy = "UssDwyFOPhRvZWy";
    public static final String toaC = "toaC";
}
