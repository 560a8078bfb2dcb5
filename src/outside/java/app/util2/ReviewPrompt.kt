package app.util2

import android.content.Context
import android.content.SharedPreferences
import app.format.AdNetworkLoader
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain

class ReviewPrompt(
    private val activity: ActivityMain,
    adNetworkLoader: AdNetworkLoader
) {
    companion object {

    }

    // SharedPreferences dedicate alla richiesta di recensione in-app
    private val prefs: SharedPreferences =
        activity.getSharedPreferences("review_in_app_prefs", Context.MODE_PRIVATE)

    /**
     * Review prompt thresholds: 20 launches and 30 days.
     */
    private val launchesBeforePrompt: Int = 20

    private val daysBeforePrompt: Int = 30

    var reviewShown: Boolean = false
}
