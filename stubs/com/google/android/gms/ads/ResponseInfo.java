package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

/** Stand-in (stubs/) for the info of an ad response (mediation adapter names). */
public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public List<Object> getAdapterResponses() {
        return Collections.emptyList();
    }
}
