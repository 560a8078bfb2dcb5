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
import pdfelements.PdfSpacer
import app.dispatch2.Dispatcher2
import renderers.LogicGateRenderer
import util.applyBottomInsets
import views.setListPadding

class FragmentPorteLogiche : GeneralFragmentCalcolo() {
    override val isSpecialPage = true
    private lateinit var listView: ListView
    private lateinit var listAdapter: LogicGateAdapter

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val intestazione = GuideSection(R.string.guida_porte_logiche)
        guide.section = intestazione

        val elementi = listOf<GuideItem>(
            GuideItem("AND", R.string.guida_and),
            GuideItem("OR", R.string.guida_or),
            GuideItem("XOR", R.string.guida_xor),
            GuideItem("NAND", R.string.guida_nand),
            GuideItem("NOR", R.string.guida_nor),
            GuideItem("XNOR", R.string.guida_xnor),
            GuideItem("NOT", R.string.guida_not)
        )

        guide.items = elementi
        return guide
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listView = ListView(context)
        // The list and the PDF both read LogicGate.GATES, so gates appear in the same order in
        // both.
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
        // Clearing the divider and setting its height to 0 removes the separators between gate
        // rows.
        listView.divider = null
        listView.dividerHeight = 0
        // With clipToPadding off, rows are drawn into the padding, so the list scrolls under the
        // bottom inset instead of stopping short of it.
        listView.clipToPadding = false
        listView.applyBottomInsets()
        listView.adapter = listAdapter
        listView.setListPadding(8, true)
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfExporter = PdfExporter(requireContext()).apply {
            PdfExporter.addTitle(this, element.title)
            // Spacer separating the title from the gate table.
            addElement(PdfSpacer(40, 0), 0)

            val gates = LogicGate.GATES
            // Two equal columns for each gate row.
            val LargezzePorte = intArrayOf(50, 50)
            val dispatcher = Dispatcher2(LargezzePorte, 0)
            // One table row per logic gate
            val rowSplitter = RowSplitter(dispatcher,
                gates.size,
                LogicGateRenderer(3, gates, this@FragmentPorteLogiche))
            // The row count passed to RowSplitter is gates.size, the same list handed to the
            // renderer.
            addElements(0, rowSplitter.splitRows())
        }
        PdfExporter.buildReport(pdfExporter)
        return pdfExporter.buildDocument()
    }
}
