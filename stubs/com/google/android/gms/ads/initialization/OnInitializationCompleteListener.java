package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/) for the listener of MobileAds.initialize. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
