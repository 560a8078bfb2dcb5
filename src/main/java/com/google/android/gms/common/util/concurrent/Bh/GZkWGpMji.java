package com.google.android.gms.common.util.concurrent.Bh;

/** String holder: each field holds its own name. */
public final class GZkWGpMji {
    private GZkWGpMji() {
    }

    public static final String rSlEoCayBEyheh = "rSlEoCayBEyheh";
}
