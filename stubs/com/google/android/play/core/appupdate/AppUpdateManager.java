package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

/** Stand-in (stubs/) for Play's in-app update manager. */
public interface AppUpdateManager {
    /**
     * Play's manager also has listener and completeUpdate methods, which this interface lacks.
     */
    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
                                     ActivityResultLauncher<IntentSenderRequest> launcher,
                                     AppUpdateOptions options);
}
