package app.calc.color

/**
 * Outcome of RaidCalculation: the disk size (TB), how many disks hold data, protection and
 * nothing, and the read/write speed as a multiple of one disk.
 */
class RaidResult(
    val diskSize: Double,
    val availableDisks: Int,
    val protectionDisks: Int,
    val unusedDisks: Int,
    val readSpeed: Int,
    val writeSpeed: Int,
)
