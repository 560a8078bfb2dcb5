package renderers

import android.text.Layout
import androidx.fragment.app.Fragment
import app.calc.color.LogicGate
import app.dispatch2.CellMargins
import app.dispatch2.ColumnWidths
import functions.UnaryFunction
import pdf.blocks.BlockContainer
import pdf.blocks.ImageBlock
import pdf.blocks.PdfTable
import pdf.blocks.PdfText
import pdf.blocks.Row
import pdf.blocks.TextStyle

/**
 * PDF cell of the logic gate at the given index: its symbol, its name, its two Boolean-algebra
 * forms and its truth table (the same parts as a row of the on-screen list).
 */
class LogicGateRenderer(
    private val gates: List<LogicGate>,
    private val fragment: Fragment
) : UnaryFunction {

    override fun invoke(arg: Any?): Any {
        val gate = gates[arg as Int]
        val context = fragment.requireContext()
        return BlockContainer().apply {
            margin = CellMargins(start = 8, top = 8, end = 8, bottom = 8)
            add(ImageBlock(context, gate.iconRes, 96, 48).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
            })
            add(PdfText(gate.name).apply {
                style = TextStyle.H4
                alignment = Layout.Alignment.ALIGN_CENTER
            })
            add(Row(ColumnWidths(intArrayOf(50, 50))).apply {
                add(ImageBlock(context, gate.algebra1Res, 96, 24).apply {
                    alignment = Layout.Alignment.ALIGN_CENTER
                })
                add(ImageBlock(context, gate.algebra2Res, 96, 24).apply {
                    alignment = Layout.Alignment.ALIGN_CENTER
                })
            })
            // Header "A", the B label (single-input gates have none) and the output label, then
            // one row per input combination.
            val table = gate.truthTable
            val twoInputs = table.inputBLabel != null
            add(PdfTable(ColumnWidths(if (twoInputs) intArrayOf(25, 25, 50) else intArrayOf(50, 50))).apply {
                margin = CellMargins(top = 8)
                if (twoInputs) {
                    addRow("A", table.inputBLabel, table.outputLabel)
                } else {
                    addRow("A", table.outputLabel)
                }
                for (row in table.rows) {
                    if (twoInputs) {
                        addRow(row.inputA.toString(), row.inputB?.toString(), row.output.toString())
                    } else {
                        addRow(row.inputA.toString(), row.output.toString())
                    }
                }
            })
        }
    }
}
