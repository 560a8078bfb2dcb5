package serialization

import android.view.View
import billing.BaseActivity
import billing.PurchaseClickListener
import com.revenuecat.purchases.CustomerInfo

/**
 * The paywall's free-trial button (kind 1): buys the annual plan shown on the page with its
 * free-trial option.
 */
class SubscriptionListener(
    private val kind: Int,
    private val activity: BaseActivity,
    private val customerInfo: CustomerInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val annualSku = activity.binding.annualSku
        val annual = annualSku.purchasePackage ?: return
        val freeTrial = annual.product.subscriptionOptions?.freeTrial ?: return
        PurchaseClickListener(true, freeTrial, activity, annual, annualSku, customerInfo).onClick(v)
    }
}
