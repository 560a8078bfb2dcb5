package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import adapters.CountryCode
import app.menu.CountryCodeAdapter
import app.menu.FragmentMenuProvider
import edgetoedge.respectEdgeToEdge
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdfexport.ColumnAlignment
import pdf.PdfExporter
import pdf.TextBlockBuilder
import app.dispatch2.Dispatcher2
import tables.Country
import viewutils.ViewUtils2

/**
 * Fragment con la lista dei codici dei paesi
 */
class FragmentCountryCodes : GeneralFragmentCalcolo() {

    /**
     * Resource page listing country codes, both on screen and in the PDF.
     */
    private val menuProvider = FragmentMenuProvider(this, 3)

    private lateinit var listView: ListView
    private lateinit var listAdapter: CountryCodeAdapter

    override fun isSpecialPage() = true

    /**
     * The PDF holds a single table: one header row, then one row per country.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfExporter(requireContext())
        pdfBuilder.addTitle(element.title)
        // The widths sum to 100, with the name column taking 40 and each code column 20.
        TextBlockBuilder(
            Dispatcher2(intArrayOf(40, 20, 20, 20), 0),
        ).apply {
            alignment = ColumnAlignment.FIRST_NORMAL_OTHER_CENTER
            addRow(
                getString(R.string.country_name),
                getString(R.string.codice_alpha2),
                getString(R.string.codice_alpha3),
                getString(R.string.codice_numerico),
            )
            // Cell order must match the header: name, alpha-2, alpha-3, numeric.
            for (c in Country.countries) {
                addRow(
                    c.name,
                    c.alpha2,
                    c.alpha3,
                    c.numeric,
                )
            }
        }.build().let { pdfBuilder.add(it, 40) }
        pdfBuilder.finishPage()
        return pdfBuilder.createDocument()
    }

    /**
     * Besides the general description, the guide adds one item per code column, titled with the
     * same strings as the column headers.
     */
    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val section = GuideSection()
        section.descriptionResIds = intArrayOf(R.string.guida_codici_paesi)
        guide.section = section
        guide.items = listOf(
            GuideItem(
                titleRes = R.string.codice_alpha2,
                descriptionResIds = intArrayOf(R.string.guida_iso_3166_alpha2),
            ),
            GuideItem(
                titleRes = R.string.codice_alpha3,
                descriptionResIds = intArrayOf(R.string.guida_iso_3166_alpha3),
            ),
            GuideItem(
                titleRes = R.string.codice_numerico,
                descriptionResIds = intArrayOf(R.string.guida_iso_3166_numerico),
            ),
        )
        return guide
    }

    /**
     * The adapter list carries the header as its first element. With N countries it holds N + 1
     * items, and country i sits at position i + 1.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(context)
        val items = ArrayList<CountryCode>()
        // Prima riga: intestazione col nome delle colonne
        items.add(
            CountryCode(
                name = getString(R.string.country_name),
                a2code = getString(R.string.codice_alpha2),
                a3code = getString(R.string.codice_alpha3),
                numericCode = getString(R.string.codice_numerico),
                isHeader = true,
            ),
        )
        // Altre righe: popolo gli elementi con la tabella dei codici
        Country.countries
            .mapTo(items) {
                // Only the first item is built with isHeader set, so data rows are never styled as
                // the header.
                CountryCode(
                    name = it.name,
                    a2code = it.alpha2,
                    a3code = it.alpha3,
                    numericCode = it.numeric,
                    isHeader = false,
                )
            }
        // The adapter is built here but attached only in onViewCreated.
        listAdapter = CountryCodeAdapter(
            context = requireContext(),
            mainNavigation = isInMainNavigation(),
            list = items,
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
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        listView.run {
            setSelector(android.R.color.transparent)
            // A null divider with zero height removes row separators.
            divider = null
            dividerHeight = 0
            // With clipToPadding off, rows scroll into the edge-to-edge padding rather than being
            // clipped at it.
            clipToPadding = false
            ViewUtils2.styleListView(this)
            adapter = listAdapter
        }
        listView.respectEdgeToEdge(
            marginPixels = 8,
            margin8 = true,
        )
    }

}
