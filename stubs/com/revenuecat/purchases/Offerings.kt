// Stand-in (stubs/) for RevenueCat's offerings: the packages the paywall can sell.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?)

/**
 * The SDK Offering also exposes availablePackages, monthly and weekly, which this class lacks.
 */
class Offering(val metadata: Map<String, Any>, private val availablePackages: List<Package>) {
    val lifetime: Package? get() = byType(PackageType.LIFETIME)
    val annual: Package? get() = byType(PackageType.ANNUAL)
    val threeMonth: Package? get() = byType(PackageType.THREE_MONTH)

    private fun byType(type: PackageType) = availablePackages.firstOrNull { it.packageType == type }
}

class Package(val packageType: PackageType, val product: StoreProduct)

enum class PackageType { LIFETIME, ANNUAL, THREE_MONTH }
