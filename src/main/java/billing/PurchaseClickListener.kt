/*
 * Starts a RevenueCat purchase when a package card is tapped. It first refuses two cases with a
 * toast: a lifetime product that was already bought, and a non-lifetime purchase when more than
 * one subscription is active. Otherwise it disables the card and shows loading. It then builds
 * purchase parameters from a subscription option or from the package. When exactly one
 * subscription is active and a non-lifetime package is chosen, it marks the purchase as replacing
 * that subscription. Failures go to PurchaseErrorListener and successes to PurchaseResultHandler.
 */
package billing

import android.view.View
import android.widget.Toast
import androidx.core.content.CY.HdTy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption
import it.Bratatix.calcoliinformatici.R
import it.lannono.butils.ui.SkuView
import app.metadata.ViewUtils2
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.purchaseWith
import g5.PurchaseErrorListener

class PurchaseClickListener(
    private val useSubscriptionOption: Boolean,
    private val subscriptionOption: SubscriptionOption?,
    private val activity: BaseActivity,
    private val purchasePackage: Package,
    private val skuView: SkuView,
    private val customerInfo: CustomerInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The option given to the constructor is used only when useSubscriptionOption is true.
        val option = if (useSubscriptionOption) subscriptionOption else null
        val selectedPackage = this.purchasePackage
        val sub = this.customerInfo
        val currentActivity: BaseActivity = this.activity
        var replacesSubscription = true
        if (selectedPackage.packageType == PackageType.LIFETIME) {
            val allTransactions = sub.nonSubscriptionTransactions
            val productIds = allTransactions.map { it.productIdentifier }
            // A lifetime product matching any past non-subscription transaction's product id is
            // blocked.
            if (productIds.contains(selectedPackage.product.id)) {
                val toastText = currentActivity.getString(R.string.butils_impossibile_gestire_acquisti)
                ViewUtils2.makeToast(currentActivity, toastText, Toast.LENGTH_LONG).show()
                return
            }
        } else if (sub.activeSubscriptions.size > 1) {
            val toastText = currentActivity.getString(R.string.butils_impossibile_gestire_acquisti)
            ViewUtils2.makeToast(currentActivity, toastText, Toast.LENGTH_LONG).show()
            return
        }

        // The card is disabled and shows loading from here on, which prevents repeat taps while
        // the purchase runs. PurchaseResultHandler re-enables it when verification fails.
        this.skuView.isEnabled = false
        this.skuView.setLoading(true)

        // This local shadows the constructor field of the same name and holds the product's base
        // plan. When a base plan exists, the earlier option takes precedence over it; without one,
        // the whole package is purchased.
        val subscriptionOption = selectedPackage.product.subscriptionOptions?.basePlan
        val purchaseParams = if (subscriptionOption != null) {
            if (option != null) PurchaseParams.Builder(currentActivity, option)
            else PurchaseParams.Builder(currentActivity, subscriptionOption)
        } else {
            PurchaseParams.Builder(currentActivity, selectedPackage)
        }

        // Replacement applies only to a non-lifetime package with exactly one active subscription.
        // Together with the check above, at most one old subscription is ever replaced.
        if (selectedPackage.packageType == PackageType.LIFETIME || sub.activeSubscriptions.size != 1) {
            replacesSubscription = false
        }

        if (replacesSubscription) {
            val value = sub.activeSubscriptions.first()
            val separator = HdTy.AxOeHiTvDy
            // The old product id is the part of the active subscription id before the first
            // HdTy.AxOeHiTvDy, or the whole id if that separator is absent.
            purchaseParams.oldProductId(
                if (value.contains(separator, false))
                    value.split(separator)[0]
                else
                    value
            )
            purchaseParams.googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
        }

        Purchases.sharedInstance.purchaseWith(
            purchaseParams.build(),
            PurchaseErrorListener(1, skuView, currentActivity),
            PurchaseResultHandler(currentActivity, replacesSubscription, skuView)
        )
    }
}
