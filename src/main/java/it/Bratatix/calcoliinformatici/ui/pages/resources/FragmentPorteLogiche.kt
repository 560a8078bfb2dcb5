/*
 * Shows the fixed list of logic gates from LogicGate.GATES, on screen through LogicGateAdapter and
 * in the PDF through a RowSplitter whose rows are drawn by LogicGateRenderer. Unlike the other
 * resource pages it reads no arguments, so every instance shows the same gates. The guide is built
 * separately and names seven gates, each linked to its own text resource.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import app.menu.LogicGateAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import app.calc.color.LogicGate
import pdf.PdfExporter
import pdf.RowSplitter
import pdf.blocks.PdfSpacer
import app.dispatch2.ColumnWidths
import renderers.LogicGateRenderer
import app.utils.applyInsets

class FragmentPorteLogiche : GeneralFragmentCalcolo() {
    override val isReadyForExport = true
    private lateinit var listView: ListView
    private lateinit var listAdapter: LogicGateAdapter

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val intestazione = GuideSection(R.string.guida_porte_logiche)
            guide.description = intestazione

            // These seven guide entries are written out by hand and are not read from
            // LogicGate.GATES, so a change to one list is not reflected in the other.
            val elementi = listOf<GuideItem>(
                GuideItem("AND", R.string.guida_and),
                GuideItem("OR", R.string.guida_or),
                GuideItem("XOR", R.string.guida_xor),
                GuideItem("NAND", R.string.guida_nand),
                GuideItem("NOR", R.string.guida_nor),
                GuideItem("XNOR", R.string.guida_xnor),
                GuideItem("NOT", R.string.guida_not)
            )

            guide.parameters = elementi
            return guide
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listView = ListView(context)
        // Unlike the other pages, the list data does not depend on arguments, so nothing here can
        // fail on a missing index.
        listAdapter = LogicGateAdapter(
            requireContext(),
            R.layout.riga_porte_logiche,
            isInMainNavigation,
            LogicGate.GATES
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

        listView.setSelector(android.R.color.transparent)
        // Both the divider and its height are cleared so that no separator line is drawn between
        // gate rows.
        listView.divider = null
        listView.dividerHeight = 0
        listView.clipToPadding = false
        listView.adapter = listAdapter
        listView.applyInsets(8, true)
    }

    override val pdfDocument: PdfDocument
        get() {
            val pdfExporter = PdfExporter(requireContext()).apply {
                addTitle(element.titleResId)
                addElement(PdfSpacer(40, 0), 0)

                val gates = LogicGate.GATES
                // Two equal halves; the contents of each cell are up to LogicGateRenderer.
                val LargezzePorte = intArrayOf(50, 50)
                val dispatcher = ColumnWidths(LargezzePorte)
                // One table row per logic gate
                val rowSplitter = RowSplitter(dispatcher,
                    gates.size,
                    LogicGateRenderer(gates, this@FragmentPorteLogiche))
                // Every split row is added in a single call, after the spacer.
                addElements(0, rowSplitter.splitRows())
            }
            pdfExporter.buildReport()
            return pdfExporter.buildDocument()
        }
}
