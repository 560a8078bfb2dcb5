/*
 * Fills a rounded rectangle at (x, y), sized by the resource's d() and c(), with the stored paint,
 * which must already be a Paint or the cast throws. releaseSlot counts color down under the
 * instance lock, zeroes radius at zero and clears the slot's reference.
 */
package app.dispatch2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import b5.b_2

import c7.c0_2
import c7.e0

abstract class BubbleDrawable {

    @JvmField
    var paint: Any? = null

    @JvmField
    var radius: Int = 0

    @JvmField
    var color: Int = 0

    fun draw(resource: b_2, canvas: Canvas, x: Float, y: Float) {
        val drawPaint = paint as Paint
        drawPaint.color = color
        val radiusF = radius.toFloat()
        // Eight equal values give every corner the same x and y radius, since addRoundRect reads
        // the array as four x/y pairs.
        val radii = floatArrayOf(radiusF, radiusF, radiusF, radiusF, radiusF, radiusF, radiusF, radiusF)
        val path = Path()
        path.addRoundRect(RectF(x, y, resource.d() + x, resource.c() + y), radii, Path.Direction.CW)
        canvas.drawPath(path, drawPaint)
    }

    fun releaseSlot(slot: e0) {
        synchronized(this) {
            color = color - 1
            if (color == 0) {
                radius = 0
            }
            val flow = this as c0_2
            slot.a.set(null)
        }
    }
}
