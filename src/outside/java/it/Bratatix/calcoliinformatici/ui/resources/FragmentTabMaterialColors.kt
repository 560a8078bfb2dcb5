/*
 * Shows one scrollable tab for each entry of MaterialColor.colors, titled from that entry's string
 * resource and filled with a FragmentMaterialColors. The tab position is the index into colors, so
 * tab order follows the list order.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab
import core.MaterialColor

class FragmentTabMaterialColors : GeneralFragmentTab() {
    val colors = MaterialColor.colors

    override fun getTabCount(): Int = colors.size

    override fun getTabTitle(posizione: Int): String = getString(colors[posizione].nameResId)

    override fun getTabFragment(posizione: Int): Fragment {
        val fragment = createElementFragment(FragmentMaterialColors::class.java)
        // The safe call writes the position only into an arguments bundle that
        // createElementFragment already attached; if arguments is null, no index is stored.
        fragment.arguments?.putInt("MATERIAL_COLOR_INDEX", posizione)

        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrollable mode is set after super has built the view, because the tab count follows the
        // size of colors and is not fixed.
        binding!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }
}
