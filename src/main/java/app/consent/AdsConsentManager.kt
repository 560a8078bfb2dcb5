/*
 * Holds ad setup shared across activities: the default preferences, UMP consent information and
 * two initialization flags. getInstance lazily creates one object. initialize starts the SDK once
 * and registers AdInitListener, which later sets initialized. Test device IDs and app volume are
 * applied right after the start call, without waiting for completion.
 */
package app.consent

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.splitinstall.messages.WDMRkiurdSbx
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean

class AdsConsentManager(activity: BaseActivity) {
    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)

    @JvmField
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)
    private val initializationStarted = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)
    fun initialize(activity: ActivityMain) {
        // The started flag is never reset, so any second call returns here, even if the first
        // start never completed.
        if (initializationStarted.get()) {
            return
        }
        initializationStarted.set(true)
        // Asynchronous; initialized becomes true later, in AdInitListener.
        MobileAds.initialize(activity, AdInitListener(this))
        val testDeviceIds = listOf(
            "2FF70B763AFC4E4E597CD2144A6F69B0",
            "51D4AD41D6E86DF9E7CC1A29B481F42D",
            "AC6295521EB00DA86509CBD78CBE7DF8",
            "6C869E3284A571066CE420E8704265D0",
            "D204B6D911AB5EDC0DE844C745516CAB",
            WDMRkiurdSbx.UDj
        )
        // toBuilder keeps the current request configuration and replaces only the test device
        // list.
        val configuration =
            MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        // The value ranges from 0 to 1 and is relative to the device's media volume, so 0.5 is
        // half.
        MobileAds.setAppVolume(0.5f)
    }

    companion object {
        private var instance: AdsConsentManager? = null

        @JvmStatic
        fun getInstance(activity: BaseActivity): AdsConsentManager {
            // The first caller's activity builds the instance. Later calls ignore their argument
            // and get the consent information taken from that first activity.
            if (instance == null) {
                instance = AdsConsentManager(activity)
            }
            return instance!!
        }
    }
}
