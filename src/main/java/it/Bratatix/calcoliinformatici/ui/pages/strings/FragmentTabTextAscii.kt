/*
 * Builds a two-tab page pairing FragmentStringToAscii and FragmentAsciiToString.
 * GeneralFragmentTab receives tabCount, and for positions 0 and 1 it receives a title and a
 * fragment made by newTabFragment. Any other position throws IllegalArgumentException, so tabCount
 * and both when blocks must change together.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabTextAscii : GeneralFragmentTab() {

    override val tabCount: Int = 2

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.string_to_ascii)
            1 -> getString(R.string.ascii_to_string)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    /**
     * Position 0 must stay the string-to-ASCII direction to match its title.
     */
    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentStringToAscii::class.java)
            1 -> newTabFragment(FragmentAsciiToString::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
