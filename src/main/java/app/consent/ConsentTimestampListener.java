/*
 * Records the time a consent form was dismissed. When the form closes without error, it writes the
 * current time in milliseconds to ump_last_consent_time in the manager's preferences and replaces
 * any earlier value. On error it only reads the message. Unlike ConsentFormListener, it never
 * calls initialize.
 */
package app.consent;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentTimestampListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsConsentManager manager;

    public ConsentTimestampListener(AdsConsentManager adsConsentManager, Activity activity) {
        this.manager = adsConsentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError == null) {
            AdsConsentManager adsConsentManager = this.manager;
            long jCurrentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editorEdit = adsConsentManager.prefs.edit();
            editorEdit.putLong("ump_last_consent_time", jCurrentTimeMillis);
            editorEdit.apply();
        }
        if (formError != null) {
            formError.getMessage();
        }
    }
}
