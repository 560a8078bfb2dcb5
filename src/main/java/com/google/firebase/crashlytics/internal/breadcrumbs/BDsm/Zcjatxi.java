package com.google.firebase.crashlytics.internal.breadcrumbs.BDsm;

/** String holder: each field holds its own name. */
public final class Zcjatxi {
    private Zcjatxi() {
    }

    public static final String ETBYcgrWSu = "ETBYcgrWSu";
    public static final String UzEWxlOgIRu = "UzEWxlOgIRu";
}
