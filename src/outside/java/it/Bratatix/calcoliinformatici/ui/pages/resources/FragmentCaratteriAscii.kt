package it.Bratatix.calcoliinformatici.ui.pages.resources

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
import app.menu.AsciiCharacterAdapter
import app.menu.FragmentMenuProvider
import bindings.PromptBuilder
import edgetoedge.respectEdgeToEdge
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdfelements.PdfText
import pdfelements.TextStyle
import pdf.PdfExporter
import pdf.RowSplitter
import app.dispatch2.Dispatcher2
import app.calc.color.AsciiChar
import viewutils.ViewUtils2

/**
 * Resource page listing the ASCII characters. Its views are reachable through binding only between
 * onCreateView and onDestroyView.
 */
class FragmentCaratteriAscii : GeneralFragmentCalcolo() {

    private val menuProvider = FragmentMenuProvider(this, 0)

    private var binding: PromptBuilder? = null
    private lateinit var listAdapter: AsciiCharacterAdapter

    override fun isSpecialPage() = true

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfExporter(requireContext())
        pdfBuilder.addTitle(element.title)
        (binding!!.descriptionView as TextView).run {
            pdfBuilder.add(
                PdfText(this).apply { setTextStyle(TextStyle.SMALL) },
                30,
            )
        }
        val characters = AsciiChar.characters
        // The three widths sum to 100, and the middle column takes the odd unit.
        val columnWidths = Dispatcher2(intArrayOf(33, 34, 33), 0)
        val size = characters.size
        // Each index below size maps to one character's PDF cell.
        val rows = RowSplitter(columnWidths, size) { index ->
            characters[index].toPdfText(this)
        }.rows()
        pdfBuilder.addRows(30, rows)
        pdfBuilder.finishPage()
        return pdfBuilder.createDocument()
    }

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val section = GuideSection()
        section.descriptionResIds = intArrayOf(R.string.guida_caratteri_ascii)
        guide.section = section
        return guide
    }

    /**
     * Manual view binding: the two required children are looked up in order, and missingId records
     * which lookup failed so the exception names the first absent view.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_caratteri_ascii, parent, false)
        // Starts at the description id because it is checked first. It switches to the list id
        // only once the description is found.
        var missingId = R.id.descrizione_tabella_textview
        val descriptionView = ViewBindings.findChildViewById<TextView>(v, R.id.descrizione_tabella_textview)
        if (descriptionView != null) {
            missingId = R.id.listview
            val listView = ViewBindings.findChildViewById<ListView>(v, R.id.listview)
            if (listView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                val root = v as LinearLayout
                this.binding = PromptBuilder(root, descriptionView, listView)
                return root
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is tied to the view lifecycle. It is shown only while RESUMED and removed with
        // the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        listAdapter = AsciiCharacterAdapter(
            requireContext(),
            isInMainNavigation(),
        )

        (binding!!.listView as ListView).run {
            setSelector(android.R.color.transparent)
            ViewUtils2.styleListView(this)
            adapter = listAdapter
        }
        // The description margin is 4 in main navigation and 5 otherwise.
        val marginPixels = (if (isInMainNavigation()) 4 else 5)
        (binding!!.descriptionView as TextView).respectEdgeToEdge(
            marginPixels = marginPixels,
            margin8 = true,
        )
        (binding!!.listView as ListView).respectEdgeToEdge(
            marginPixels = 8,
            margin8 = true,
        )
    }

}
