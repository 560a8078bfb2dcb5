/*
 * Draws a drawable at a fixed size. The content height is always imageHeight, the width shrinks to
 * fit the content box, and the leftover space is placed by alignment and text direction.
 */
package pdf.blocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import androidx.core.content.ContextCompat

/**
 * A drawable drawn [imageWidth] x [imageHeight] points.
 */
class ImageBlock(
    private val drawable: Drawable?,
    private val imageWidth: Int,
    private val imageHeight: Int,
) : Block() {

    constructor(context: Context, resId: Int, width: Int, height: Int) :
        this(ContextCompat.getDrawable(context, resId), width, height)

    /** Where the image sits across its block: start, centre or end side. */
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    override fun layoutContent(width: Float): Float = imageHeight.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        // Setting bounds on a mutated copy leaves the shared drawable's bounds alone. A null
        // drawable draws nothing.
        val image = drawable?.constantState?.newDrawable()?.mutate() ?: drawable ?: return
        val w = minOf(imageWidth.toFloat(), contentWidth)
        val free = contentWidth - w
        val fromLeft = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> free / 2f
            // A 96-point image in a 200-point box sits 104 points from the left when the text runs
            // left to right, and at 0 when it runs right to left.
            Layout.Alignment.ALIGN_OPPOSITE -> if (rtl) 0f else free
            else -> if (rtl) free else 0f
        }
        canvas.save()
        canvas.translate(left + fromLeft, top)
        image.setBounds(0, 0, w.toInt(), imageHeight)
        image.draw(canvas)
        canvas.restore()
    }
}
