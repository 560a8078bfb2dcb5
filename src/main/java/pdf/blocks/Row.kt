package pdf.blocks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.dispatch2.ColumnWidths
import kotlin.math.abs
import kotlin.math.max

/**
 * Blocks side by side, one per column of [layout]; the row is as tall as its tallest cell. The
 * first column is on the start side (the right in a right-to-left document).
 */
class Row(val layout: ColumnWidths) : Block() {

    val blocks = ArrayList<Block>()

    /** How cells of different heights line up (see [HorizontalAlignment]). */
    var horizontalAlignment = HorizontalAlignment.START

    /** Set by [PdfTable]: each cell gets a thin frame. */
    internal var bordered = false

    private var cellOffsets = FloatArray(0)
    private var cellsHeight = 0f

    fun add(block: Block) {
        blocks.add(block)
    }

    /** Blocks past the last column have no place in the row. */
    private val cellCount: Int
        get() = minOf(blocks.size, layout.size)

    override fun layoutContent(width: Float): Float {
        val count = cellCount
        var rowHeight = 0f
        for (i in 0 until count) {
            rowHeight = max(rowHeight, blocks[i].layout(layout.widthOf(i, width), rtl))
        }
        cellOffsets = FloatArray(count) { i ->
            when (horizontalAlignment) {
                HorizontalAlignment.START -> 0f
                HorizontalAlignment.CENTER -> (rowHeight - blocks[i].height) / 2f
                HorizontalAlignment.END -> rowHeight - blocks[i].height
            }
        }
        cellsHeight = rowHeight
        return rowHeight
    }

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        var offset = 0f
        for (i in 0 until layout.size) {
            val cellWidth = layout.widthOf(i, contentWidth)
            val cellLeft = if (rtl) left + contentWidth - offset - cellWidth else left + offset
            if (i < cellCount) {
                blocks[i].draw(canvas, cellLeft, top + cellOffsets[i])
            }
            if (bordered) {
                canvas.drawRect(cellLeft, top, cellLeft + cellWidth, top + cellsHeight, borderPaint)
            }
            offset += cellWidth
        }
    }

    /**
     * A cut is safe where no cell is cut through a line: above a cell, below it, or at one of its
     * own breaks.
     */
    override fun breaks(): List<Float> {
        val count = cellCount
        val tops = FloatArray(count) { margin.top + cellOffsets[it] }
        val cellBreaks = List(count) { i -> blocks[i].breaks().map { tops[i] + it } }
        val candidates = sortedSetOf<Float>()
        for (i in 0 until count) {
            candidates.add(tops[i])
            candidates.add(tops[i] + blocks[i].height)
            candidates.addAll(cellBreaks[i])
        }
        return candidates.filter { cut ->
            cut > 0f && cut < height && (0 until count).all { i ->
                cut <= tops[i] + EPSILON ||
                    cut >= tops[i] + blocks[i].height - EPSILON ||
                    cellBreaks[i].any { abs(it - cut) < EPSILON }
            }
        }
    }

    companion object {
        private const val EPSILON = 0.01f

        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 0.5f
            color = Color.GRAY
        }
    }
}
