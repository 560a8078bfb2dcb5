package app.util2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.consent.InterstitialManager
import app.install.TaskResultHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain

class ReviewPrompt(
    val activity: ActivityMain,
    adNetworkLoader: InterstitialManager
) {
    companion object {

    }

    // SharedPreferences dedicate alla richiesta di recensione in-app
    val prefs: SharedPreferences =
        activity.getSharedPreferences("review_in_app_prefs", Context.MODE_PRIVATE)

    /**
     * Review prompt thresholds: 20 launches and 30 days.
     */
    private val launchesBeforePrompt: Int = 20

    private val daysBeforePrompt: Int = 30

    var reviewShown: Boolean = false

    /**
     * Counts this start; once there have been 20 starts and 30 days have passed since the first
     * one, asks the store for the review flow. The count goes back to 0 when the flow ends.
     */
    fun onAppLaunched() {
        val now = System.currentTimeMillis()
        val launchCount = prefs.getLong("launch_count", 0L) + 1
        var firstLaunch = prefs.getLong("first_launch_time", 0L)
        if (firstLaunch == 0L) {
            firstLaunch = now
        }
        prefs.edit {
            putLong("launch_count", launchCount)
            putLong("first_launch_time", firstLaunch)
        }
        val daysPassed = (now - firstLaunch) / (24L * 60 * 60 * 1000)
        if (launchCount >= launchesBeforePrompt && daysPassed >= daysBeforePrompt) {
            val reviewManager = ReviewManagerFactory.create(activity)
            @Suppress("UNCHECKED_CAST")
            reviewManager.requestReviewFlow()
                .addOnCompleteListener(TaskResultHandler(0, this, reviewManager) as OnCompleteListener<ReviewInfo>)
        }
    }
}
