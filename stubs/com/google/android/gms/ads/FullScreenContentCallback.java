package com.google.android.gms.ads;

/** Stand-in (stubs/) for the callbacks of a full-screen ad. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
