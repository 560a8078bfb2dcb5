/*
 * Displays a list of logic gates, where each row shows the gate's symbol, its name, two
 * Boolean-algebra images and a truth table built on the fly. getView reuses recycled rows through
 * a view holder stored in the row's tag. It applies window insets only when a row is first
 * inflated. On every bind it clears and rebuilds the truth table, so a recycled row never shows
 * the rows of the gate it showed before.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import app.calc.color.LogicGate
import app.format.InsetsArrayAdapter
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.view.TruthTableView

class LogicGateAdapter(
    context: Context,
    resource: Int,
    insetsEnabled: Boolean,
    list: List<LogicGate>
) : InsetsArrayAdapter<LogicGate>(context, resource, insetsEnabled, list) {

    /**
     * Returns the row for position. A convertView passed back by the list must be one this method
     * created, because its tag is cast to LogicGateViewHolder.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: LogicGateViewHolder
        val itemView: View

        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.riga_porte_logiche, parent, false)
            viewHolder = LogicGateViewHolder(
                symbol = itemView.findViewById(R.id.simbolo_imageview),
                name = itemView.findViewById(R.id.nome_textview),
                algebra1 = itemView.findViewById(R.id.bool_algebra1_imageview),
                algebra2 = itemView.findViewById(R.id.bool_algebra2_imageview),
                truthTable = itemView.findViewById(R.id.tabella_verita)
            )
            // Insets are applied only at inflation; a recycled row keeps the insets it already
            // has.
            applyWindowInsets(itemView.findViewById(R.id.rootLayout))
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            viewHolder = convertView.tag as LogicGateViewHolder
        }

        val logicGate = getItem(position) as LogicGate
        viewHolder.symbol.setImageResource(logicGate.iconRes)
        viewHolder.name.setText(logicGate.name)
        viewHolder.algebra1.setImageResource(logicGate.algebra1Res)
        viewHolder.algebra2.setImageResource(logicGate.algebra2Res)

        // Rebuilds the truth table: a header row followed by one row per input combination
        val truthTableView = viewHolder.truthTable
        val truthTable = logicGate.truthTable
        // Needed because a recycled row still holds the previous gate's table rows; without it the
        // rows would pile up on each rebind.
        truthTableView.removeAllViews()
        val inflater = LayoutInflater.from(truthTableView.context)
        val headerRow = inflater.inflate(R.layout.riga_truth_table, truthTableView, false) as TableRow
        // The header passes true as the last argument and the data rows pass false. The first
        // column label is always "A", while the second and the output labels come from the gate's
        // table.
        TruthTableView.setRowTexts(headerRow, "A", truthTable.inputBLabel, truthTable.outputLabel, true)
        truthTableView.addView(headerRow)
        // A table with four input combinations ends up with five TableRows: one header and four
        // data rows.
        for (truthRow in truthTable.rows) {
            val row = inflater.inflate(R.layout.riga_truth_table, truthTableView, false) as TableRow
            TruthTableView.setRowTexts(
                row,
                truthRow.inputA.toString(),
                truthRow.inputB?.toString(),
                truthRow.output.toString(),
                false
            )
            truthTableView.addView(row)
        }

        return itemView
    }

    companion object
}
