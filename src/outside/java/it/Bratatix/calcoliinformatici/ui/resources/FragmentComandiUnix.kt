/*
 * Shows the Unix commands of one group, both as a list on screen and as a PDF. onViewCreated reads
 * the group index from the GRUPPO_COMANDI_INDEX argument and builds the adapter from that group's
 * commands. getPdfDocument reads the same group, so it works only after the view has been created.
 * onCreateView keeps the inflated root and list in a ViewBindingHolder, which onViewCreated
 * unwraps and onDestroyView releases.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.CommandAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import model.CommandGroup
import pdf.PdfDocumentBuilder
import pdfelements.Spacer
import pdfelements.Style
import pdfelements.TextCell
import pdfstyle.Padding
import pdfstyle.Spacing
import shared.ViewBindingHolder
import tutorial.CalculatorDescription
import tutorial.TutorialConfig

/**
 * Fragment che mostra la lista dei comandi Unix di un gruppo.
 */
class FragmentComandiUnix : GeneralFragmentCalcolo() {
    private lateinit var listAdapter: CommandAdapter
    private lateinit var gruppoComandi: CommandGroup

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, element.title)
        builder.addText(getString(gruppoComandi.titleResId), 15)

        builder.addElement(Spacer(40, 0), 0)
        // Each command adds two stacked cells: the command text in H4 style, then its description
        // from resources. A group of n commands therefore yields 2n cells after the spacer.
        for (command in gruppoComandi.commands) {
            val commandCell = TextCell(command.toSpannable())
            commandCell.margin = Padding(4 * 2, 0, 11)
            commandCell.setStyle(Style.H4)
            builder.addElement(commandCell, 0)

            val descriptionCell = TextCell(getString(command.descriptionResId))
            descriptionCell.margin = Padding(0, 4 * 2, 3)
            descriptionCell.spacing = Spacing(0, 15)
            builder.addElement(descriptionCell, 0)
        }
        PdfDocumentBuilder.addFooter(builder)
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean = true

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            descriptionResIds = intArrayOf(R.string.descrizione_comandi_unix)
        }
        return config
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is looked up inside the inflated root. A missing child fails here, with its
        // resource name in the message, rather than later at binding!!.
        val view = inflater.inflate(2131492944, container, false)
        val listView = ViewBindings.findChildViewById<ListView>(view, 2131296729)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131296729)
            )
        // The cast expects the inflated root to be a FrameLayout; any other root type throws
        // ClassCastException.
        val root = view as FrameLayout
        binding = ViewBindingHolder(7, root, listView)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder releases the destroyed view tree while the fragment instance lives
        // on. The next onCreateView builds a fresh holder.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenterSetup()

        val args = requireArguments()
        // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the first
        // group. An index past the end of groups throws.
        val commandGroupIndex = args.getInt("GRUPPO_COMANDI_INDEX")
        gruppoComandi = CommandGroup.groups[commandGroupIndex]

        val context = requireContext()
        listAdapter = CommandAdapter(
            context,
            R.layout.riga_comando_unix,
            gruppoComandi.commands
        )

        // Relies on onCreateView having filled binding. The transparent selector keeps touched
        // rows from showing a highlight.
        val listView = binding!!.content as ListView
        listView.setSelector(android.R.color.transparent)
        listView.adapter = listAdapter
    }

    private var binding: ViewBindingHolder? = null

    companion object
}
