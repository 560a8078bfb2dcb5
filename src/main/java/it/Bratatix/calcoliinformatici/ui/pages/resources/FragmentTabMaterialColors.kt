/*
 * Hosts one scrollable tab per MaterialColor.palette group. Each tab is titled by its group's
 * nameResId, and its content is a FragmentMaterialColors that receives the tab position under that
 * fragment's own key constant.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import app.calc.color.MaterialColor

class FragmentTabMaterialColors : GeneralFragmentTab() {
    /**
     * Derived from palette, so every tab position is a valid palette index for the title and for
     * the child fragment.
     */
    override val tabCount: Int
        get() = groups.size

    /**
     * tabCount is a getter with no backing field, so it can refer to groups even though groups is
     * declared after it.
     */
    private val groups = MaterialColor.palette

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrollable mode keeps each tab at its own width and lets the tab row scroll.
        binding!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }


    override fun getTabTitle(position: Int): String =
        getString(groups[position].nameResId)

    override fun getTabFragment(position: Int): Fragment {
        return newTabFragment(FragmentMaterialColors::class.java).apply {
            // The shared constant keeps the written key identical to the one
            // FragmentMaterialColors reads; if arguments is null, no index is stored.
            arguments?.putInt(FragmentMaterialColors.INDEX_MATERIAL_COLOR_PARAM, position)
        }
    }
}
