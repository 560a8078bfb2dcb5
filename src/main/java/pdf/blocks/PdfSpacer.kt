package pdf.blocks

import android.graphics.Canvas
import app.dispatch2.Color2

/**
 * Empty vertical space of [size] points; with a [color] it is a bar of that colour, [barWidth] points
 * wide (0 or less: the whole width).
 */
class PdfSpacer(private val size: Int, private val barWidth: Int = 0) : Block() {

    var color: Color2? = null

    override fun layoutContent(width: Float): Float = size.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        val color = color ?: return
        val w = if (barWidth > 0) minOf(barWidth.toFloat(), contentWidth) else contentWidth
        val barLeft = if (rtl) left + contentWidth - w else left
        fill(canvas, color, barLeft, top, barLeft + w, top + size)
    }
}
