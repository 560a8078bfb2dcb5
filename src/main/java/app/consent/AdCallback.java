/*
 * Reloads an interstitial after one is closed: when the full-screen content is dismissed, the
 * callback clears the manager's current ad and asks the same manager to load a new one for the
 * stored context and placement name.
 */
package app.consent;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final Context context;
    public final InterstitialManager manager;
    public final String placementName;

    public AdCallback(InterstitialManager interstitialManager, Context context, String str) {
        super();
        this.manager = interstitialManager;
        this.context = context;
        this.placementName = str;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialManager interstitialManager = this.manager;
        // Drops the reference to the ad that was just shown before a new one is requested.
        interstitialManager.interstitialAd = null;
        interstitialManager.loadAd(this.context, this.placementName);
    }
}
