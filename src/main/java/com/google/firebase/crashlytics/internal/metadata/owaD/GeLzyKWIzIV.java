package com.google.firebase.crashlytics.internal.metadata.owaD;

/** Obfuscated constant holder: each field holds its own name. */
public final class GeLzyKWIzIV {
    public static final String vyeUrfnsn = "vyeUrfnsn";
}
