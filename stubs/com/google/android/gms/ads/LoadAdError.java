package com.google.android.gms.ads;

/** Stand-in (stubs/) for a failed ad load; it has no response info here. */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
