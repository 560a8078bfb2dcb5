package com.google.android.play.core.splitinstall;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in (stubs/) for Play's split install factory. This build is one APK that already holds
 * every language, so a request succeeds at once with session id 0 and sends no state updates, as
 * Play does for languages that are already installed; the requested languages are then listed as
 * installed.
 */
public final class SplitInstallManagerFactory {
    private static final Set<String> installedLanguages = new LinkedHashSet<>();

    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                synchronized (installedLanguages) {
                    for (Locale locale : request.getLanguages()) {
                        installedLanguages.add(locale.getLanguage());
                    }
                }
                return Tasks.forResult(0);
            }

            @Override
            public void registerListener(SplitInstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(SplitInstallStateUpdatedListener listener) {
            }

            @Override
            public Set<String> getInstalledLanguages() {
                synchronized (installedLanguages) {
                    return Collections.unmodifiableSet(new LinkedHashSet<>(installedLanguages));
                }
            }

            @Override
            public boolean startConfirmationDialogForResult(SplitInstallSessionState state,
                                                            ActivityResultLauncher<IntentSenderRequest> launcher,
                                                            int requestCode) {
                return false;
            }
        };
    }
}
