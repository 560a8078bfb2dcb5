package it.Bratatix.calcoliinformatici.calcoli

/** Errors of the RAID calculation. */
object RaidCalculator {
    /** The chosen level needs at least [minDisks] disks. */
    class MoreDisksRequested(val minDisks: Int) : Exception()
}
