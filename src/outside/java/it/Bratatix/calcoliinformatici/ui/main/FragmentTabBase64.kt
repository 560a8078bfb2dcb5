/*
 * Describes a two-tab pager that puts FragmentBase64Encoder at position 0 and
 * FragmentBase64Decoder at position 1.
 */
package it.Bratatix.calcoliinformatici.ui.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab

class FragmentTabBase64 : GeneralFragmentTab() {

    /**
     * Must match the branches of both when expressions; any other position reaches an else branch
     * and throws IllegalArgumentException.
     */
    override val tabCount: Int = 2

    override fun getTabTitle(position: Int): String {
        return when (position) {
            // The same two title resources as FragmentTabUrl.
            0 -> getString(2131886324)
            1 -> getString(2131886404)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    override fun getTabFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> createElementFragment(FragmentBase64Encoder::class.java)
            1 -> createElementFragment(FragmentBase64Decoder::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
        return fragment
    }
}
