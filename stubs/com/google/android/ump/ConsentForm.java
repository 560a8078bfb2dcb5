package com.google.android.ump;

/** Stand-in (stubs/) for the consent form's dismissal listener (no form is shown here). */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
