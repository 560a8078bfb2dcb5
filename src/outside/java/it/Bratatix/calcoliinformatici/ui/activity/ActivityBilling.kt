/*
 * Supplies the billing setup for the activity, pairing a public key obtained through a native
 * library call with the product ids of three purchasable items read from string resources.
 */
package it.Bratatix.calcoliinformatici.ui.activity

import activities.BaseActivity
import billing.BillingInfo

import it.lannono.androidutils.jni.StringNativeLib

import it.Bratatix.calcoliinformatici.R

class ActivityBilling : BaseActivity() {
    override fun createBillingInfo(): BillingInfo {
        val publicKey = StringNativeLib.str347951FromJNI()
        val skus = listOf(
            getString(R.string.product_id_toolbar_icon),
            getString(R.string.product_id_dark_mode),
            getString(R.string.product_id_coffee_donation_2)
        )

        return BillingInfo(publicKey, skus)
    }
}
