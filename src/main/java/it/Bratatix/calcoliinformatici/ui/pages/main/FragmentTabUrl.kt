/*
 * Sets up a two-tab page for URL handling, with the encoder at position 0 and the decoder at
 * position 1. The fragment and title mappings must stay aligned with each other and with tabCount.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabUrl : GeneralFragmentTab() {
    override val tabCount: Int
        get() = 2


    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentUrlEncoder::class.java)
            1 -> newTabFragment(FragmentUrlDecoder::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    /**
     * Uses the same encode and decode title strings as the Base64 tab page.
     */
    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.codifica)
            1 -> getString(R.string.decodifica)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
