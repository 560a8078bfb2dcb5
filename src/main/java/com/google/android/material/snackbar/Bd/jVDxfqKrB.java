package com.google.android.material.snackbar.Bd;

/** String holder: each field holds its own name. */
public final class jVDxfqKrB {
    private jVDxfqKrB() {
    }

    public static final String UZhOLAt = "UZhOLAt";
}
