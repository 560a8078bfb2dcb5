package com.google.android.play.core.splitcompat;

import android.content.Context;

/**
 * Stand-in (stubs/) for Play's SplitCompat. This build is a single APK holding every language and
 * module, so there are no splits to attach: install just reports success.
 */
public final class SplitCompat {
    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return true;
    }
}
