/*
 * Shows a table of languages and their translators: the translations from an export helper pass
 * through J0, and each resulting entry becomes one table row with its language and translators.
 */
package it.Bratatix.calcolielettrici.ui.various

import helpers.ExportHelper
import k2.J0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragment

class FragmentTraduzioni : GeneralFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_traduzioni, container, false)
        // The cast throws if the view with this id is missing or is not a TableLayout.
        val tableLayout = view.findViewById<View>(R.id.layout_lista) as TableLayout

        ExportHelper(requireContext()).getTranslations()
            .J0()
            .forEach {
                // The row is inflated against the table so its layout params suit a TableLayout,
                // and since attachToRoot is false it is added explicitly afterwards.
                val row = inflater.inflate(R.layout.item_lista_tabella, tableLayout, false) as TableRow

                row.findViewById<TextView>(R.id.lingua).text = it.language
                row.findViewById<TextView>(R.id.traduttore).text = it.translators

                tableLayout.addView(row)
            }

        return view
    }
}
