package com.google.firebase.installations.eo;

/** String holder: each field holds its own name. */
public final class AwSdwQPyc {
    private AwSdwQPyc() {
    }

    public static final String RCnH = "RCnH";
}
