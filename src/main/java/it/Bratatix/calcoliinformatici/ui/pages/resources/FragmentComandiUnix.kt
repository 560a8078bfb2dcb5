/*
 * Shows one group of Unix commands, chosen by the "GRUPPO_COMANDI_INDEX" argument, and exports it
 * to PDF. onCreateView inflates the layout, checks that the list view exists and builds the
 * binding. onViewCreated resolves the group from the arguments and fills the list, and
 * onDestroyView clears the binding. pdfDocument reads gruppoComandi, which is set only in
 * onViewCreated, so an export before then throws UninitializedPropertyAccessException. Unlike the
 * sibling pages, this one registers no menu provider.
 */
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
import app.utils.applyInsets
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.FragmentComandiUnixBinding
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.blocks.PdfSpacer
import pdf.blocks.PdfText
import pdf.blocks.TextStyle
import pdf.PdfExporter
import app.dispatch2.CellMargins
import app.dispatch2.Dimension
import app.calc.color.UnixCommandSection

class FragmentComandiUnix : GeneralFragmentCalcolo() {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView. The `!!` uses in
     * onViewCreated rely on this window.
     */
    private var binding: FragmentComandiUnixBinding? = null
    private lateinit var listAdapter: CommandListAdapter
    /**
     * This is set once per view creation from the fragment arguments. Both the list and the PDF
     * read the same group.
     */
    private lateinit var gruppoComandi: UnixCommandSection

    override val isReadyForExport = true

    override val pdfDocument: PdfDocument
        get() {
            val pdfBuilder = PdfExporter(requireContext())
            pdfBuilder.addTitle(element.titleResId)
            // The group's own title is placed under the page title, so the PDF names which group
            // was exported.
            pdfBuilder.addSubtitle(
                getString(gruppoComandi.titleRes),
                15,
            )
            pdfBuilder.addElement(PdfSpacer(40, 0), 0)
            // Each command adds a heading made from its styled text, followed by its description.
            // The margins (top 8, then bottom 8) separate one command from the next.
            for (command in gruppoComandi.commands) {
                PdfText(
                    command.toStyledText(),
                ).apply {
                    margin = CellMargins(top = 8)
                    style = TextStyle.H4
                }.let {
                    pdfBuilder.addElement(it, 0)
                }
                // command.index is passed to getString, so it must be a string resource id.
                PdfText(getString(command.index)).apply {
                    margin = CellMargins(top = 0, bottom = 8)
                    dimension = Dimension(0, 15)
                }.let {
                    pdfBuilder.addElement(it, 0)
                }
            }
            pdfBuilder.buildReport()
            return pdfBuilder.buildDocument()
        }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_comandi_unix)
            guide.description = section
            return guide
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_comandi_unix, parent, false)
        val listView = ViewBindings.findChildViewById<ListView>(v, R.id.listView)
        // If the list view is missing, the exception names it by its resource name.
        if (listView == null) {
            val resourceName = v.resources.getResourceName(R.id.listView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This cast requires the layout root to be a FrameLayout.
        val root = v as FrameLayout
        this.binding = FragmentComandiUnixBinding(root, listView)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBarElevation()

        // requireArguments throws if the fragment has no arguments. If the key is missing, getInt
        // returns 0, so the first group is shown. An index of sections.size or more throws
        // IndexOutOfBoundsException.
        gruppoComandi = UnixCommandSection.sections[requireArguments().getInt("GRUPPO_COMANDI_INDEX")]

        val commands = gruppoComandi.commands
        // The adapter gets the row layout and the same command list the PDF uses, so both show the
        // same commands in the same order.
        listAdapter = CommandListAdapter(
            requireContext(),
            R.layout.riga_comando_unix,
            isInMainNavigation,
            commands,
        )

        binding!!.listView.run {
            setSelector(android.R.color.transparent)
            adapter = listAdapter
        }
        binding!!.listView.applyInsets(8, true)
    }

    companion object {
    }

}
