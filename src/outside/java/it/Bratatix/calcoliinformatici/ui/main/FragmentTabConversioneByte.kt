/*
 * Describes a three-tab pager holding FragmentConversioneByte1024, FragmentConversioneByte1000 and
 * FragmentConversioneByteTutti at positions 0, 1 and 2.
 */
package it.Bratatix.calcoliinformatici.ui.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab

class FragmentTabConversioneByte : GeneralFragmentTab() {

    /**
     * Covers positions 0 to 2; getTabTitle and getTabFragment must gain or lose a branch together
     * with this count, or the extra position throws.
     */
    override val tabCount: Int = 3

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(2131886710)
            1 -> getString(2131886709)
            2 -> getString(2131886950)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    override fun getTabFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> createElementFragment(FragmentConversioneByte1024::class.java)
            1 -> createElementFragment(FragmentConversioneByte1000::class.java)
            2 -> createElementFragment(FragmentConversioneByteTutti::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
        return fragment
    }
}
