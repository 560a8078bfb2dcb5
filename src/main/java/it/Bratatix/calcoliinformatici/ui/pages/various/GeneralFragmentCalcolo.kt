/*
 * Base for calculator pages. Each page reads its CalculatorElement from the "BUNDLE_KEY_ELEMENT"
 * argument, uses it to build a FavoriteTabLoader in onCreate and titles the action bar with it in
 * onViewCreated. onStart asks the host activity to preload an interstitial for non-premium users
 * once ad consent is initialised, and showInterstitialAd lets a subclass hand the showing decision
 * to BaseActivity.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.consent.AdsConsentManager
import app.format.GuideMenuProvider
import guide.Guide
import app.tabs.FavoriteTabLoader
import app.menu.FragmentMenuProvider
import app.utils.formattedFragmentString
import tabs.CalculatorElement
import tabs.TabSections

open class GeneralFragmentCalcolo : GeneralFragment() {
    lateinit var calculator: FavoriteTabLoader

    val calculationMenuProvider: FragmentMenuProvider = FragmentMenuProvider(this, 8)

    open val calculationSpec: Guide?
        get() = null

    /**
     * Read from the arguments on every access; throws if there are no arguments or the value is
     * not a CalculatorElement.
     */
    val element: CalculatorElement
        get() = requireArguments().getSerializable("BUNDLE_KEY_ELEMENT") as CalculatorElement

    fun showInterstitialAd() {
        generalActivity.showInterstitialAd()
    }

    override // androidx.fragment.app.Fragment
    fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        calculator = FavoriteTabLoader(requireContext(), TabSections(), element)
    }

    override // androidx.fragment.app.Fragment
    fun onStart() {
        super.onStart()
        val generalActivity1: BaseActivity = generalActivity
        if (!generalActivity1.isPremiumUser()) {
            // No load is attempted before the consent manager reports itself initialised.
            if (AdsConsentManager.getInstance(generalActivity1).initialized.get()) {
                generalActivity1.interstitialManager?.loadAd(generalActivity1, "")
            }
        }
    }

    override // androidx.fragment.app.Fragment
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: AppCompatActivity = generalActivity
        val title = formattedFragmentString(this, element.titleResId)
        activity.supportActionBar?.title = title
        requireActivity().addMenuProvider(this.calculationMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // The guide menu gets calculationSpec, which is null unless a subclass overrides it.
        requireActivity().addMenuProvider(
            GuideMenuProvider(
                requireContext(), this.calculationSpec,
                formattedFragmentString(this, element.titleResId)
            ), viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    companion object
}
