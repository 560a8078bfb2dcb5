package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.format.InstanceProvider
import app.paywall.StringCallback
import app.ui.dialog.MultiActionClickListener
import app.utils.applyInsets
import app.utils.setupToolbar
import app.widgets.IconPreference
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.ActivityPreferencesBinding
import pdf.PurchaseHandler

/**
 * The licence page: the current plan, and the restore of a purchase made with this store account
 * (checked on the paywall's entitlement).
 */
class ActivityLicenza : BaseActivity() {

    private lateinit var binding: ActivityPreferencesBinding
    private lateinit var preferencePiano: IconPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, getString(R.string.licenza))
        binding.toolbar.applyInsets(7, true)
        binding.preferenceScreen.applyInsets(13, true)

        preferencePiano = IconPreference(this, R.string.piano_attuale)
        preferencePiano.icon = R.drawable.pref_licenza

        val preferenceRipristina = IconPreference(this, R.string.ripristina_acquisto)
        preferenceRipristina.icon = R.drawable.pref_ripristina_acquisto
        preferenceRipristina.setSummary(R.string.ripristina_acquisto_descr)
        preferenceRipristina.setOnClickListener { ripristinaAcquisto() }

        binding.preferenceScreen.container.addView(preferencePiano)
        binding.preferenceScreen.container.addView(preferenceRipristina)
    }

    override fun onStart() {
        super.onStart()
        preferencePiano.setSummary(
            if (isPremiumUser()) R.string.butils_stato_pro else R.string.butils_stato_gratuito
        )
    }

    /**
     * Asks the store for the purchases of this account. PurchaseHandler answers null when the
     * entitlement is active (PRO is recorded), otherwise the reason; the dialog's OK closes the page.
     */
    private fun ripristinaAcquisto() {
        val callback = StringCallback { message ->
            if (message == null) {
                InstanceProvider.getInstance(this).showPurchaseResult(true, this, false)
            }
            if (!isFinishing && !isDestroyed) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.ripristina_acquisto)
                    .setMessage(message as String? ?: getString(R.string.acquisto_ripristinato))
                    .setPositiveButton(android.R.string.ok, MultiActionClickListener(this, 3))
                    .show()
            }
            null
        }
        Purchases.sharedInstance.restorePurchases(PurchaseHandler(ENTITLEMENT_ID, this, callback))
    }

    companion object {
        /** The entitlement the paywall sells (ActivityBilling.entitlementConfig). */
        const val ENTITLEMENT_ID = "pro"
    }
}
