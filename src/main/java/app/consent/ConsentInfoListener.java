/*
 * Receives the result of a consent information update. On failure it goes straight to initializing
 * the ad consent manager. On success it asks the consent SDK to load and show the form if one is
 * required, and hands the dismissal to a ConsentFormListener, which does the initialization
 * afterwards.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsConsentManager manager;
    public final ActivityMain activity;

    public ConsentInfoListener(AdsConsentManager adsConsentManager, ActivityMain activityMain) {
        this.manager = adsConsentManager;
        this.activity = activityMain;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        this.manager.initialize(this.activity);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ActivityMain activity = this.activity;
        // The form needs a live activity; if it is finishing or destroyed, nothing is shown and
        // this path does no initialization.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(this.manager, activity));
        }
    }
}
