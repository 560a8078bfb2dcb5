/*
 * Holds two fixed tabs: position 0 converts text to ASCII and position 1 converts ASCII back to
 * text. getTabTitle and getTabFragment must use the same position mapping, and any other position
 * throws IllegalArgumentException.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab

class FragmentTabTextAscii : GeneralFragmentTab() {
    /**
     * Must equal the number of when branches below, or a requested position would reach the
     * throwing else branch.
     */
    override fun getTabCount(): Int = 2

    override fun getTabTitle(posizione: Int): String = when (posizione) {
        0 -> getString(R.string.string_to_ascii_title)
        1 -> getString(R.string.ascii_to_string_title)
        else -> throw IllegalArgumentException("Posizione fragment non gestita: $posizione")
    }

    override fun getTabFragment(posizione: Int): Fragment = when (posizione) {
        0 -> createElementFragment(FragmentStringToAscii::class.java)
        1 -> createElementFragment(FragmentAsciiToString::class.java)
        else -> throw IllegalArgumentException("Posizione fragment non gestita: $posizione")
    }
}
