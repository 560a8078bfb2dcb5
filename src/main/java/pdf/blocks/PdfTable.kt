package pdf.blocks

import android.graphics.Canvas
import android.text.Layout
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import app.dispatch2.CellMargins
import app.dispatch2.ColumnWidths
import it.Bratatix.calcoliinformatici.R

/**
 * "Yes" or "No" for the state of a check box or switch, as a PDF cell shows it.
 */
fun CompoundButton.checkedText(): String =
    context.getString(if (isChecked) R.string.yes else R.string.no)

/**
 * Rows of framed cells sharing one column [layout].
 */
class PdfTable(val layout: ColumnWidths) : Block() {

    val rows = ArrayList<Row>()

    private var tops = FloatArray(0)

    /**
     * One cell per view, showing what the view shows now: the text of a TextView or EditText, the
     * selected item of a Spinner, "Yes"/"No" for a CheckBox or Switch, the checked button of a
     * RadioGroup, the picture of an ImageView. A null view gives an empty cell.
     */
    fun addRow(vararg views: View?) {
        addBlocks(*views.map { cellOf(it) }.toTypedArray())
    }

    /** One text cell per string; null gives an empty cell. */
    fun addRow(vararg texts: CharSequence?) {
        addBlocks(*texts.map { PdfText(it ?: "") }.toTypedArray())
    }

    /** A row of ready blocks; those with no margin of their own get the table's cell padding. */
    fun addBlocks(vararg blocks: Block) {
        val row = Row(layout)
        row.bordered = true
        blocks.forEach {
            if (it.margin.horizontal == 0 && it.margin.vertical == 0) {
                it.margin = CELL_PADDING
            }
            row.add(it)
        }
        rows.add(row)
    }

    private fun cellOf(view: View?): Block = when (view) {
        null -> PdfText("")
        is Spinner -> PdfText(view.selectedItem?.toString() ?: "")
        is RadioGroup -> PdfText(view.findViewById<RadioButton>(view.checkedRadioButtonId)?.text ?: "")
        is CompoundButton -> PdfText(view.checkedText())
        is TextView -> PdfText(view)
        is ImageView -> ImageBlock(view.drawable, ICON_SIZE, ICON_SIZE).apply {
            alignment = Layout.Alignment.ALIGN_CENTER
        }
        else -> PdfText("")
    }

    override fun layoutContent(width: Float): Float {
        var y = 0f
        tops = FloatArray(rows.size)
        rows.forEachIndexed { i, row ->
            tops[i] = y
            y += row.layout(width, rtl)
        }
        return y
    }

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        rows.forEachIndexed { i, row -> row.draw(canvas, left, top + tops[i]) }
    }

    override fun breaks(): List<Float> {
        val result = ArrayList<Float>()
        rows.forEachIndexed { i, row ->
            val top = margin.top + tops[i]
            if (i > 0) result.add(top)
            row.breaks().forEach { result.add(top + it) }
        }
        return result
    }

    companion object {
        private val CELL_PADDING = CellMargins(4, 3, 4, 3)
        private const val ICON_SIZE = 14
    }
}
