/*
 * Describes a two-tab pager with FragmentDecimalToTwosComplement at position 0 and
 * FragmentTwosComplementToDecimal at position 1.
 */
package it.Bratatix.calcoliinformatici.ui.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab

class FragmentTabTwosComplement : GeneralFragmentTab() {

    /**
     * Positions 0 and 1 are the only ones handled; any other position throws
     * IllegalArgumentException in both methods.
     */
    override val tabCount: Int = 2

    override fun getTabTitle(position: Int): String {
        return when (position) {
            // Same title resources as the ones'-complement and signed-magnitude tab fragments.
            0 -> getString(2131886397)
            1 -> getString(2131886395)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    override fun getTabFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> createElementFragment(FragmentDecimalToTwosComplement::class.java)
            1 -> createElementFragment(FragmentTwosComplementToDecimal::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
        return fragment
    }
}
