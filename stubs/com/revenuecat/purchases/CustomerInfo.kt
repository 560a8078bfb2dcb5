// Stand-in (stubs/) for RevenueCat's customer info: what the store says the user owns.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Transaction

class CustomerInfo(
    val activeSubscriptions: Set<String>,
    val nonSubscriptionTransactions: List<Transaction>,
    val entitlements: EntitlementInfos
)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val isActive: Boolean, val periodType: PeriodType)

enum class PeriodType { NORMAL, TRIAL }
