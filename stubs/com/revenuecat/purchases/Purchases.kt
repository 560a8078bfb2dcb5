// Stand-in (stubs/) for the RevenueCat SDK. It answers unpaid: the customer has no entitlements,
// no subscriptions and no purchases; offerings and purchases fail as with no store reachable.
// Main code has no way to make it answer paid: the customer info lives in a private field that
// only tests set (by reflection). Callbacks arrive on the main thread, as with the SDK.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor() {

    private var customerInfo: CustomerInfo =
        CustomerInfo(emptySet(), emptyList(), EntitlementInfos(emptyMap()))

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo
        post { callback.onReceived(info) }
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo
        post { callback.onReceived(info) }
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        post { callback.onError(noStore()) }
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        post { callback.onError(noStore(), false) }
    }

    private fun noStore() = PurchasesError(
        PurchasesErrorCode.StoreProblemError, "No store is reachable here."
    )

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}
