/*
 * Supplies three tabs to the shared tab host (about, credits and translations), mapping each
 * position to a fragment and a title.
 */
package it.Bratatix.calcolielettrici.ui.various

import androidx.fragment.app.Fragment

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.FragmentAbout

class FragmentTabAbout: GeneralFragmentTab() {

    override fun getTabCount(): Int = 3

    /**
     * Positions 0 to 2 must match getTabTitle and getTabCount; any other position throws instead
     * of falling back to a default page.
     */
    override fun getTabFragment(position: Int): Fragment = when(position) {
        0 -> FragmentAbout()
        1 -> FragmentCrediti()
        2 -> FragmentTraduzioni()
        else -> throw IllegalArgumentException("Posizione tab non valida: $position")
    }

    override fun getTabTitle(position: Int): String = when(position) {
        0 -> getString(R.string.about)
        1 -> getString(R.string.credits)
        2 -> getString(R.string.translations)
        else -> throw IllegalArgumentException("Posizione tab non valida: $position")
    }
}
