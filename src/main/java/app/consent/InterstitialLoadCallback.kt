/*
 * Receives the result of one InterstitialAd.load call and writes it back into
 * InterstitialManager's state. On failure it counts the attempt, clears the ad and resets
 * lastLoadTime. On success it stores the ad, stamps the load time, resets the failure count and
 * attaches an AdCallback with the same context and unit ID. Both paths clear loading so the next
 * loadAd can run.
 */
package app.consent

import android.content.Context
import com.PinkiePie
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Qui reagisco al caricamento dell'annuncio
 */
class InterstitialLoadCallback(
    private val manager: InterstitialManager,
    private val context: Context,
    private val unitId: String
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        manager.failedAttempts++
        manager.lastLoadTime = 0
        manager.loading = false
        manager.interstitialAd = null
        error.message
        error.responseInfo?.adapterResponses?.joinToString()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        PinkiePie.DianePie()
        manager.failedAttempts = 0
        // Starts the five-minute clock that isAdExpired checks.
        manager.lastLoadTime = System.currentTimeMillis()
        manager.loading = false
        manager.interstitialAd = ad
        ad.responseInfo.mediationAdapterClassName
        ad.fullScreenContentCallback =
            AdCallback(manager, context, unitId)
    }
}
