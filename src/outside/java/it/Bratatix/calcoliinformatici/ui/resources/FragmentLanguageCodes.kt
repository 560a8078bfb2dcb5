/*
 * Lists languages with their endonym and one ISO 639 code variant, on screen and as a PDF table.
 * The variant is a CodeType that onCreateView picks from an integer argument, used as the enum
 * position. The list rows, the adapter and getPdfDocument all take codes through getCode with that
 * type. So the PDF matches the screen, and it needs onCreateView to have run first. onViewCreated
 * attaches the adapter and adds an options menu bound to the view lifecycle.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.CodeAdapter
import adapters.CodeRow
import adapters.ListMenuProvider
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.common.Er.zVJCXcCtXRHOBV
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import model.CodeType
import model.LanguageCode
import pdf.PdfDocumentBuilder
import pdf.TableBuilder
import shared.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import utils.hideKeyboardOnScroll

/**
 * Fragment che mostra i codici ISO 639 delle lingue.
 */
class FragmentLanguageCodes : GeneralFragmentCalcolo() {
    private lateinit var listView: ListView
    private lateinit var listAdapter: CodeAdapter
    private lateinit var codeType: CodeType

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, element.title)

        // Puts the selected variant's label above the table, since the code column alone does not
        // say which variant it holds.
        builder.addText(codeType.label, 15)

        // Three columns weighted 33, 34 and 33 sum to 100, matching the three values in every
        // addRow.
        val table = TableBuilder(ColumnLayout(intArrayOf(33, 34, 33), 8))
        table.addRow(
            getString(R.string.lingua),
            getString(R.string.endonimo),
            getString(R.string.codice)
        )
        // The code column depends on codeType, so the same language can show different codes under
        // different variants.
        for (language in LanguageCode.list) {
            table.addRow(language.language, language.endonym, language.getCode(codeType))
        }
        builder.addElement(table.build(), 40)
        PdfDocumentBuilder.addFooter(builder)
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean = true

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            descriptionResIds = intArrayOf(R.string.descrizione_codici_linguaggi)
        }

        // Tutorial entries for the three ISO 639 variants: the titles are literal strings and the
        // descriptions come from resources.
        config.options = listOf(
            SpinnerOption().apply {
                title = "ISO 639-1"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_iso_639_1)
            },
            SpinnerOption().apply {
                title = "ISO 639-2/T"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_iso_639_2_t)
            },
            SpinnerOption().apply {
                title = "ISO 639-2/B"
                descriptionResIds = intArrayOf(R.string.breve_descrizione_iso_639_2_b)
            }
        )
        return config
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = requireArguments()
        // Bundle.getInt yields 0 for a missing key, so the default is the first declared CodeType.
        // values()[n] throws when n is not a valid ordinal. Because codeType is set here,
        // getPdfDocument fails on an uninitialized property if it is called before the view
        // exists.
        val codeTypeArg = args.getInt(zVJCXcCtXRHOBV.uvznBPZhlPxbJ)
        codeType = CodeType.values()[codeTypeArg]

        listView = ListView(context)

        val lingua = getString(R.string.lingua)
        val endonimo = getString(R.string.endonimo)
        val codice = getString(R.string.codice)
        // The header row of localized titles comes first, flagged true, and every language follows
        // flagged false. With m languages the adapter holds m+1 rows.
        val dataset = mutableListOf(
            CodeRow(
                lingua,
                endonimo,
                codice,
                true
            )
        ).apply {
            addAll(
                LanguageCode.list.map {
                    CodeRow(
                        it.language,
                        it.endonym,
                        it.getCode(codeType),
                        false
                    )
                }
            )
        }

        val context = requireContext()
        // The adapter also receives codeType, in addition to the code strings already resolved
        // into each row.
        listAdapter = CodeAdapter(context, codeType, dataset)

        return listView
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to viewLifecycleOwner at RESUMED, the menu appears while the view is resumed and
        // is removed when the view goes away.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        listView.apply {
            setSelector(android.R.color.transparent)
            hideKeyboardOnScroll()

            adapter = listAdapter
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists, and reused on each view
     * creation.
     */
    private val menuProvider = ListMenuProvider(this, 4)
}
