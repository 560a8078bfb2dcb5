/*
 * A TableLayout whose only added logic is a static helper that fills a three-cell TableRow with
 * text and can make its cells bold.
 */
package it.Bratatix.calcoliinformatici.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import it.Bratatix.calcoliinformatici.R

class TruthTableView(context: Context, attrs: AttributeSet) : TableLayout(context, attrs) {

    companion object {
        // Fills the three cells of a row; the middle cell is hidden when text2 is null
        fun setRowTexts(
            row: TableRow,
            text1: String,
            text2: String?,
            text3: String,
            bold: Boolean
        ) {
            // The row must contain all three ids, or writing to the missing cell throws.
            val textView1 = row.findViewById<TextView>(R.id.textView)
            val textView2 = row.findViewById<TextView>(R.id.textView2)
            val textView3 = row.findViewById<TextView>(R.id.textView3)

            textView1.text = text1
            textView2.text = text2
            // isVisible false means GONE, so the row lays out as two cells instead of keeping an
            // empty gap.
            textView2.isVisible = text2 != null
            textView3.text = text3

            // Bold is only ever added, so a reused row keeps bold from earlier even when bold is
            // false.
            if (bold) {
                textView1.setTypeface(textView1.typeface, Typeface.BOLD)
                textView2.setTypeface(textView2.typeface, Typeface.BOLD)
                textView3.setTypeface(textView3.typeface, Typeface.BOLD)
            }
        }
    }
}
