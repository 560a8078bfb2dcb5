package pdf.blocks

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.dispatch2.CellMargins
import app.dispatch2.Color2
import app.dispatch2.Dimension
import kotlin.math.max
import kotlin.math.min

/**
 * A piece of a PDF page. A block is first laid out for the width it gets ([layout]), which fixes
 * its [height]; then it is drawn ([draw]). Sizes are in points (1/72 inch), the unit of
 * [android.graphics.pdf.PdfDocument] pages.
 */
abstract class Block {

    /** Inner space between the block's area (and its background) and its content. */
    var margin: CellMargins = CellMargins()

    /** Minimum size of the block's area. */
    var dimension: Dimension = Dimension()

    /** Fill of the block's whole area, drawn under its content. */
    var backgroundColor: Color2? = null

    /** The builder the block was added to, if it was added at the top level. */
    var parent: PdfBuilder? = null

    /** Width of the block's area after [layout]. */
    var width = 0f
        private set

    /** Height of the block's area after [layout]. */
    var height = 0f
        private set

    /** Width given to the block by its container in the last [layout]. */
    protected var availableWidth = 0f
        private set

    /** Width left to the content once the margins are taken off. */
    protected var contentWidth = 0f
        private set

    protected var rtl = false
        private set

    /**
     * Lays the block out in [availableWidth] points and returns its height.
     */
    fun layout(availableWidth: Float, rtl: Boolean): Float {
        this.availableWidth = availableWidth
        this.rtl = rtl
        width = if (dimension.width > 0) min(dimension.width.toFloat(), availableWidth) else availableWidth
        contentWidth = max(1f, width - margin.horizontal)
        val contentHeight = layoutContent(contentWidth)
        height = max(contentHeight + margin.vertical, dimension.height.toFloat())
        return height
    }

    /** Lays the content out in [width] points and returns its height. */
    protected abstract fun layoutContent(width: Float): Float

    /**
     * Draws the block with the top start corner of the width given to it at [left], [top]. A block
     * narrower than that width (a [dimension] width) keeps to the start side.
     */
    fun draw(canvas: Canvas, left: Float, top: Float) {
        val blockLeft = if (rtl) left + availableWidth - width else left
        backgroundColor?.let { fill(canvas, it, blockLeft, top, blockLeft + width, top + height) }
        val contentLeft = blockLeft + if (rtl) margin.end else margin.start
        drawContent(canvas, contentLeft, top + margin.top)
    }

    /** Draws the content; [left], [top] is the top left corner of the content box. */
    protected abstract fun drawContent(canvas: Canvas, left: Float, top: Float)

    /**
     * Offsets from the top of the block, ascending, where it may be cut across two pages without
     * cutting through a line of text. Empty for blocks that can only be cut anywhere.
     */
    open fun breaks(): List<Float> = emptyList()

    companion object {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

        @JvmStatic
        fun fill(canvas: Canvas, color: Color2, left: Float, top: Float, right: Float, bottom: Float) {
            fillPaint.color = color.color
            val radius = color.radius.toFloat()
            if (radius > 0f) {
                canvas.drawRoundRect(RectF(left, top, right, bottom), radius, radius, fillPaint)
            } else {
                canvas.drawRect(left, top, right, bottom, fillPaint)
            }
        }
    }
}
