/*
 * Receives the Mobile Ads SDK's initialization callback and marks its AdsConsentManager as
 * initialized. It walks every adapter status and formats a line for each, but the lasting effect
 * is the flag.
 */
package app.consent

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.util.Locale

class AdInitListener(private val manager: AdsConsentManager) :
    OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val adapterStatusMap = initializationStatus.adapterStatusMap
        for (adapterName in adapterStatusMap.keys) {
            // The key comes from the map's own key set, so the lookup here is non-null.
            val status = adapterStatusMap[adapterName]!!
            String.format(
                Locale.ENGLISH,
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterName,
                status.description,
                status.latency
            )
        }
        // Set only after the SDK reports completion. AdsConsentManager.initialize sets its
        // separate started flag before calling the SDK.
        manager.initialized.set(true)
    }

}
