package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in (stubs/) for Play's in-app update factory. No store serves this app here, so the
 * installed version is the newest: the info always says UPDATE_NOT_AVAILABLE and no update flow
 * starts.
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new AppUpdateManager() {
            @Override
            @SuppressWarnings("deprecation")
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                // The installed version code is reported as the available one, or 0 if the package
                // lookup fails; Play reports the version on the store instead.
                int versionCode = 0;
                try {
                    PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    versionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                return Tasks.forResult(new AppUpdateInfo(versionCode, UpdateAvailability.UPDATE_NOT_AVAILABLE));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
                                                    ActivityResultLauncher<IntentSenderRequest> launcher,
                                                    AppUpdateOptions options) {
                return false;
            }
        };
    }
}
