/*
 * Wraps the default SharedPreferences for interstitial pacing, holding an interval and recording
 * when an interstitial was last shown.
 */
package app.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class AdPreferences(context: Context) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    var intervalMillis = 5 * 60 * 1000L
    fun saveLastShown() {
        val editor = prefs.edit()
        // Stored as epoch milliseconds; apply writes asynchronously.
        editor.putLong("ultimo_interstitial", System.currentTimeMillis())
        editor.apply()
    }

    companion object
}
