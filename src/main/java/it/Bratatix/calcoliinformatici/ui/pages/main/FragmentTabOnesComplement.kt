/*
 * Sets up a two-tab page for ones' complement. Position 0 converts decimal to binary and position
 * 1 converts binary to decimal. The fragment mapping and the title mapping cover the same two
 * positions, matching tabCount.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.XwaW.KxrDMYb
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabOnesComplement : GeneralFragmentTab() {
    override val tabCount: Int
        get() = 2


    /**
     * An unmapped position throws IllegalArgumentException whose message is KxrDMYb.izQUjOocZt
     * followed by the position number.
     */
    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentDecimalToOnesComplement::class.java)
            1 -> newTabFragment(FragmentOnesComplementToDecimal::class.java)
            else -> throw IllegalArgumentException(KxrDMYb.izQUjOocZt + position)
        }
    }

    /**
     * Titles use the same decimal-to-binary and binary-to-decimal strings as the other two-way
     * conversion tab pages.
     */
    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.da_decimale_a_binario)
            1 -> getString(R.string.da_binario_a_decimale)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
