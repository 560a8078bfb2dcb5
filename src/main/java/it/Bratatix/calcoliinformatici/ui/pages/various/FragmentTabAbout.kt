/*
 * Supplies the about screen's three tab pages and their titles: about, credits and translations.
 * Any position outside 0 to 2 throws.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R

class FragmentTabAbout : GeneralFragmentTab() {

    /**
     * Must match the branches in both when blocks below.
     */
    override val tabCount: Int = 3

    override fun getTabFragment(i: Int): Fragment = when (i) {
        0 -> FragmentAbout()
        1 -> FragmentCrediti()
        2 -> FragmentTraduzioni()
        else -> throw IllegalArgumentException("Posizione tab non valida: $i")
    }

    override fun getTabTitle(i: Int): String = when (i) {
        0 -> getString(R.string.about)
        1 -> getString(R.string.crediti)
        2 -> getString(R.string.traduzioni)
        else -> throw IllegalArgumentException("Posizione tab non valida: $i")
    }

}
