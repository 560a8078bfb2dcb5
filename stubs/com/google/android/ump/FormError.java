package com.google.android.ump;

/** Stand-in (stubs/) for a consent SDK error (never raised here). */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
