/*
 * Gives ViewPager2 one page per tab. Each page is a new FragmentListaCalcoli whose arguments hold
 * only its position under "TAB_POSITION". The page count follows the size of the tabs list.
 */
package app.tabs

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentPagerCalcoli

/** Adapter del ViewPager2 con una pagina per scheda. */
class TabPagerAdapter(
    val tabs: List<CalculatorTab>,
    parent: FragmentPagerCalcoli,
    val host: FragmentPagerCalcoli
) : FragmentStateAdapter(parent) {

    @JvmField val context: Context = parent.requireContext()

    override fun createFragment(position: Int): Fragment {
        val fragment = FragmentListaCalcoli()

        // Because the position travels in the arguments bundle, it survives when the fragment is
        // recreated from saved state.
        fragment.arguments = bundleOf("TAB_POSITION" to position)

        return fragment
    }

    override fun getItemCount(): Int = tabs.size
}
