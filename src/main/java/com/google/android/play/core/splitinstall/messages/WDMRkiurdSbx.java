package com.google.android.play.core.splitinstall.messages;

/** String holder: each field holds its own name. */
public final class WDMRkiurdSbx {
    private WDMRkiurdSbx() {
    }

    public static final String GBv = "GBv";
    public static final String UDj = "UDj";
    public static final String YcpMM = "YcpMM";
}
