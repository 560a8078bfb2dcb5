package app.calc.color

import components.SpinnerItem
import it.Bratatix.calcoliinformatici.R

/**
 * RAID levels in the order RaidCalculation reads by ordinal, with the fewest disks each needs.
 */
enum class RaidType(@JvmField val minDisks: Int, @JvmField val labelRes: Int) : SpinnerItem {
    RAID_0(2, R.string.raid_0),
    RAID_1(2, R.string.raid_1),
    RAID_5(3, R.string.raid_5),
    RAID_6(4, R.string.raid_6),
    RAID_10(4, R.string.raid_10),
    RAID_50(6, R.string.raid_50),
    RAID_60(8, R.string.raid_60),
}
