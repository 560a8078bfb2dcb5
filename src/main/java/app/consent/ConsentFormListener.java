/*
 * Handles the end of a consent form shown through the consent SDK: whatever the outcome, it
 * initializes the ad consent manager for the activity. On a dismissal without error it also stores
 * the current time under ump_last_consent_time in the manager's preferences, unless a time is
 * already stored there.
 */
package app.consent;

import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsConsentManager manager;
    public final ActivityMain activity;

    public ConsentFormListener(AdsConsentManager adsConsentManager, ActivityMain activityMain) {
        this.manager = adsConsentManager;
        this.activity = activityMain;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        (formError == null ? "Null" : formError).toString();
        AdsConsentManager adsConsentManager = this.manager;
        SharedPreferences sharedPreferences = adsConsentManager.prefs;
        // Runs on both error and success, and before the timestamp is written.
        adsConsentManager.initialize(this.activity);

        // Record the first successful consent time only once
        if (formError == null && !sharedPreferences.contains("ump_last_consent_time")) {
            // Milliseconds since the epoch; the contains check above keeps a stored value from
            // being overwritten by later dismissals.
            long jCurrentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putLong("ump_last_consent_time", jCurrentTimeMillis);
            editorEdit.apply();
        }
    }
}
