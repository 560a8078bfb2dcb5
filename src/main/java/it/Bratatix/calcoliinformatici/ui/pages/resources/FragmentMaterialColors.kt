/*
 * Lists the shades of one Material colour group, chosen by an index argument, as an on-screen list
 * and as a PDF. In the PDF each shade becomes a two-cell row filled with that shade's own colour.
 * onCreateView resolves colorGroup and builds the adapter from its shades, and onViewCreated
 * attaches the adapter to the list. pdfDocument reads colorGroup again, so it needs onCreateView
 * to have run first. The companion key is shared with FragmentTabMaterialColors, which writes the
 * index.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources

import app.menu.MaterialColorAdapter
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import app.calc.color.MaterialColor
import pdf.PdfExporter
import pdf.blocks.PdfSpacer
import pdf.blocks.PdfText
import pdf.blocks.Row
import app.dispatch2.CellMargins
import app.dispatch2.Color2
import app.dispatch2.ColumnWidths
import app.utils.applyInsets

class FragmentMaterialColors : GeneralFragmentCalcolo() {
    override val isReadyForExport = true
    private lateinit var listView: ListView
    private lateinit var listAdapter: MaterialColorAdapter
    private lateinit var colorGroup: MaterialColor

    override val calculationSpec: Guide
        get() {
            // The guide here has only a description section and no parameter entries.
            val guide = Guide()
            val intestazione = GuideSection(R.string.guida_material_colors)
            guide.description = intestazione
            return guide
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listView = ListView(context)
        // The index comes from FragmentTabMaterialColors and must be a valid palette position, or
        // indexing throws. A missing key reads as 0 and selects the first group.
        colorGroup = MaterialColor.palette[requireArguments().getInt(INDEX_MATERIAL_COLOR_PARAM)]
        // The adapter gets colorGroup.shades itself, the same list the PDF walks, so the screen
        // and the export show the shades in the same order.
        listAdapter = MaterialColorAdapter(
            requireContext(),
            R.layout.riga_material_color,
            isInMainNavigation,
            colorGroup.shades
        )

        return listView
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike FragmentLanguageCodes, this page calls hideActionBarElevation and registers no
        // menu provider.
        hideActionBarElevation()

        listView.setSelector(android.R.color.transparent)
        listView.clipToPadding = false
        listView.adapter = listAdapter
        listView.applyInsets(8, true)
    }

    override val pdfDocument: PdfDocument
        get() {
            val pdfExporter = PdfExporter(requireContext()).apply {
                addTitle(element.titleResId)
                // The subtitle uses the same nameResId that FragmentTabMaterialColors uses for
                // this group's tab title.
                addSubtitle(getString(colorGroup.nameResId), 15)
                // The spacer is added once, before any shade row, so it separates the subtitle
                // from the first row.
                addElement(PdfSpacer(40, 0), 0)

                colorGroup.shades.forEach {
                    // A new two-column layout is built for every shade, with equal halves for the
                    // level and the hex value.
                    val pesi = intArrayOf(50, 50)
                    val row = Row(ColumnWidths(pesi))

                    // Color.parseColor throws IllegalArgumentException when hex is not a format
                    // it accepts, so one bad shade aborts the whole export.
                    row.backgroundColor = Color2(Color.parseColor(it.hex), 0)
                    // The first cell holds the shade's level name and the second holds its hex
                    // string.
                    row.add(PdfText(it.level).apply {
                        margin = CellMargins(start = 15, top = 8, end = 15, bottom = 8)
                        // Both cells use the same dark rule, so the name and the hex of a shade
                        // always share one text colour.
                        setTextColor(
                            if (it.dark) Color.BLACK else Color.WHITE
                        )
                    })
                    row.add(PdfText(it.hex).apply {
                        margin = CellMargins(start = 15, top = 8, end = 15, bottom = 8)
                        setTextColor(
                            if (it.dark) Color.BLACK else Color.WHITE
                        )
                        // ALIGN_OPPOSITE places the hex value at the end edge of its cell, so in a
                        // left-to-right layout the level sits on the left and the hex on the
                        // right.
                        alignment = Layout.Alignment.ALIGN_OPPOSITE
                    })

                    // Each shade row is added on its own, directly after the previous one.
                    addElement(row, 0)
                }
            }
            pdfExporter.buildReport()
            return pdfExporter.buildDocument()
        }

    companion object {
        /**
         * The tab fragment writes the position under this key and onCreateView reads it back as
         * the palette index.
         */
        const val INDEX_MATERIAL_COLOR_PARAM = "MATERIAL_COLOR_INDEX"
    }
}
