package com.android.billingclient.api.HVS;

/** String holder: each field holds its own name. */
public final class IhvPUvC {
    private IhvPUvC() {
    }

    public static final String nuHbuN = "nuHbuN";
    public static final String vVAUIKFnf = "vVAUIKFnf";
}
