package com.google.android.material.button.ZR;

/** String holder: each field holds its own name. */
public final class SJRJqOsD {
    private SJRJqOsD() {
    }

    public static final String XoNRXB = "XoNRXB";
    public static final String kQaWfuBUXavD = "kQaWfuBUXavD";
}
