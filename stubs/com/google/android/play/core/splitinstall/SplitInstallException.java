package com.google.android.play.core.splitinstall;

/** Stand-in (stubs/) for a failed split install request, carrying a SplitInstallErrorCode. */
public class SplitInstallException extends RuntimeException {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super("Split Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
