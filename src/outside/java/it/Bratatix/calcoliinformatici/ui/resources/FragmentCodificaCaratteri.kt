/*
 * Shows a ListView backed by CodificaListAdapter, created in code, and exports CharacterCode.all()
 * to a PDF. The list is fully configured inside onCreateView, before it is returned. onViewCreated
 * only registers the options menu, tied to the view's lifecycle and shown while the fragment is
 * resumed. The PDF writes each code as two separate text elements rather than a table.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.CodificaListAdapter
import adapters.MenuProviderImpl

import calcinfo.CalculatorDescription
import calcinfo.TutorialConfig

import pdfelements.PdfSpacer
import pdfelements.PdfText
import pdfelements.TextStyle

import pdfstyle.Margins
import pdfstyle.Padding

import pdf.PdfDocumentBuilder

import utils.FragmentUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.lifecycle.Lifecycle

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import viewutils.TextInputParser

import data.CharacterCode

class FragmentCodificaCaratteri : GeneralFragmentCalcolo() {

    /**
     * Reassigned on every onCreateView along with a new adapter, and never cleared.
     */
    private lateinit var listView: ListView
    private lateinit var listAdapter: CodificaListAdapter
    private val menuProvider = MenuProviderImpl(this, 2)

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        tutorialConfig.description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.descrizione_codifica_caratteri)
        }
        return tutorialConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)
        listAdapter = CodificaListAdapter(requireContext())

        // Runs each time the view is created, before the list is returned.
        FragmentUtils.hideKeyboard(this)
        listView.apply {
            setSelector(android.R.color.transparent)
            TextInputParser.disableOverscroll(this)
            adapter = listAdapter
        }
        return listView
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Each CharacterCode yields two texts: its name in H4 with Margins(10, 0, 11), then its code
     * with Margins(2, 10, 3) and Padding(0, 15). The spacer after the header separates the header
     * from the first name.
     */
    override fun getPdfDocument(): PdfDocument = PdfDocumentBuilder(requireContext()).apply {
        addHeader(element.nameId)
        add(PdfSpacer(30, 0), 0)
        // Entries are written in the order all() returns them.
        CharacterCode.all().forEach { code ->
            add(PdfText(code.name()).apply {
                margins = Margins(10, 0, 11)
                setStyle(TextStyle.H4)
            }, 0)
            add(PdfText(code.code).apply {
                margins = Margins(2, 10, 3)
                padding = Padding(0, 15)
            }, 0)
        }
        addFooter()
    }.build()

    /**
     * Fixed to true; the list is never consulted.
     */
    override val isRgbEsadecimale: Boolean
        get() = true

}
