/*
 * Presents the logic gates of LogicGate.gates as a list and as a PDF of diagrams, plus tutorial
 * text for seven gate names. onCreateView builds the adapter over the gates list, and
 * onViewCreated attaches it after presenterSetup. getPdfDocument reads the gates list directly and
 * takes no argument, so it does not depend on any state set during view creation.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.GateAdapter
import adapters.GateDrawer
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import model.LogicGate
import pdf.DiagramBuilder
import pdf.PdfDocumentBuilder
import pdfelements.Spacer
import shared.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import utils.hideKeyboardOnScroll

class FragmentPorteLogiche : GeneralFragmentCalcolo() {
    private lateinit var listView: ListView
    private lateinit var listAdapter: GateAdapter

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, element.title)
        builder.addElement(Spacer(40, 0), 0)

        val logicGates = LogicGate.gates
        // Two equal columns whose widths sum to 100. DiagramBuilder is given the gate count and
        // draws each gate through GateDrawer, and its built result is added through addElements.
        val columnLayout = ColumnLayout(intArrayOf(50, 50), 4 * 2)
        builder.addElements(
            0,
            DiagramBuilder(columnLayout, logicGates.size, GateDrawer(1, logicGates, this)).build()
        )
        PdfDocumentBuilder.addFooter(builder)
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean = true

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            descriptionResIds = intArrayOf(R.string.descrizione_porte_logiche)
        }
        // Seven tutorial entries, one per gate name, each with a literal title and a description
        // from resources.
        config.options = listOf(
            SpinnerOption().apply {
                title = "AND"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_and)
            },
            SpinnerOption().apply {
                title = "OR"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_or)
            },
            SpinnerOption().apply {
                title = "XOR"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_xor)
            },
            SpinnerOption().apply {
                title = "NAND"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_nand)
            },
            SpinnerOption().apply {
                title = "NOR"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_nor)
            },
            SpinnerOption().apply {
                title = "XNOR"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_xnor)
            },
            SpinnerOption().apply {
                title = "NOT"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_porta_not)
            }
        )
        return config
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A plain ListView built in code, with no inflated layout or binding holder, so
        // onViewCreated reaches it through the listView field.
        listView = ListView(context)

        val context = requireContext()
        // The adapter shows the same LogicGate.gates list the PDF uses, one riga_gate row per
        // gate.
        listAdapter = GateAdapter(context, R.layout.riga_gate, LogicGate.gates)

        return listView
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenterSetup()

        listView.apply {
            setSelector(android.R.color.transparent)
            // No divider and zero divider height, so consecutive gate rows join without a
            // separating line.
            divider = null
            dividerHeight = 0
            hideKeyboardOnScroll()

            adapter = listAdapter
        }
    }
}
