/*
 * Builds a PdfTable from a column layout and applies one fixed style to it. addParagraphs wraps
 * each text in a PdfText and adds it to the table. build then walks every row. It centers the row
 * and gives every block 6-unit margins. It aligns text according to alignmentMode. It styles the
 * first row as a header: dark gray background, 9-point bold text. build changes the table in place
 * and returns that same instance.
 */
package pdf

import android.graphics.Typeface
import android.text.Layout
import app.dispatch2.CellMargins
import app.dispatch2.Color2
import app.dispatch2.ColumnWidths
import pdf.blocks.HorizontalAlignment
import pdf.blocks.PdfTable
import pdf.blocks.PdfText

class TextBlockBuilder(layout: ColumnWidths) {

    private val table = PdfTable(layout)
    private val margin = CellMargins(6, 6, 6, 6)
    /**
     * This is the same object as margin, so header cells get the same 6-unit margins as every
     * other cell.
     */
    private val padding = margin
    private val textSize = 9f
    private val typefaceStyle = Typeface.BOLD
    private val alignment = HorizontalAlignment.CENTER
    private val headerColor = Color2.DARKGRAY
    /**
     * When null, build leaves each text block's own alignment unchanged.
     */
    var alignmentMode: AlignmentMode? = null

    fun addParagraphs(vararg paragraphs: CharSequence) {
        val blocks = paragraphs.map { PdfText(it) }.toTypedArray()
        table.addBlocks(*blocks)
    }

    /**
     * Builds the final table
     * applying the default styling
     */
    fun build(): PdfTable {
        table.rows.forEach { row ->
            row.horizontalAlignment = alignment
            row.blocks.forEachIndexed { index, block ->
                block.margin = margin
                // Blocks that are not text still get the margin but no alignment.
                if (block !is PdfText)
                    return@forEachIndexed
                alignmentMode?.run {
                    when (this) {
                        AlignmentMode.TEXT -> {
                            Layout.Alignment.ALIGN_NORMAL
                        }
                        AlignmentMode.NUMERIC -> {
                            Layout.Alignment.ALIGN_CENTER
                        }
                        // The first cell is aligned normally and the rest are centered. Example: a
                        // 3-cell row gives normal, center, center. HYBRID_STRIP_FOOTERS below
                        // treats the last cell the same way instead.
                        AlignmentMode.HYBRID_STRIP_HEADERS -> {
                            if ((index == 0)) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_CENTER
                        }
                        AlignmentMode.HYBRID_STRIP_FOOTERS -> {
                            if ((index == row.blocks.size - 1)) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_CENTER
                        }
                    }
                }?.let {
                    block.alignment = it
                }
            }
        }
        // An empty table gets no header styling.
        if (table.rows.isNotEmpty())
            table.rows[0].apply {
                backgroundColor = Color2(headerColor)
                blocks.forEach {
                    it.margin = padding
                    if (it !is PdfText)
                        return@forEach
                    // Font size and bold typeface are set only on header text cells. Other rows
                    // keep their paint.
                    it.paint.textSize = textSize
                    it.paint.typeface =
                        Typeface.create(Typeface.DEFAULT, typefaceStyle)
                }
            }
        return table
    }

}
