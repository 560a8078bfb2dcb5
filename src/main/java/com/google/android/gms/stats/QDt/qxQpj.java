package com.google.android.gms.stats.QDt;

/** String holder: each field holds its own name. */
public final class qxQpj {
    private qxQpj() {
    }

    public static final String obecVvqVpb = "obecVvqVpb";
}
