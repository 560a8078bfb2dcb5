package com.google.android.play.core.install.model;

/** Stand-in (stubs/) for the in-app update types (library value). */
public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
