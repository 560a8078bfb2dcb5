package it.Bratatix.calcoliinformatici.ui.pages.various

import app.paywall.PaywalConfig
import billing.BaseActivity
import it.Bratatix.calcoliinformatici.R

/**
 * The paywall of the PRO version: entitlement "pro", the benefits PRO unlocks (no ads, save as
 * PDF, print) and the maker's pages.
 */
class ActivityBilling : BaseActivity() {

    override val entitlementConfig: PaywalConfig = PaywalConfig(
        "pro",
        listOf(
            R.string.butils_vantaggio_niente_pubblicita,
            R.string.butils_vantaggio_salva_pdf,
            R.string.butils_vantaggio_stampa
        )
    )

    override val marketUrl: String
        get() = "market://details?id=$packageName"

    override val privacyPolicyUrl: String = "https://www.appmaker.example/privacy-policy/"

    override val termsUrl: String = "https://www.appstudio.example/terms-of-service/"

    override val supportUrl: String = "https://www.appstudio.example/support/"

    override val faqUrl: String = "https://www.appstudio.example/apps/computer_science_calculations/faq/"
}
