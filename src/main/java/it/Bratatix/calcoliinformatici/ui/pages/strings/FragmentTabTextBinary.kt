/*
 * Builds a two-tab page holding FragmentStringToBinary at position 0 and FragmentBinaryToString at
 * position 1, each with a matching title. Positions outside 0 and 1 throw
 * IllegalArgumentException, so adding a tab means raising tabCount and extending both when blocks.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabTextBinary : GeneralFragmentTab() {

    override val tabCount: Int = 2

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.string_to_binary)
            1 -> getString(R.string.binary_to_string)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    /**
     * Title and fragment for the same position must describe the same conversion.
     */
    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentStringToBinary::class.java)
            1 -> newTabFragment(FragmentBinaryToString::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
