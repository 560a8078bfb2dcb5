package app.dispatch2

/**
 * Column layout of a PDF table or row: one entry per column, each the column's share of the row
 * width in percent (the entries of a layout sum to 100).
 */
class ColumnWidths(@JvmField val widths: IntArray) {

    val size: Int
        get() = widths.size

    /** Width of column [index] when the whole row is [rowWidth] points wide. */
    fun widthOf(index: Int, rowWidth: Float): Float = rowWidth * widths[index] / 100f
}
