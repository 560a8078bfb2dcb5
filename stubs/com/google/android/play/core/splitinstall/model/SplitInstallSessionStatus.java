package com.google.android.play.core.splitinstall.model;

/** Stand-in (stubs/) for the session states of Play split install (library values). */
public final class SplitInstallSessionStatus {
    public static final int INSTALLED = 5;
    public static final int FAILED = 6;
    public static final int CANCELED = 7;
    public static final int REQUIRES_USER_CONFIRMATION = 8;

    private SplitInstallSessionStatus() {
    }
}
