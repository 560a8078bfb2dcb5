package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in (stubs/) for the ads SDK initialization result: adapter name to status. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
