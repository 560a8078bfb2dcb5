/*
 * Fills the billing screen once RevenueCat returns the offerings. It hides the banner and closes
 * the screen when there is no current offering. Otherwise it shows the three-month, annual and
 * lifetime packages, and shows the trial button when it applies. It then sets the annual package's
 * banner to either a trial notice or a savings percentage. Later setBanner calls replace earlier
 * ones, so the savings banner wins over the trial banner when both apply.
 */
package billing

import android.view.View
import android.widget.LinearLayout
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PeriodType
import it.Bratatix.calcoliinformatici.R
import it.lannono.butils.ui.SkuView
import it.lannono.butils.ui.TrialButtonView
import serialization.SubscriptionListener
import java.util.Locale

class OfferingsHandler(
    private val activity: BaseActivity,
    private val customerInfo: CustomerInfo,
    private val hasPurchases: Boolean
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val offerings = arg as Offerings
        val currentActivity: BaseActivity = activity
        (currentActivity.binding.bannerLayout as LinearLayout).visibility = View.GONE
        val current = offerings.current
        if (current == null) {
            currentActivity.finish()
            return
        }
        currentActivity.entitlementConfig
        // Only a metadata value that is literally the Boolean true counts as a sale; a missing key
        // or a value of another type gives false.
        val isSale = (offerings.current?.metadata?.get("is_sale") as? Boolean) == true

        currentActivity.showPackage(current.threeMonth, currentActivity.binding.threeMonthSku as SkuView, customerInfo, isSale)
        currentActivity.showPackage(current.annual, currentActivity.binding.annualSku as SkuView, customerInfo, isSale)
        // The lifetime package is always shown with the sale flag false.
        currentActivity.showPackage(current.lifetime, currentActivity.binding.lifetimeSku as SkuView, customerInfo, false)

        val annual = current.annual
        if (annual != null) {
            val product = annual.product

            if (product != null) {
                val freeTrialOption = product.subscriptionOptions?.freeTrial
                // The trial button appears only when the annual product offers a free-trial option
                // and the customer has bought nothing. Its description shows the annual price, and
                // its listener is built with kind 1.
                if (freeTrialOption != null && !hasPurchases) {
                    with(currentActivity.binding.trialButton as TrialButtonView) {
                        visibility = View.VISIBLE
                        setDescription(
                            currentActivity.getString(
                                R.string.butils_start_trial_button_descr,
                                product.price.formatted
                            )
                        )
                        setOnButtonClickListener(
                            SubscriptionListener(1, currentActivity, customerInfo)
                        )
                    }
                }
            }
        }

        // True if any active entitlement is in a trial period; the annual card then gets the trial
        // banner.
        val hasTrialActive = customerInfo.entitlements.active.values.any {
            it.periodType == PeriodType.TRIAL
        }
        if (hasTrialActive) {
            (currentActivity.binding.annualSku as SkuView).setBanner(currentActivity.getString(R.string.butils_trial))
        }

        // No savings banner is computed during a sale, so a trial banner set above stays in place.
        if (!isSale) {
            val threeMonthPrice = current.threeMonth?.product?.price
            val annualPrice = current.annual?.product?.price
            if (threeMonthPrice != null && annualPrice != null) {
                // Yearly cost when renewing the three-month plan four times
                val threeMonthYearlyPrice = threeMonthPrice.amountMicros / 1_000_000.0 * 4
                val annualPriceValue = annualPrice.amountMicros / 1_000_000.0

                // The savings are shown only when the annual plan costs less than four three-month
                // terms. For example, 3,000,000 micros gives 12.0 per year, and an annual price of
                // 9.99 gives 100 − 999/12 = 16.75, rounded up to 17 with the percent string
                // appended.
                if (threeMonthYearlyPrice > 0 && annualPriceValue > 0 && threeMonthYearlyPrice > annualPriceValue) {
                    val savingsPercentage = 100 - annualPriceValue * 100 / threeMonthYearlyPrice
                    (currentActivity.binding.annualSku as SkuView).setBanner(
                        if (savingsPercentage > 0 && savingsPercentage < 100)
                            currentActivity.getString(
                                R.string.butils_risparmio,
                                String.format(
                                    Locale.getDefault(),
                                    "%d%s",
                                    Math.ceil(savingsPercentage).toInt(),
                                    currentActivity.getString(R.string.punt_percent)
                                )
                            )
                        else
                            null
                    )
                }
            }
        }
    }
}
