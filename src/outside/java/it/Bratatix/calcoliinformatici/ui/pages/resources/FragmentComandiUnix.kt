package it.Bratatix.calcoliinformatici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.viewbinding.ViewBindings
import app.menu.CommandListAdapter
import bindings.PromptBuilder
import edgetoedge.respectEdgeToEdge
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
import app.calc.color.UnixCommandSection

/**
 * Shows one group of Unix commands, chosen by the index passed in the arguments.
 */
class FragmentComandiUnix : GeneralFragmentCalcolo() {

    private var binding: PromptBuilder? = null
    private lateinit var listAdapter: CommandListAdapter
    private lateinit var gruppoComandi: UnixCommandSection

    override fun isSpecialPage() = true

    /**
     * gruppoComandi is assigned in onViewCreated. Calling this before then throws
     * UninitializedPropertyAccessException.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfExporter(requireContext())
        pdfBuilder.addTitle(element.title)
        pdfBuilder.addSectionTitle(
            getString(gruppoComandi.titleRes),
            15,
        )
        // Spacer between the section title and the first command.
        pdfBuilder.add(PdfSpacer(40, 0), 0)
        for (command in gruppoComandi.commands) {
            // Each command adds a styled H4 heading followed by its description text.
            PdfText(
                command.toStyledText(),
            ).apply {
                margins = CellMargins(8, 0, 11)
                setTextStyle(TextStyle.H4)
            }.let {
                pdfBuilder.add(it, 0)
            }
            // command.index is used here as a string resource id.
            PdfText(getString(command.index)).apply {
                margins = CellMargins(0, 8, 3)
                dimension = Dimension(0, 15)
            }.let {
                pdfBuilder.add(it, 0)
            }
        }
        pdfBuilder.finishPage()
        return pdfBuilder.createDocument()
    }

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val section = GuideSection()
        section.descriptionResIds = intArrayOf(R.string.guida_comandi_unix)
        guide.section = section
        return guide
    }

    /**
     * Only the list view is checked. The root must be a FrameLayout, or the cast below throws.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_comandi_unix, parent, false)
        val listView = ViewBindings.findChildViewById<ListView>(v, R.id.listView)
        if (listView == null) {
            val resourceName = v.resources.getResourceName(R.id.listView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = v as FrameLayout
        this.binding = PromptBuilder(7, root, listView)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so destroyed views are not kept alive by the fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBarElevation()

        // requireArguments throws if the fragment has no arguments. A missing key reads as 0, and
        // an index outside sections throws IndexOutOfBoundsException.
        gruppoComandi = UnixCommandSection.sections[requireArguments().getInt("GRUPPO_COMANDI_INDEX")]

        val commands = gruppoComandi.commands
        // The adapter receives the same command list the PDF export iterates, so screen and PDF
        // show the same order.
        listAdapter = CommandListAdapter(
            requireContext(),
            R.layout.riga_comando_unix,
            isInMainNavigation(),
            commands,
        )

        (binding!!.listView as ListView).run {
            setSelector(android.R.color.transparent)
            adapter = listAdapter
        }
        (binding!!.listView as ListView).respectEdgeToEdge(
            marginPixels = 8,
            margin8 = true,
        )
    }

    companion object {
    }

}
