package billing

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.paywall.PaywalConfig
import links.LinkOpener
import app.utils.setupToolbar
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.ActivityBillingBinding
import it.lannono.butils.ui.SkuView

/**
 * Base of the paywall: shows the plans RevenueCat offers (three months, one year, lifetime), the
 * free-trial button and the links. On start it asks for the customer info (BillingResultHandler
 * kind 2), which records the purchase state and then loads the offerings.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var binding: ActivityBillingBinding

    /** The entitlement that means PRO and the benefits listed on the page. */
    abstract val entitlementConfig: PaywalConfig
    abstract val marketUrl: String
    abstract val privacyPolicyUrl: String
    abstract val termsUrl: String
    abstract val supportUrl: String
    abstract val faqUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, getString(R.string.butils_titolo_paywall))

        binding.vantaggiTextview.text = entitlementConfig.benefits
            .joinToString("\n") { "• " + getString((it as Number).toInt()) }
        for (sku in listOf(binding.threeMonthSku, binding.annualSku, binding.lifetimeSku)) {
            sku.visibility = View.GONE
        }
        binding.trialButton.visibility = View.GONE

        val pageOpener = LinkOpener(this)
        val links = listOf(
            binding.contattaciTextview, binding.storeTextview, binding.privacyTextview,
            binding.terminiTextview, binding.supportoTextview, binding.faqTextview
        )
        links.forEachIndexed { kind, link ->
            link.setOnClickListener {
                LinkClickHandler(this, kind).invoke(pageOpener, link.text.toString())
            }
        }

        Purchases.sharedInstance.getCustomerInfoWith(
            BillingResultHandler(this, 0),
            BillingResultHandler(this, 2)
        )
    }

    /**
     * Shows one plan on its view, or hides the view when the offering has no such package. A
     * click buys it (PurchaseClickListener, with the base plan).
     */
    fun showPackage(pkg: Package?, skuView: SkuView, customerInfo: CustomerInfo, isSale: Boolean) {
        if (pkg == null) {
            skuView.visibility = View.GONE
            return
        }
        skuView.purchasePackage = pkg
        skuView.visibility = View.VISIBLE
        skuView.setTitle(
            getString(
                when (pkg.packageType) {
                    PackageType.THREE_MONTH -> R.string.butils_piano_trimestrale
                    PackageType.ANNUAL -> R.string.butils_piano_annuale
                    PackageType.LIFETIME -> R.string.butils_piano_a_vita
                    else -> R.string.butils_piano
                }
            )
        )
        skuView.setPrice(pkg.product.price.formatted)
        skuView.setBanner(if (isSale) getString(R.string.butils_offerta) else null)
        skuView.setLoading(false)
        skuView.isEnabled = true
        skuView.setOnClickListener(
            PurchaseClickListener(false, null, this, pkg, skuView, customerInfo)
        )
    }

    /** Tells whether a plan is active now. */
    fun updatePurchaseState(isActive: Boolean) {
        binding.statoTextview.setText(
            if (isActive) R.string.butils_stato_pro else R.string.butils_stato_gratuito
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
