package com.google.android.ump;

/** Stand-in (stubs/) for the parameters of a consent info update (none are used here). */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
