package com.google.android.play.core.splitinstall;

/** Stand-in (stubs/) for the state of a split install session (none is ever sent here). */
public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;

    public SplitInstallSessionState(int sessionId, int status) {
        this.sessionId = sessionId;
        this.status = status;
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }
}
