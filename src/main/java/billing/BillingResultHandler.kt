/*
 * Handles the results of RevenueCat calls for the billing screen, with kind choosing the branch.
 * Kinds 0 and 1 take a PurchasesError, show its message as a toast and close the activity. Any
 * other kind takes CustomerInfo. It records whether anything was bought and shows the purchase
 * result. It then loads the offerings and hands them to OfferingsHandler, or closes the screen if
 * a one-time purchase already exists. The activity must be an ActivityBilling in that branch, or
 * the casts throw.
 */
package billing

import android.widget.Toast
import app.metadata.ViewUtils2
import app.paywall.ActivePlansProvider
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import app.format.InstanceProvider

class BillingResultHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val billing = arg as PurchasesError
                val currentActivity = activity as BaseActivity
                val error = ActivePlansProvider.getErrorMessage(currentActivity, billing)
                ViewUtils2.makeToast(currentActivity, error, Toast.LENGTH_LONG).show()
                currentActivity.finish()
            }
            1 -> {
                val billing = arg as PurchasesError
                val currentActivity = activity as BaseActivity
                val error = ActivePlansProvider.getErrorMessage(currentActivity, billing)
                ViewUtils2.makeToast(currentActivity, error, Toast.LENGTH_LONG).show()
                currentActivity.finish()
            }
            else -> {
                val customerInfo = arg as CustomerInfo
                val isSubscriptionsEmpty = customerInfo.activeSubscriptions.isEmpty()
                val isNonSubscriptionsEmpty = customerInfo.nonSubscriptionTransactions.isEmpty()
                // Active when at least one active subscription or at least one non-subscription
                // transaction exists. For example, no subscriptions and one lifetime purchase
                // gives true.
                val isActive = !(isSubscriptionsEmpty && isNonSubscriptionsEmpty)

                val currentActivity: BaseActivity = activity
                currentActivity.updatePurchaseState(isActive)

                if (isActive) {
                    val actBilling = currentActivity as ActivityBilling
                    // The positive result is shown only if the instance does not already count as
                    // purchased, so it does not repeat. A negative result is always shown.
                    if (!InstanceProvider.getInstance(actBilling).isPurchased()) {
                        InstanceProvider.getInstance(actBilling).showPurchaseResult(true, actBilling, false)
                    }
                } else {
                    val actBilling = currentActivity as ActivityBilling
                    InstanceProvider.getInstance(actBilling).showPurchaseResult(false, actBilling, false)
                }

                // Offerings are fetched only when there are no one-time transactions. For example,
                // a user with one active subscription and no lifetime purchase still gets the
                // offerings page, while a lifetime owner closes the screen. A failed fetch goes to
                // this class with kind 1.
                if (isNonSubscriptionsEmpty) {
                    Purchases.sharedInstance.getOfferingsWith(
                        BillingResultHandler(currentActivity, 1),
                        OfferingsHandler(currentActivity, customerInfo, isActive)
                    )
                } else {
                    currentActivity.finish()
                }
            }
        }
    }
}
