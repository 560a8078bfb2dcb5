/*
 * Shows a list backed by CharacterListAdapter under a header TextView, and exports the same
 * content to a PDF. onCreateView binds both views into a PagerBinding. onViewCreated registers the
 * options menu for the view's lifetime and attaches a fresh adapter. getPdfDocument reads the
 * header TextView and CharacterEntity.entities to build a three-column table, so it needs the
 * binding to still be set.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.CharacterCellFactory
import adapters.CharacterListAdapter
import adapters.MenuProviderImpl

import common.ColumnLayout
import common.PagerBinding

import calcinfo.CalculatorDescription
import calcinfo.TutorialConfig

import pdfelements.PdfText
import pdfelements.TextStyle

import pdf.CharacterTableBuilder
import pdf.PdfDocumentBuilder

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import viewutils.TextInputParser

import data.CharacterEntity

class FragmentCaratteriAscii : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; getPdfDocument dereferences it with !!, so
     * a PDF can only be built while the view exists.
     */
    private var binding: PagerBinding? = null
    private lateinit var listAdapter: CharacterListAdapter
    /**
     * Created once with the fragment but registered again on each onViewCreated, tied to that
     * view's lifecycle.
     */
    private val menuProvider = MenuProviderImpl(this, 0)

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        tutorialConfig.description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.descrizione_caratteri_ascii)
        }
        return tutorialConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_caratteri_ascii, container, false)
        // Binds the child views, reporting the first one that is missing
        var missingId = R.id.textview
        // missingId moves to listview only after textview is found, so the exception names
        // whichever lookup failed first.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textview)
        if (textView != null) {
            missingId = R.id.listview
            val listView = ViewBindings.findChildViewById<ListView>(view, R.id.listview)
            if (listView != null) {
                val root = view as LinearLayout
                binding = PagerBinding(root, textView, listView, 6)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RESUMED limits the menu items to when the fragment is resumed. viewLifecycleOwner
        // removes the provider when the view is destroyed, so recreating the view does not stack
        // providers.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Reassigned on every onViewCreated, so each new view gets a new adapter.
        listAdapter = CharacterListAdapter(requireContext())
        (binding!!.listView as ListView).apply {
            setSelector(android.R.color.transparent)
            TextInputParser.disableOverscroll(this)
            adapter = listAdapter
        }
    }

    override fun getPdfDocument(): PdfDocument = PdfDocumentBuilder(requireContext()).apply {
        addHeader(element.nameId)
        // The PDF's opening paragraph is built from the on-screen TextView rather than from a
        // separate string.
        val headerText = PdfText(binding!!.textView as TextView)
        headerText.setStyle(TextStyle.NORMAL)
        add(headerText, 30)
        val entities = CharacterEntity.entities
        // Column widths 33 + 34 + 33 add up to 100.
        val columnLayout = ColumnLayout(intArrayOf(33, 34, 33), 8)
        val cellFactory = CharacterCellFactory(0, entities, this@FragmentCaratteriAscii)
        // The row count and the cell factory both come from the same entities list, so every row
        // has a matching source item.
        addTable(30, CharacterTableBuilder(columnLayout, entities.size, cellFactory).build())
        addFooter()
    }.build()

    /**
     * Always true here, whatever the list holds.
     */
    override val isRgbEsadecimale: Boolean
        get() = true

}
