// Stand-in (stubs/): the RevenueCat Kotlin helpers that take lambdas instead of callback objects.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Unlike RevenueCat's version, this stub takes no cache fetch policy argument; the callback object
 * only forwards each result to the matching lambda.
 */
fun Purchases.getCustomerInfoWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo) -> Unit
) = getCustomerInfo(object : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
    override fun onError(error: PurchasesError) = onError(error)
})

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (offerings: Offerings) -> Unit
) = getOfferings(object : ReceiveOfferingsCallback {
    override fun onReceived(offerings: Offerings) = onSuccess(offerings)
    override fun onError(error: PurchasesError) = onError(error)
})

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit
) = purchase(purchaseParams, object : PurchaseCallback {
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) =
        onSuccess(storeTransaction, customerInfo)

    override fun onError(error: PurchasesError, userCancelled: Boolean) = onError(error, userCancelled)
})
