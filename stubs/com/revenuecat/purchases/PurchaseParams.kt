// Stand-in (stubs/) for RevenueCat's purchase parameters (what to buy, what it replaces).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption

class PurchaseParams private constructor(
    val activity: Activity,
    val packageToPurchase: Package?,
    val subscriptionOption: SubscriptionOption?,
    val oldProductId: String?,
    val googleReplacementMode: GoogleReplacementMode?
) {
    /**
     * The SDK builder also accepts a StoreProduct and sets isPersonalizedPrice; this builder does
     * neither.
     */
    class Builder private constructor(
        private val activity: Activity,
        private val packageToPurchase: Package?,
        private val subscriptionOption: SubscriptionOption?
    ) {
        private var oldProductId: String? = null
        private var googleReplacementMode: GoogleReplacementMode? = null

        constructor(activity: Activity, packageToPurchase: Package) : this(activity, packageToPurchase, null)
        constructor(activity: Activity, subscriptionOption: SubscriptionOption) : this(activity, null, subscriptionOption)

        fun oldProductId(oldProductId: String): Builder = apply { this.oldProductId = oldProductId }

        fun googleReplacementMode(mode: GoogleReplacementMode): Builder = apply { this.googleReplacementMode = mode }

        fun build(): PurchaseParams =
            PurchaseParams(activity, packageToPurchase, subscriptionOption, oldProductId, googleReplacementMode)
    }
}
