// Stand-in (stubs/): RevenueCat's store models (products, prices, subscription options,
// transactions, replacement modes).
package com.revenuecat.purchases.models

interface StoreProduct {
    val id: String
    val price: Price
    val subscriptionOptions: SubscriptionOptions?
}

class Price(val formatted: String, val amountMicros: Long)

interface SubscriptionOption

class SubscriptionOptions(val basePlan: SubscriptionOption?, val freeTrial: SubscriptionOption?)

class Transaction(val productIdentifier: String)

class StoreTransaction

enum class GoogleReplacementMode { CHARGE_FULL_PRICE }
