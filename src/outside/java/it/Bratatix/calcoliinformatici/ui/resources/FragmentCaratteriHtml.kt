/*
 * Shows a ListView backed by HtmlListAdapter, created in code rather than inflated, and exports
 * the HtmlTables groups to a PDF. onCreateView makes the list and adapter, and onViewCreated
 * styles the list, attaches the adapter and registers the options menu. For each group,
 * getPdfDocument writes the group title and then a four-column table with a header row followed by
 * one row per entity.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.HtmlListAdapter
import adapters.MenuProviderImpl

import common.ColumnLayout

import calcinfo.CalculatorDescription
import calcinfo.TutorialConfig

import pdf.PdfDocumentBuilder
import pdf.TableBuilder

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.lifecycle.Lifecycle

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import viewutils.TextInputParser

import data.HtmlTables

class FragmentCaratteriHtml : GeneralFragmentCalcolo() {

    /**
     * Held directly rather than through a binding and never cleared, so it always refers to the
     * most recently created view.
     */
    private lateinit var listView: ListView
    private lateinit var listAdapter: HtmlListAdapter
    private val menuProvider = MenuProviderImpl(this, 1)

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        tutorialConfig.description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.descrizione_caratteri_html)
        }
        return tutorialConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)
        listAdapter = HtmlListAdapter(requireContext())
        return listView
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        listView.apply {
            setSelector(android.R.color.transparent)
            // A null divider plus zero height removes the lines between rows.
            divider = null
            dividerHeight = 0
            TextInputParser.disableOverscroll(this)
            adapter = listAdapter
        }
    }

    override fun getPdfDocument(): PdfDocument = PdfDocumentBuilder(requireContext()).apply {
        addHeader(element.nameId)
        HtmlTables.groups.forEach { group ->
            addText(getString(group.titleResId), 40)
            // Widths 10 + 10 + 10 + 70 = 100, which gives the description column most of the page
            // width.
            val tableBuilder = TableBuilder(ColumnLayout(intArrayOf(10, 10, 10, 70), 8))
            tableBuilder.addRow(
                getString(R.string.carattere),
                getString(R.string.simbolo),
                getString(R.string.entita),
                getString(R.string.descrizione)
            )
            group.entities.forEach {
                // Null fields become empty strings so every row keeps four cells; for example, an
                // entity with no htmlEntity still gets an empty third cell.
                tableBuilder.addRow(it.character ?: "", it.symbol() ?: "", it.htmlEntity ?: "", it.description ?: "")
            }
            // Each group gets its own table, so the header row repeats once per group.
            add(tableBuilder.build(), 15)
        }
        addFooter()
    }.build()

    override val isRgbEsadecimale: Boolean
        get() = true

}
