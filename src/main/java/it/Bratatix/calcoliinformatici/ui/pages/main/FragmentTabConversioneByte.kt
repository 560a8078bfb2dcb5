/*
 * Sets up a three-tab page of byte conversion fragments: multiples of 1024, multiples of 1000, and
 * all units. The two when blocks map the same positions 0 to 2, and tabCount must match them.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabConversioneByte : GeneralFragmentTab() {
    /**
     * This is a stored value fixed at construction, unlike the getters in the sibling tab pages;
     * it must equal the number of mapped positions.
     */
    override val tabCount: Int = 3

    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentConversioneByte1024::class.java)
            1 -> newTabFragment(FragmentConversioneByte1000::class.java)
            2 -> newTabFragment(FragmentConversioneByteTutti::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }


    /**
     * The titles must stay in the same order as the fragments in getTabFragment, or a tab would
     * show the wrong label.
     */
    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.multipli_di_1024)
            1 -> getString(R.string.multipli_di_1000)
            2 -> getString(R.string.tutti)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
