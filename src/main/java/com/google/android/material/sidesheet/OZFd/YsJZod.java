package com.google.android.material.sidesheet.OZFd;

/** String holder: each field holds its own name. */
public final class YsJZod {
    private YsJZod() {
    }

    public static final String npWiNYcjONRINm = "npWiNYcjONRINm";
}
