/*
 * Keeps one cached interstitial ad and its load state; InterstitialLoadCallback updates these
 * fields when a load ends. loadAd starts a request unless one is in flight or a fresh ad is
 * cached. It then points the lifecycle observer's reloadAction at the same load, so an activity
 * result triggers another attempt.
 */
package app.consent

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager(context: Context) {
    val preferences: AdPreferences = AdPreferences(context)
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var loading = false
    var lastUnitId: String? = null
    var lastLoadTime: Long = 0
    var failedAttempts = 0

    var lifecycleObserver: ActivityResultObserver? = null

    fun isAdExpired(): Boolean {
        // Example: if loaded at t, it is still fresh at t+300000 ms and expired at t+300001. With
        // lastLoadTime at 0, it is true before any load.
        return System.currentTimeMillis() - lastLoadTime > 5 * 60 * 1000
    }

    fun loadAd(context: Context, unitId: String) {
        // && binds tighter than ||, so it skips if a load is in flight, or if an ad exists that is
        // under five minutes old. An expired ad stays referenced until the callback replaces it.
        if (loading || interstitialAd != null && !isAdExpired()) {
            isAdExpired()
            return
        }
        lastUnitId = unitId
        val adRequest = AdRequest.Builder().build()
        val loadCallback = InterstitialLoadCallback(this, context, unitId)
        InterstitialAd.load(context, unitId, adRequest, loadCallback)
        loading = true

        // Aggiungiamo un listener al lifecycle observer
        lifecycleObserver?.reloadAction = {
            loadAd(context, unitId)
        }
    }

    companion object {
        var instance: InterstitialManager? = null

    }
}
