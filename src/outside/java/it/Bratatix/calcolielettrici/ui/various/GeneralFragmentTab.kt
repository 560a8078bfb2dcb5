/*
 * Serves as the base for screens made of swipeable tabs: subclasses give the tab count plus a
 * fragment and a title per position, and this class builds the pager, sets a TabPagerAdapter on it
 * and lets TabLayoutMediator label the tabs. The binding exists only between onCreateView and
 * onDestroyView, so members that use it must run while the view exists. PDF and color-format
 * queries are forwarded to the child fragment currently shown.
 */
package it.Bratatix.calcolielettrici.ui.various

import bindings.PagerBinding
import adapters.TabPagerAdapter
import elements.Element

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragment

abstract class GeneralFragmentTab : GeneralFragment() {
    abstract fun getTabCount(): Int
    var binding: PagerBinding? = null

    abstract fun getTabFragment(position: Int): Fragment
    abstract fun getTabTitle(position: Int): String

    /**
     * The pager is looked up first and then the tab layout; missingId tracks which one was absent
     * so the exception names that resource, and only when both exist is the binding stored and the
     * root returned.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        if (pager != null) {
            missingId = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
            if (tabLayout != null) {
                val root = view as LinearLayout
                binding = PagerBinding(root, pager, tabLayout, 9)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views; any binding!! access
        // after this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        removeActionBarElevation()

        val pagerAdapter = TabPagerAdapter(this)
        binding!!.pager.apply {
            adapter = pagerAdapter
            // A limit of 2 keeps pages up to two positions away from the current one created, so
            // with three tabs every page stays alive from any position.
            offscreenPageLimit = 2
        }

        // The mediator asks getTabTitle for each position and, once attached, keeps the selected
        // tab and the pager page in step.
        TabLayoutMediator(binding!!.tabLayout, binding!!.pager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    fun createElementFragment(c: Class<out Fragment>): Fragment {
        // This fragment's arguments must hold an Element under BUNDLE_KEY_ELEMENT, and the same
        // element is passed on to the new fragment under that key.
        val element = arguments?.getSerializable("BUNDLE_KEY_ELEMENT") as? Element
            ?: throw IllegalArgumentException("Nessun elemento è stato passato come argomento del fragment tab")

        // newInstance needs an accessible no-argument constructor on the given class and throws
        // otherwise.
        return c.newInstance().apply {
            arguments = bundleOf("BUNDLE_KEY_ELEMENT" to element)
        }
    }

    fun getCurrentFragment(): Fragment? {
        val currentPosition = binding!!.pager.currentItem
        // Looks up the child fragment tagged "f" followed by the current position, e.g. "f1" for
        // the second tab, and returns null when no fragment has that tag.
        val tag = "f$currentPosition"
        return childFragmentManager.findFragmentByTag(tag)
    }

    final override val pdfDocument: PdfDocument?
        get() = (getCurrentFragment() as? GeneralFragment)?.pdfDocument

    final override val isRgbEsadecimale: Boolean
        get() = (getCurrentFragment() as? GeneralFragment)?.isRgbEsadecimale ?: false
}
