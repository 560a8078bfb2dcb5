package pdf.blocks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.widget.TextView

/**
 * A paragraph of text, wrapped to the width of its block.
 */
class PdfText(val text: CharSequence) : Block() {

    /** The text a view shows now (an EditText: what was typed). */
    constructor(view: TextView) : this(view.text ?: "")

    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    /** Sets the paint's size and weight; later changes to [paint] win over it. */
    var style: TextStyle = TextStyle.NORMAL
        set(value) {
            field = value
            paint.textSize = value.size
            paint.typeface = Typeface.create(Typeface.DEFAULT, if (value.bold) Typeface.BOLD else Typeface.NORMAL)
        }

    /** ALIGN_NORMAL is the start side (the right in a right-to-left document). */
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    private var textLayout: StaticLayout? = null

    init {
        style = TextStyle.NORMAL
    }

    fun setTextColor(color: Int) {
        paint.color = color
    }

    override fun layoutContent(width: Float): Float {
        val direction = if (rtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt().coerceAtLeast(1))
            .setAlignment(alignment)
            .setTextDirection(direction)
            .build()
        textLayout = layout
        return layout.height.toFloat()
    }

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        val layout = textLayout ?: return
        canvas.save()
        canvas.translate(left, top)
        layout.draw(canvas)
        canvas.restore()
    }

    override fun breaks(): List<Float> {
        val layout = textLayout ?: return emptyList()
        return (0 until layout.lineCount - 1).map { margin.top + layout.getLineBottom(it).toFloat() }
    }
}
