package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/) for the initialization status of one mediation adapter. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
