/*
 * Hosts one tab per Unix command group, each tab a FragmentComandiUnix that is told which group to
 * show by its index. The tab count and titles come from CommandGroup.groups, so tab i pairs with
 * groups[i], the same entry the child reads.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab
import model.CommandGroup

/**
 * Tab Layout con un tab per ogni gruppo di comandi Unix.
 */
class FragmentTabComandiUnix : GeneralFragmentTab() {
    private val commandGroups = CommandGroup.groups

    override fun getTabFragment(tabIndex: Int): Fragment =
        createElementFragment(FragmentComandiUnix::class.java).also {
            // Writes the tab index under the key that FragmentComandiUnix reads in onViewCreated.
            it.arguments?.putInt(
                "GRUPPO_COMANDI_INDEX",
                tabIndex
            )
        }

    override fun getTabCount(): Int = commandGroups.size

    override fun getTabTitle(tabIndex: Int): String =
        getString(commandGroups[tabIndex].titleResId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the tab strip is switched to scrollable mode, so tabs keep their
        // width and scroll when the groups do not fit across the screen.
        super.onViewCreated(view, savedInstanceState)
        (binding!!.content as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE
    }
}
