/*
 * Checks the CustomerInfo returned after a purchase. If the entitlement named in the activity's
 * configuration is active, it shows the successful purchase result. If not, it re-enables the
 * tapped card, stops its loading state and shows a toast saying the purchase could not be
 * verified.
 */
package billing

import android.widget.Toast
import com.revenuecat.purchases.CustomerInfo
import app.metadata.ViewUtils2
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.lannono.butils.ui.SkuView
import app.format.InstanceProvider

class PurchaseResultHandler(
    private val activity: BaseActivity,
    private val isSubscriptionPurchase: Boolean,
    private val skuView: SkuView
) : (Any?, Any?) -> Unit {

    override fun invoke(transaction: Any?, info: Any?) {
        val currentActivity = activity as BaseActivity
        // A missing entitlement key gives null and is treated the same as an inactive entitlement.
        val entitlement = (info as CustomerInfo).entitlements[currentActivity.entitlementConfig.entitlement]
        if (entitlement != null && entitlement.isActive) {
            // The activity must be an ActivityBilling here, or the cast throws.
            InstanceProvider.getInstance(currentActivity as ActivityBilling)
                .showPurchaseResult(true, currentActivity, isSubscriptionPurchase)
        } else {
            skuView.isEnabled = true
            skuView.setLoading(false)
            val message = currentActivity.getString(R.string.butils_impossibile_verificare_acquisti)
            ViewUtils2.makeToast(currentActivity, message, Toast.LENGTH_LONG).show()
        }
    }
}
