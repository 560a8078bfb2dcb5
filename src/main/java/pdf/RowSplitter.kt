package pdf

import app.dispatch2.CellMargins
import app.dispatch2.ColumnWidths
import functions.UnaryFunction
import pdf.blocks.Block
import pdf.blocks.Row

/**
 * Splits a sequence of blocks into blocks on multiple [Row]s
 * @param count the number of blocks to split
 * @param layout the layout of each [Row]
 */
internal class RowSplitter(
    private val layout: ColumnWidths,
    private val count: Int,
    private val generator: UnaryFunction
) {
    private val padding = CellMargins(bottom = 15)
    private val rows = ArrayList<Row>()
    private lateinit var currentRow: Row

    /**
     * Each row holds at most as many blocks as layout has columns. For example, with 3
     * entries and count 7, the rows hold 3, 3 and 1. A count of 0 still returns one empty row.
     */
    fun splitRows(): ArrayList<Row> {
        currentRow = Row(layout).apply { margin = padding }
        for (i in 0 until count) {
            // The generator is called with indexes 0 until count, and each result must be a Block.
            val block = generator.invoke(i) as Block
            if (currentRow.blocks.size >= layout.size) {
                rows.add(currentRow)
                currentRow = Row(layout).apply { margin = padding }
            }
            currentRow.add(block)
        }
        rows.add(currentRow)
        return rows
    }

}
