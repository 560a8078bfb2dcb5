/*
 * Lists character encodings in a ListView built in code, and exports each encoding's name and
 * description as a PDF. Unlike the sibling pages, this one fully styles the list, attaches the
 * adapter and applies insets inside onCreateView. onViewCreated only registers the menu provider.
 * pdfDocument reads no views, only CharsetCatalog.availableCharsets(). Each entry becomes two text
 * blocks: a heading and a description.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import app.menu.CharacterEncodingAdapter
import app.menu.FragmentMenuProvider
import app.utils.applyInsets
import app.utils.hideKeyboard
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.blocks.PdfSpacer
import pdf.blocks.PdfText
import pdf.blocks.TextStyle
import pdf.PdfExporter
import app.dispatch2.CellMargins
import app.dispatch2.Dimension
import app.calc.color.CharsetCatalog

class FragmentCodificaCaratteri : GeneralFragmentCalcolo() {

    /**
     * The argument 2 sets this provider apart from the ones on the other resource pages.
     */
    private val searchMenuProvider = FragmentMenuProvider(this, 2)

    private lateinit var listView: ListView
    lateinit var listAdapter: CharacterEncodingAdapter

    override val isReadyForExport = true

    override val pdfDocument: PdfDocument
        get() {
            val pdfBuilder = PdfExporter(requireContext())
            pdfBuilder.addTitle(element.titleResId)
            // A spacer is added first, so the first encoding heading does not sit right under the
            // title.
            pdfBuilder.addElement(PdfSpacer(30, 0), 0)
            // The entries follow the order returned by availableCharsets(). Each one adds two
            // elements with the value 0.
            for (encoding in CharsetCatalog.availableCharsets()) {
                PdfText(encoding.displayName()).apply {
                    // A top margin of 10 on the heading, plus a bottom margin of 10 on the
                    // description, separates one encoding from the next.
                    margin = CellMargins(top = 10)
                    style = TextStyle.H4
                }.let { pdfBuilder.addElement(it, 0) }

                PdfText(encoding.description).apply {
                    margin = CellMargins(top = 2, bottom = 10)
                    // Command descriptions in FragmentComandiUnix use the same Dimension(0, 15).
                    dimension = Dimension(0, 15)
                }.let { pdfBuilder.addElement(it, 0) }
            }
            pdfBuilder.buildReport()
            return pdfBuilder.buildDocument()
        }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_codifica_caratteri)
            guide.description = section
            return guide
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(context)
        listAdapter = CharacterEncodingAdapter(
            requireContext(),
            isInMainNavigation,
        )
        // hideKeyboard runs each time the view is created, before the list is set up.
        hideKeyboard()
        listView.run {
            setSelector(android.R.color.transparent)
            overScrollMode = View.OVER_SCROLL_NEVER
            // With clipToPadding off, rows can scroll into the padding added by applyInsets.
            clipToPadding = false
            adapter = listAdapter
        }
        // Because the insets are applied before the view is returned, the padding is already set
        // when the list is first laid out.
        listView.applyInsets(8, true)
        return listView
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
