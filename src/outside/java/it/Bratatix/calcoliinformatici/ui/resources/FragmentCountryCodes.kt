/*
 * Lists countries with their alpha-2, alpha-3 and numeric codes, on screen and as a PDF table,
 * both read from CountryCode.codes. onCreateView creates a bare ListView and an adapter whose
 * dataset starts with one header row of localized column titles. onViewCreated then attaches that
 * adapter and registers an options menu tied to the view lifecycle. getPdfDocument builds its
 * four-column table on its own, so the two outputs share data but not row objects.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.CountryAdapter
import adapters.CountryRow
import adapters.ListMenuProvider
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import model.CountryCode
import pdf.PdfDocumentBuilder
import pdf.TableBuilder
import pdf.TableStyle
import shared.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import utils.hideKeyboardOnScroll

/**
 * Fragment che mostra i codici dei Paesi.
 */
class FragmentCountryCodes : GeneralFragmentCalcolo() {
    private lateinit var listView: ListView
    private lateinit var listAdapter: CountryAdapter

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, element.title)

        // The four column widths sum to 100, matching the four values passed to every addRow
        // below. The first row added holds the localized titles.
        val table = TableBuilder(ColumnLayout(intArrayOf(40, 20, 20, 20), 8))
        table.style = TableStyle.FIRST_NORMAL_OTHER_CENTER
        table.addRow(
            getString(R.string.nazione),
            getString(R.string.alpha_2),
            getString(R.string.alpha_3),
            getString(R.string.codice_numerico)
        )

        // Adds one table row per country, in list order, so n codes give n+1 rows counting the
        // title row.
        for (countryCode in CountryCode.codes) {
            table.addRow(
                countryCode.country,
                countryCode.alpha2,
                countryCode.alpha3,
                countryCode.numericCode
            )
        }
        builder.addElement(table.build(), 40)
        PdfDocumentBuilder.addFooter(builder)
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean = true

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            descriptionResIds = intArrayOf(R.string.descrizione_codici_paesi)
        }
        config.options = listOf(
            SpinnerOption(R.string.alpha_2, intArrayOf(R.string.breve_descrizione_codice_alpha_2)),
            SpinnerOption(R.string.alpha_3, intArrayOf(R.string.breve_descrizione_codice_alpha_3)),
            SpinnerOption(R.string.codice_numerico, intArrayOf(R.string.breve_descrizione_codice_numerico))
        )
        return config
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listView = ListView(context)

        val nazione = getString(R.string.nazione)
        val alpha2 = getString(R.string.alpha_2)
        val alpha3 = getString(R.string.alpha_3)
        val codiceNumerico = getString(R.string.codice_numerico)
        // Only the first row, the header, is flagged true; every country row is flagged false. So
        // adapter position p > 0 shows codes[p - 1]; for example, position 1 is the first country.
        val dataset = mutableListOf(
            CountryRow(
                nazione,
                alpha2,
                alpha3,
                codiceNumerico,
                true
            )
        ).apply {
            addAll(
                CountryCode.codes.map {
                    CountryRow(it.country, it.alpha2, it.alpha3, it.numericCode, false)
                }
            )
        }

        val context = requireContext()
        listAdapter = CountryAdapter(context, dataset)

        return listView
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenterSetup()
        // Scoping the provider to viewLifecycleOwner at RESUMED shows the menu only while the view
        // is resumed. The provider is removed when the view is destroyed, so recreating the view
        // does not stack providers.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        listView.apply {
            setSelector(android.R.color.transparent)
            // Clearing both the divider and its height makes rows touch, with no line between
            // them.
            divider = null
            dividerHeight = 0
            hideKeyboardOnScroll()

            adapter = listAdapter
        }
    }

    /**
     * Created when the fragment is constructed, before onViewCreated uses it; the same instance is
     * added again on each view creation.
     */
    private val menuProvider = ListMenuProvider(this, 3)
}
