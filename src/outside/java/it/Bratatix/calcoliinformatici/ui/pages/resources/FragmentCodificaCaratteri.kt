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
import edgetoedge.respectEdgeToEdge
import fragmentutils.hideKeyboard
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdfelements.PdfSpacer
import pdfelements.PdfText
import pdfelements.TextStyle
import pdf.PdfExporter
import app.dispatch2.CellMargins
import app.dispatch2.Dimension
import app.calc.color.CharsetCatalog
import viewutils.ViewUtils2

/**
 * Resource page listing character encodings. The whole list is set up in onCreateView, and
 * onViewCreated only registers the menu.
 */
class FragmentCodificaCaratteri : GeneralFragmentCalcolo() {

    private val menuProvider = FragmentMenuProvider(this, 2)

    private lateinit var listView: ListView
    private lateinit var listAdapter: CharacterEncodingAdapter

    override fun isSpecialPage() = true

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfExporter(requireContext())
        pdfBuilder.addTitle(element.title)
        // Spacer between the title and the first encoding.
        pdfBuilder.add(PdfSpacer(30, 0), 0)
        // Each encoding adds two blocks: its display name as an H4 heading, then its description
        // with its own margins and dimension.
        for (encoding in CharsetCatalog.all()) {
            PdfText(encoding.displayName()).apply {
                margins = CellMargins(10, 0, 11)
                setTextStyle(TextStyle.H4)
            }.let { pdfBuilder.add(it, 0) }

            PdfText(encoding.description).apply {
                margins = CellMargins(2, 10, 3)
                dimension = Dimension(0, 15)
            }.let { pdfBuilder.add(it, 0) }
        }
        pdfBuilder.finishPage()
        return pdfBuilder.createDocument()
    }

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val section = GuideSection()
        section.descriptionResIds = intArrayOf(R.string.guida_codifica_caratteri)
        guide.section = section
        return guide
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(context)
        listAdapter = CharacterEncodingAdapter(
            requireContext(),
            isInMainNavigation(),
        )
        // The page is a plain list with no input field, so any keyboard still open is dismissed.
        hideKeyboard()
        listView.run {
            setSelector(android.R.color.transparent)
            ViewUtils2.styleListView(this)
            // With clipToPadding off, rows can scroll into the padding added by respectEdgeToEdge.
            clipToPadding = false
            adapter = listAdapter
        }
        listView.respectEdgeToEdge(
            marginPixels = 8,
            margin8 = true,
        )
        return listView
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
