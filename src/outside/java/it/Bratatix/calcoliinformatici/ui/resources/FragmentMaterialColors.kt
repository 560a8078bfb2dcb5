/*
 * Shows the colors of one Material Design palette group, as a list and as a PDF of colored bands.
 * onCreateView picks the group from the MATERIAL_COLOR_INDEX argument and builds the adapter from
 * its colors. onViewCreated attaches the adapter after presenterSetup. getPdfDocument reuses the
 * same group, so it depends on onCreateView having run.
 */
package it.Bratatix.calcoliinformatici.ui.resources

import adapters.ColorAdapter
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import model.ColorGroup
import pdf.PdfDocumentBuilder
import pdfelements.CellRow
import pdfelements.Spacer
import pdfelements.TextCell
import pdfstyle.Padding
import pdfstyle.SolidBackground
import shared.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.TutorialConfig

/**
 * Fragment che mostra i colori di un gruppo di Material Design.
 */
class FragmentMaterialColors : GeneralFragmentCalcolo() {
    private lateinit var listView: ListView
    private lateinit var listAdapter: ColorAdapter
    private lateinit var colorGroup: ColorGroup

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, element.title)
        builder.addText(getString(colorGroup.titleResId), 15)

        builder.addElement(Spacer(40, 0), 0)
        // Each color becomes one two-column row filled with that color, with its name in the left
        // half and its hex in the right.
        for (color in colorGroup.colors) {
            val row = CellRow(ColumnLayout(intArrayOf(50, 50), 4 * 2))
            // Color.parseColor throws IllegalArgumentException if hex is not a color string it
            // accepts, such as #RRGGBB.
            row.background = SolidBackground(Color.parseColor(color.hex), 0)
            // Text contrasts with the fill: black on colors flagged light, white on all others.
            val textColor = if (color.isLight) Color.BLACK else Color.WHITE

            val nameCell = TextCell(color.name)
            nameCell.margin = Padding(15, 15, 8, 8)
            nameCell.setTextColor(textColor)
            row.addCell(nameCell)

            val hexCell = TextCell(color.hex)
            hexCell.margin = Padding(15, 15, 8, 8)
            hexCell.setTextColor(textColor)
            // ALIGN_OPPOSITE pushes the hex to the trailing edge of its half, so the name and the
            // code sit at opposite sides of the band.
            hexCell.setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
            row.addCell(hexCell)

            builder.addElement(row, 0)
        }
        PdfDocumentBuilder.addFooter(builder)
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean = true

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            descriptionResIds = intArrayOf(R.string.descrizione_material_colors)
        }
        return config
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listView = ListView(context)

        val args = requireArguments()
        // A missing key reads as 0 and selects the first group; an out-of-range index throws when
        // groups is indexed.
        val indicePaleta = args.getInt("MATERIAL_COLOR_INDEX")
        colorGroup = ColorGroup.groups[indicePaleta]

        val context = requireContext()
        listAdapter = ColorAdapter(
            context,
            R.layout.riga_colore,
            colorGroup.colors
        )

        return listView
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenterSetup()

        listView.apply {
            setSelector(android.R.color.transparent)
            adapter = listAdapter
        }
    }

    companion object
}
