/*
 * Shows a table of languages with their English name, native name and one kind of language code,
 * both as an on-screen list and as a PDF export. The kind of code comes from the CODE_TYPE_INDEX
 * argument. onCreateView resolves codeType and builds the adapter's rows, and onViewCreated
 * attaches that adapter and registers the menu provider. The pdfDocument getter rebuilds the same
 * rows as a three-column text block. Because codeType is lateinit and set only in onCreateView,
 * pdfDocument can be read only after the view has been created.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import app.menu.FragmentMenuProvider
import app.menu.LanguageCode
import app.menu.LanguageCodeAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import app.calc.color.CodeType
import app.calc.color.Language
import pdf.PdfExporter
import pdf.TextBlockBuilder
import app.dispatch2.ColumnWidths
import app.utils.applyInsets

class FragmentLanguageCodes : GeneralFragmentCalcolo() {
    override val isReadyForExport = true
    /**
     * Kept as a field so the same provider instance is the one registered in onViewCreated, where
     * its lifetime is bound to viewLifecycleOwner.
     */
    private val searchMenuProvider = FragmentMenuProvider(this, 4)

    private lateinit var listView: ListView
    /**
     * Unlike the other fields this one is not private; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: LanguageCodeAdapter
    private lateinit var codeType: CodeType

    override val calculationSpec: Guide
        get() {
            // Each read builds a new Guide: one description section plus one entry for each of the
            // three code standards.
            val guide = Guide()
            val intestazione = GuideSection(R.string.guida_codici_lingue)
            guide.description = intestazione

            val elementi = listOf<GuideItem>(
                GuideItem("ISO 639-1", R.string.guida_iso_639_1),
                GuideItem("ISO 639-2/T", R.string.guida_iso_639_2t),
                GuideItem("ISO 639-2/B", R.string.guida_iso_639_2b)
            )

            guide.parameters = elementi
            return guide
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws IllegalStateException when no arguments were set; a missing key
        // reads as 0 and selects the first CodeType, while an index past the last entry throws
        // ArrayIndexOutOfBoundsException.
        codeType = CodeType.entries.toTypedArray()[requireArguments().getInt("CODE_TYPE_INDEX")]

        // The list view is built in code, so inflater and container are not used.
        listView = ListView(context)
        val elementList = arrayListOf<LanguageCode>()
        // Header row
        elementList += LanguageCode(
            getString(R.string.language_name),
            getString(R.string.native_name),
            getString(R.string.code),
            true
        )
        // Languages follow the header, so list position 0 is always the header row and position n
        // is Language.languages[n - 1]. The PDF uses the same order.
        elementList += Language.languages.map {
            // The final false marks an ordinary row, as opposed to the true passed for the header
            // row above.
            LanguageCode(it.englishName, it.nativeName, it.codeFor(codeType), false)
        }
        listAdapter = LanguageCodeAdapter(requireContext(), isInMainNavigation, elementList)

        return listView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this page from another screen.
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With RESUMED the menu items are shown only while the fragment is resumed, and the
        // provider is removed when the view lifecycle ends.
        requireActivity().addMenuProvider(
            searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        listView.setSelector(android.R.color.transparent)
        // Turning off clipToPadding lets rows scroll into the padding that applyInsets adds,
        // instead of being cut off at its edge.
        listView.clipToPadding = false
        listView.adapter = listAdapter
        listView.applyInsets(8, true)
    }

    override val pdfDocument: PdfDocument
        get() {
            val pdfExporter = PdfExporter(requireContext()).apply {
                addTitle(element.titleResId)
                addSubtitle(codeType.title, 15)

                // The weights add up to 100, with the middle column for the native name one point
                // wider than the other two.
                val pesi = intArrayOf(33, 34, 33)
                val dispatcher = ColumnWidths(pesi)
                val textBlockBuilder = TextBlockBuilder(dispatcher).apply {
                    // The header texts are added first, in the same column order as the rows
                    // below.
                    addParagraphs(
                        getString(R.string.language_name),
                        getString(R.string.native_name),
                        getString(R.string.code))
                    Language.languages.forEach {
                        // Each call passes three strings, one for each column weight.
                        addParagraphs(it.englishName, it.nativeName, it.codeFor(codeType))
                    }
                }
                addElement(textBlockBuilder.build(), 40)
            }
            pdfExporter.buildReport()
            // Each read of pdfDocument builds a fresh exporter, so each export produces a new
            // document.
            return pdfExporter.buildDocument()
        }
}
