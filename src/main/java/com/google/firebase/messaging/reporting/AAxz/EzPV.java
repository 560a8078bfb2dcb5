package com.google.firebase.messaging.reporting.AAxz;

/** String holder: each field holds its own name. */
public final class EzPV {
    private EzPV() {
    }

    public static final String JagCCItlv = "JagCCItlv";
}
