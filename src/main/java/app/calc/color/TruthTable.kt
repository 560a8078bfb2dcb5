package app.calc.color

/**
 * Truth table of a logic gate: the label of input B (null for single-input gates), the label of
 * the output and the rows in counting order.
 */
class TruthTable(
    @JvmField val inputBLabel: String?,
    @JvmField val outputLabel: String
) {
    @JvmField
    val rows: MutableList<TruthRow> = ArrayList()
}

/**
 * One row of a truth table; inputB is null for single-input gates.
 */
class TruthRow(
    @JvmField val inputA: Int,
    @JvmField val inputB: Int?,
    @JvmField val output: Int
)
