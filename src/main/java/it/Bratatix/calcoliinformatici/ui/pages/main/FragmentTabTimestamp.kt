/*
 * Sets up a three-tab timestamp page. Position 0 converts a timestamp to a date, position 1
 * converts a date to a timestamp, and position 2 shows the current time. tabCount is 3, so both
 * when blocks cover positions 0 through 2.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabTimestamp : GeneralFragmentTab() {
    override val tabCount: Int
        get() = 3


    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> newTabFragment(FragmentTimestampToDate::class.java)
            1 -> newTabFragment(FragmentTimestampFromDate::class.java)
            2 -> newTabFragment(FragmentTimestampNow::class.java)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }

    /**
     * Each title index matches the fragment index in getTabFragment; reordering one list without
     * the other mislabels the tabs.
     */
    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.timestamp_to_date)
            1 -> getString(R.string.date_to_timestamp)
            2 -> getString(R.string.now)
            else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
        }
    }
}
