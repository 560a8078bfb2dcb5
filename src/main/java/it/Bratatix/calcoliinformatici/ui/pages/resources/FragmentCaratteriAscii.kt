/*
 * Shows the ASCII character table in a list and exports the same characters as a PDF. onCreateView
 * inflates the layout, checks by hand that both the description text view and the list view exist,
 * and builds the binding from them. onViewCreated attaches the adapter and applies insets, and
 * onDestroyView clears the binding. pdfDocument copies the on-screen description through the
 * binding, so it works only while the view exists. It then lays out every AsciiChar entry as a
 * cell from toPdfText in a three-column grid.
 */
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
import app.utils.applyInsets
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.FragmentCaratteriAsciiBinding
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.blocks.Block
import pdf.blocks.BlockContainer
import pdf.blocks.PdfText
import pdf.blocks.TextStyle
import pdf.PdfExporter
import pdf.RowSplitter
import app.dispatch2.CellMargins
import app.dispatch2.ColumnWidths
import app.calc.color.AsciiChar

class FragmentCaratteriAscii : GeneralFragmentCalcolo() {

    /**
     * The argument 0 sets this provider apart from the other pages, which use 1 to 3.
     * onViewCreated registers it against the view lifecycle at RESUMED, so the menu lives and dies
     * with the view.
     */
    private val searchMenuProvider = FragmentMenuProvider(this, 0)

    /**
     * The binding is set in onCreateView and cleared in onDestroyView. Every `!!` use in this
     * class throws if it runs outside that window.
     */
    var binding: FragmentCaratteriAsciiBinding? = null
    lateinit var listAdapter: AsciiCharacterAdapter

    override val isReadyForExport = true

    override val pdfDocument: PdfDocument
        get() {
            val pdfBuilder = PdfExporter(requireContext())
            pdfBuilder.addTitle(element.titleResId)
            // The description shown on screen becomes the first text of the PDF. This is the step
            // that needs a live binding.
            binding!!.descrizioneTabellaTextview.run {
                pdfBuilder.addElement(
                    PdfText(this).apply { style = TextStyle.SMALL },
                    30,
                )
            }
            val characters = AsciiChar.entries
            // The three widths 33, 34 and 33 add up to 100, so the middle column takes the extra
            // unit.
            val columnWidths = ColumnWidths(intArrayOf(33, 34, 33))
            val size = characters.size
            // The splitter gets the character count and a lambda that turns an index into a cell.
            // The `as Int` cast throws ClassCastException if the splitter passes anything but an
            // Int.
            val rows = RowSplitter(columnWidths, size) { index ->
                characters[index as Int].toPdfText()
            }.splitRows()
            pdfBuilder.addElements(30, rows)
            // buildReport runs after every element is added and before buildDocument. All five
            // export getters use this same order.
            pdfBuilder.buildReport()
            return pdfBuilder.buildDocument()
        }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_caratteri_ascii)
            guide.description = section
            return guide
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_caratteri_ascii, parent, false)
        // missingId is moved on before each lookup. This lets the exception name the first view
        // that is missing: if the description exists but the list does not, the message names
        // listview.
        var missingId = R.id.descrizione_tabella_textview
        val descriptionView = ViewBindings.findChildViewById<TextView>(v, R.id.descrizione_tabella_textview)
        if (descriptionView != null) {
            missingId = R.id.listview
            val listView = ViewBindings.findChildViewById<ListView>(v, R.id.listview)
            if (listView != null) {
                // This cast requires the layout root to be a LinearLayout, and it throws
                // otherwise.
                val root = v as LinearLayout
                this.binding = FragmentCaratteriAsciiBinding(root, descriptionView, listView)
                return root
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops the references to views that are already destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // showInterstitialAd is called on every resume, including when the user comes back to this
        // page.
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // A new adapter is made each time the view is created. Because the field is lateinit,
        // reading it before this line throws.
        listAdapter = AsciiCharacterAdapter(
            requireContext(),
            isInMainNavigation,
        )

        binding!!.listview.run {
            setSelector(android.R.color.transparent)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = listAdapter
        }
        // The description gets a margin of 4 in main navigation and 5 otherwise. The list always
        // gets 8.
        val marginPixels = (if (isInMainNavigation) 4 else 5)
        binding!!.descrizioneTabellaTextview.applyInsets(marginPixels, true)
        binding!!.listview.applyInsets(8, true)
    }

}

/**
 * PDF cell of one character: its symbol, its codes (decimal, octal, hex, binary, Unicode), its
 * HTML entities and its description.
 */
private fun AsciiChar.toPdfText(): Block = BlockContainer().apply {
    // Each cell has a margin of 4 on all sides. A null name still adds a heading, with empty text.
    margin = CellMargins(start = 4, top = 4, end = 4, bottom = 4)
    add(PdfText(name ?: "").apply { style = TextStyle.H3 })
    add(PdfText("DEC $code  OCT ${toOctal()}  HEX ${toHex()}").apply { style = TextStyle.SMALL })
    add(PdfText("BIN ${toBinary()}  ${toUnicode()}").apply { style = TextStyle.SMALL })
    // listOfNotNull drops missing entities before they are joined with two spaces. If htmlEntity
    // is null, only the numeric entity is printed. If both are null, an empty line is still added.
    add(PdfText(listOfNotNull(toNumericEntity(), htmlEntity).joinToString("  ")).apply { style = TextStyle.SMALL })
    // The description line is added only when the description is not null, so cells can differ in
    // height.
    description?.let { add(PdfText(it).apply { style = TextStyle.SMALL }) }
}
