package com.google.android.play.core.splitinstall;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

import java.util.Set;

/** Stand-in (stubs/) for Play's split install manager (language downloads). */
public interface SplitInstallManager {
    /**
     * Play's manager also has cancelInstall, deferredInstall and getSessionStates, which this
     * interface lacks.
     */
    Task<Integer> startInstall(SplitInstallRequest request);

    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);

    Set<String> getInstalledLanguages();

    boolean startConfirmationDialogForResult(SplitInstallSessionState state,
                                             ActivityResultLauncher<IntentSenderRequest> launcher,
                                             int requestCode);
}
