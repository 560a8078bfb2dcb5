/*
 * Lists HTML character entities in a ListView built in code, and exports them as one PDF table per
 * group in CharacterTables.groups. There is no view binding. onCreateView creates the ListView and
 * its adapter, and onViewCreated styles the list and attaches the adapter. pdfDocument reads no
 * views, only the static tables and string resources. Each table has a header row followed by one
 * row per entry, in four columns.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import app.menu.CharacterListAdapter
import app.menu.FragmentMenuProvider
import app.utils.applyInsets
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.PdfExporter
import pdf.TextBlockBuilder
import app.dispatch2.ColumnWidths
import app.calc.color.CharacterTables

class FragmentCaratteriHtml : GeneralFragmentCalcolo() {

    /**
     * The argument 1 sets this provider apart from the ones on the other resource pages.
     */
    private val searchMenuProvider = FragmentMenuProvider(this, 1)

    private lateinit var listView: ListView
    lateinit var listAdapter: CharacterListAdapter

    override val isReadyForExport = true

    override val pdfDocument: PdfDocument
        get() {
            val pdfBuilder = PdfExporter(requireContext())
            pdfBuilder.addTitle(element.titleResId)
            // Each group gets its own subtitle and its own table. Groups are exported in the order
            // of CharacterTables.groups.
            for (group in CharacterTables.groups) {
                val title = getString(group.titleResId)
                pdfBuilder.addSubtitle(title, 40)
                // The first three columns take 10 each, which leaves 70 for the description.
                val columns = intArrayOf(10, 10, 10, 70)
                // A new builder is made for each group, so the rows of one group never end up in
                // another group's table.
                val tableBuilder = TextBlockBuilder(
                    ColumnWidths(columns)
                )
                with(tableBuilder) {
                    // The first call becomes the header row. Its column order (symbol, number,
                    // name, description) must match the entry rows below.
                    addParagraphs(
                        getString(R.string.simbolo),
                        getString(R.string.numero_html),
                        getString(R.string.nome_html),
                        getString(R.string.descrizione),
                    )
                    for (c in group.entries) {
                        addParagraphs(
                            c.name ?: "",
                            c.toNumericEntity() ?: "",
                            c.htmlEntity ?: "",
                            c.description ?: "",
                        )
                    }
                }
                pdfBuilder.addElement(tableBuilder.build(), 15)
            }
            pdfBuilder.buildReport()
            return pdfBuilder.buildDocument()
        }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_entita_html)
            guide.description = section
            return guide
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the ListView and adapter are created here. Styling and attaching the adapter wait
        // until onViewCreated.
        listView = ListView(context)
        listAdapter = CharacterListAdapter(
            requireContext(),
            isInMainNavigation,
        )
        return listView
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBarElevation()
        requireActivity().addMenuProvider(searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        listView.run {
            setSelector(android.R.color.transparent)
            // A null divider with a height of 0 removes the lines between rows.
            divider = null
            dividerHeight = 0
            // With clipToPadding off, rows scroll into the padding added by applyInsets
            // instead of being cut at it.
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = listAdapter
        }
        // The insets are applied after the list is styled, and they add the padding that the rows
        // scroll into.
        listView.applyInsets(8, true)
    }

}
