package com.google.android.gms.common.api.internal.gx;

/** String holder: each field holds its own name. */
public final class mmiYGw {
    private mmiYGw() {
    }

    public static final String EpU = "EpU";
}
