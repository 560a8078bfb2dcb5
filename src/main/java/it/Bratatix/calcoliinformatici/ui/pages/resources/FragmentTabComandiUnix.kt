/*
 * Hosts one scrollable tab per UnixCommandSection section. Each tab is titled from its section's
 * titleRes, and its content is a FragmentComandiUnix that receives the tab position under
 * GRUPPO_COMANDI_INDEX. tabCount comes from the same list, so every position is a valid section
 * index.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import app.calc.color.UnixCommandSection

class FragmentTabComandiUnix : GeneralFragmentTab() {
    override val tabCount: Int
        get() = groups.size

    private val groups = UnixCommandSection.sections

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the binding is null. In scrollable mode the tabs keep their width
        // and scroll sideways instead of shrinking to fit.
        binding!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }


    override fun getTabTitle(position: Int): String =
        getString(groups[position].titleRes)

    override fun getTabFragment(position: Int): Fragment {
        return newTabFragment(FragmentComandiUnix::class.java).apply {
            // If the new fragment has no arguments bundle, the safe call skips putInt and no index
            // is stored.
            arguments?.putInt("GRUPPO_COMANDI_INDEX", position)
        }
    }
}
