/*
 * Base for pages split into tabs. onCreateView inflates fragment_tab and binds the pager, tab
 * container and tab layout by hand. onViewCreated hooks a TabFragmentAdapter to the pager and
 * names each tab through getTabTitle, and subclasses supply tabCount, getTabFragment and
 * getTabTitle. Export questions are forwarded to whichever tab is on screen. binding is non-null
 * only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.utils.applyInsets
import app.utils.disableOverscroll
import it.Bratatix.calcoliinformatici.databinding.FragmentTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fragments.TabFragmentAdapter
import it.Bratatix.calcoliinformatici.R
import tabs.CalculatorElement

abstract class GeneralFragmentTab : GeneralFragment() {

    var binding: FragmentTabBinding? = null

    abstract fun getTabFragment(index: Int): Fragment

    abstract val tabCount: Int

    abstract fun getTabTitle(index: Int): String

    /**
     * Delegates to the visible tab; a tab that is not a GeneralFragment, or not yet created,
     * yields null.
     */
    final override val pdfDocument: PdfDocument?
        get() {
            val currentTabFragment: Fragment? = currentTabFragment
            return if (currentTabFragment is GeneralFragment) {
                currentTabFragment.pdfDocument
            } else null
        }


    /**
     * Delegates to the visible tab; a tab that is not a GeneralFragment, or not yet created,
     * yields false.
     */
    final override val isReadyForExport: Boolean
        get() {
            val currentTabFragment: Fragment? = currentTabFragment
            return if (currentTabFragment is GeneralFragment) {
                currentTabFragment.isReadyForExport
            } else false
        }


    /**
     * Passes this page's element on to the new tab. newInstance needs a public no-argument
     * constructor, and a missing element throws IllegalArgumentException.
     */
    fun newTabFragment(fragmentClass: Class<*>): Fragment {
        val element: CalculatorElement =
            arguments?.getSerializable("BUNDLE_KEY_ELEMENT") as? CalculatorElement
                ?: throw IllegalArgumentException("Nessun elemento è stato passato come argomento del fragment tab")
        val fragment: Fragment = fragmentClass.newInstance() as Fragment
        fragment.setArguments(bundleOf(Pair("BUNDLE_KEY_ELEMENT", element)))
        return fragment
    }

    final override // androidx.fragment.app.Fragment
    fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_tab, viewGroup, false)
        // missingId moves on to the next view after each one is found, so the exception names the
        // first view missing from the layout.
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        if (pager != null) {
            missingId = R.id.tabContainer
            val tabContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.tabContainer)
            if (tabContainer != null) {
                missingId = R.id.tab_layout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                if (tabLayout != null) {
                    val root = view as LinearLayout
                    this.binding = FragmentTabBinding(root, pager, tabContainer, tabLayout)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override // androidx.fragment.app.Fragment
    fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not kept; any binding!! after this point throws.
        this.binding = null
    }

    override // androidx.fragment.app.Fragment
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBarElevation()
        val adapter: TabFragmentAdapter? = TabFragmentAdapter(this)
        binding!!.pager.adapter = adapter
        // Keeps two pages on each side of the current one alive.
        binding!!.pager.offscreenPageLimit = 2
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.pager
        ) { tab, position -> tab.setText(getTabTitle(position)) }.attach()
        binding!!.tabContainer.applyInsets(
            if (isInMainNavigation) 4 else 5,
            true
        )
        binding!!.pager.disableOverscroll()
    }

    // ViewPager2's adapter tags its fragments as "f" + position
    val currentTabFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag("f" + binding!!.pager.currentItem)
}
