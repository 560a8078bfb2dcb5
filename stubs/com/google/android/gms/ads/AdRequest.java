package com.google.android.gms.ads;

/** Stand-in (stubs/) for an ad request: carries nothing here. */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
