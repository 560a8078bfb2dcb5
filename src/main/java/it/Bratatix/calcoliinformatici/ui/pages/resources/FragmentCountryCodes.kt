/*
 * Lists country codes (name, alpha-2, alpha-3 and numeric) from Country.countries in a ListView
 * built in code, exports them as one four-column PDF table, and supplies a guide with one entry
 * per code column. onCreateView builds the adapter's item list. The first item is a header made
 * from the column-title strings, and every country follows it. onViewCreated registers the menu
 * provider, styles the list and attaches the adapter. pdfDocument reads no views. It rebuilds the
 * table straight from Country.countries, with its own header row.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import app.menu.CountryCodeAdapter
import app.menu.CountryCodeItem
import app.menu.FragmentMenuProvider
import app.utils.applyInsets
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.AlignmentMode
import pdf.PdfExporter
import pdf.TextBlockBuilder
import app.dispatch2.ColumnWidths
import tables.Country

/**
 * Fragment con la lista dei codici dei paesi
 */
class FragmentCountryCodes : GeneralFragmentCalcolo() {

    /**
     * The argument 3 sets this provider apart from the ones on the other resource pages.
     */
    private val searchMenuProvider = FragmentMenuProvider(this, 3)

    private lateinit var listView: ListView
    lateinit var listAdapter: CountryCodeAdapter

    override val isReadyForExport = true

    override val pdfDocument: PdfDocument
        get() {
            val pdfBuilder = PdfExporter(requireContext())
            pdfBuilder.addTitle(element.titleResId)
            // The name column gets 40 and each of the three code columns gets 20, for 100 in all.
            TextBlockBuilder(
                ColumnWidths(intArrayOf(40, 20, 20, 20)),
            ).apply {
                alignmentMode = AlignmentMode.HYBRID_STRIP_HEADERS
                // The header row is added first. Its column order must match the country rows
                // added in the loop.
                addParagraphs(
                    getString(R.string.country_name),
                    getString(R.string.codice_alpha2),
                    getString(R.string.codice_alpha3),
                    getString(R.string.codice_numerico),
                )
                // Countries are written in the order of Country.countries, with no sorting or
                // filtering.
                for (c in Country.countries) {
                    addParagraphs(
                        c.name,
                        c.alpha2,
                        c.alpha3,
                        c.numeric,
                    )
                }
            }.build().let { pdfBuilder.addElement(it, 40) }
            pdfBuilder.buildReport()
            return pdfBuilder.buildDocument()
        }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_codici_paesi)
            guide.description = section
            // There are three guide entries, one per code column. They reuse the column-title
            // strings, so the guide headings match the table headings.
            guide.parameters = listOf(
                GuideItem(
                    titleResId = R.string.codice_alpha2,
                    descriptionResIds = intArrayOf(R.string.guida_iso_3166_alpha2),
                ),
                GuideItem(
                    titleResId = R.string.codice_alpha3,
                    descriptionResIds = intArrayOf(R.string.guida_iso_3166_alpha3),
                ),
                GuideItem(
                    titleResId = R.string.codice_numerico,
                    descriptionResIds = intArrayOf(R.string.guida_iso_3166_numerico),
                ),
            )
            return guide
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(context)
        // The list holds the header plus one item per country. For example, with 3 countries it
        // has 4 items, and index 0 is the header.
        val items = ArrayList<CountryCodeItem>()
        // Prima riga: intestazione col nome delle colonne
        items.add(
            CountryCodeItem(
                name = getString(R.string.country_name),
                alpha2 = getString(R.string.codice_alpha2),
                alpha3 = getString(R.string.codice_alpha3),
                numeric = getString(R.string.codice_numerico),
                isHeader = true,
            ),
        )
        // Altre righe: popolo gli elementi con la tabella dei codici
        Country.countries
            .mapTo(items) {
                CountryCodeItem(
                    name = it.name,
                    alpha2 = it.alpha2,
                    alpha3 = it.alpha3,
                    numeric = it.numeric,
                    isHeader = false,
                )
            }
        // The adapter takes the full list, header included, as originalCountries.
        listAdapter = CountryCodeAdapter(
            context = requireContext(),
            showInsets = isInMainNavigation,
            originalCountries = items,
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
            divider = null
            dividerHeight = 0
            // With clipToPadding off, rows scroll into the padding that applyInsets adds below,
            // instead of being cut off at it.
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = listAdapter
        }
        listView.applyInsets(8, true)
    }

}
