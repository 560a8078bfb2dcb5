/*
 * Base for calculation screens, driven by the Feature passed in the fragment's arguments. onCreate
 * builds the Presenter from that Feature, and onStart may show an ad when the activity is not
 * ready. onViewCreated sets the action bar title and registers two menu providers that are active
 * only while the fragment is resumed.
 */
package it.Bratatix.calcoliinformatici.ui.various

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import ads.FlagStore
import catalog.Feature
import catalog.FeatureCatalog
import helpers.CalcoloMenuProvider
import menu.FragmentMenuProvider
import presenter.Presenter
import tutorial.TutorialConfig
import utils.FragmentUtils

open class GeneralFragmentCalcolo : GeneralFragment() {
    lateinit var presenter: Presenter
    val calcoloMenuProvider = FragmentMenuProvider(this, 6)

    /**
     * Read again on every access; it throws if the arguments or the entry are missing.
     */
    val element: Feature
        get() = requireArguments().getSerializable("BUNDLE_KEY_ELEMENT") as Feature

    open val calcoloMenu: TutorialConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // presenter is available only from onCreate onward.
        presenter = Presenter(context, FeatureCatalog(), element)
    }

    override fun onStart() {
        super.onStart()

        val activity = getGeneralActivity()
        // An ad is shown only when the activity is not ready and the ads flag is on.
        if (activity.isReady)
            return

        if (FlagStore.of(activity).adsEnabled.get())
            activity.adManager?.showAd(activity, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inizializzo l'ActionBar title.
        val newTitle = FragmentUtils.getTitle(this, element.titleId)
        getGeneralActivity().supportActionBar?.title = newTitle

        requireActivity().addMenuProvider(calcoloMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val context = requireContext()
        // The property is read before the local variable of the same name hides it below.
        val config = calcoloMenu
        val title = FragmentUtils.getTitle(this, element.titleId)
        val calcoloMenu = CalcoloMenuProvider(context, config, title)
        requireActivity().addMenuProvider(calcoloMenu, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    companion object {
    }

    fun refresh() {
        getGeneralActivity().refresh()
    }
}
