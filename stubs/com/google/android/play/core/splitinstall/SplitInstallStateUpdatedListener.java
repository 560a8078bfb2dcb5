package com.google.android.play.core.splitinstall;

/** Stand-in (stubs/) for the listener of split install session updates. */
public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
