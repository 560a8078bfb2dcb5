/*
 * Supplies the shared screen for turning a signed decimal number into a fixed-width binary form,
 * leaving the conversion itself to subclasses through calculate(). onCreateView inflates the
 * layout and assembles the view binding by hand. onViewCreated then builds the settings helper and
 * the result animator and wires the button to calculate(), and onDestroyView drops the binding
 * again. The same views feed the PDF report, which copies the two input pairs, the main result and
 * four label/result pairs into tables. Export readiness is decided by running calculate() once
 * more, so a report is built only from inputs that pass it.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import animation.ResultAnimator
import it.Bratatix.calcoliinformatici.databinding.FragmentDecimalToBinaryBinding
import app.dispatch2.ColumnWidths
import app.dispatch2.Dispatcher2
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.utils.setSignedDecimalInput

abstract class FragmentDecimalToBinaryBase : GeneralFragmentCalcolo() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null.
     */
    var _binding: FragmentDecimalToBinaryBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException from the !! operator. That
     * happens before the view exists or after onDestroyView.
     */
    val binding: FragmentDecimalToBinaryBinding
        get() = _binding!!
    /**
     * Both lateinit fields are assigned only in onViewCreated, so any code that touches them
     * earlier fails with an uninitialized-property error.
     */
    lateinit var animationRisultati: ResultAnimator
    lateinit var defaultValues: Dispatcher2

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is false, so the inflated tree is not attached to the container here;
        // the fragment returns it instead.
        val view = inflater.inflate(R.layout.fragment_decimal_to_binary, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bitsEdittext: EditText = findRequiredView(R.id.bits_edittext)
        val bitsTextview: TextView = findRequiredView(R.id.bits_textview)
        val calcolaButton: Button = findRequiredView(R.id.calcola_button)
        val decimaleEdittext: EditText = findRequiredView(R.id.decimale_edittext)
        val decimaleTextview: TextView = findRequiredView(R.id.decimale_textview)
        val etichettaMinBitsRichiestiTextview: TextView = findRequiredView(R.id.etichetta_min_bits_richiesti_textview)
        val etichettaRangeTextview: TextView = findRequiredView(R.id.etichetta_range_textview)
        val etichettaSenzaSegnoTextview: TextView = findRequiredView(R.id.etichetta_senza_segno_textview)
        val etichettaTotInRangeTextview: TextView = findRequiredView(R.id.etichetta_tot_in_range_textview)
        val risultatiTablelayout: TableLayout = findRequiredView(R.id.risultati_tablelayout)
        val risultatoMinBitsRichiestiTextview: TextView = findRequiredView(R.id.risultato_min_bits_richiesti_textview)
        val risultatoRangeTextview: TextView = findRequiredView(R.id.risultato_range_textview)
        val risultatoSenzaSegnoTextview: TextView = findRequiredView(R.id.risultato_senza_segno_textview)
        val risultatoTextview: TextView = findRequiredView(R.id.risultato_textview)
        val risultatoTotInRangeTextview: TextView = findRequiredView(R.id.risultato_tot_in_range_textview)
        // The layout's root must be a ScrollView, or this cast throws. The same object is passed
        // as the binding's first and last argument, so binding.root and binding.scrollView are one
        // view, and the subclasses hand it to the result animator.
        val scrollView = view as ScrollView
        _binding = FragmentDecimalToBinaryBinding(
            scrollView, bitsEdittext, bitsTextview, calcolaButton, decimaleEdittext, decimaleTextview,
            etichettaMinBitsRichiestiTextview, etichettaRangeTextview, etichettaSenzaSegnoTextview,
            etichettaTotInRangeTextview, risultatiTablelayout, risultatoMinBitsRichiestiTextview,
            risultatoRangeTextview, risultatoSenzaSegnoTextview, risultatoTextview, risultatoTotInRangeTextview,
            scrollView
        )
        return scrollView
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the parent's teardown, so later reads of binding fail at once instead of
        // reaching views of a destroyed hierarchy.
        _binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calculations read the number format and the scientific-notation setting from this
        // object each time they run.
        defaultValues = Dispatcher2(requireContext(), 14)
        animationRisultati = ResultAnimator(binding.risultatiTablelayout)
        // prepare() runs once here, before the click listener exists, so it precedes every show()
        // or hide() that calculate() makes.
        animationRisultati.prepare()
        binding.decimaleEdittext.setSignedDecimalInput()
        binding.calcolaButton.setOnClickListener {
            calculate()
        }
        applyRootInsets(binding.root)
    }

    final override val pdfDocument: PdfDocument?
        get() {
        // Each read builds a new report in a fixed order: title, subtitle, the two input rows, the
        // main result text, then the four label/result rows.
        val ctx = requireContext()
        val pdfExporter = PdfExporter(ctx)

        pdfExporter.addTitle(element.titleResId)
        pdfExporter.addSubtitle(getString(R.string.da_decimale_a_binario), 15)

        // Two columns with widths 50 and 50, one for the label and one for its value.
        val inputTable = PdfTable(ColumnWidths(intArrayOf(50, 50)))
        inputTable.addRow(binding.decimaleTextview, binding.decimaleEdittext)
        inputTable.addRow(binding.bitsTextview, binding.bitsEdittext)
        pdfExporter.addElement(inputTable, 30)

        pdfExporter.addResultText(binding.risultatoTextview)

        // The row order matches the four result lines the subclasses fill: unsigned form, range,
        // count in range, minimum bits.
        val resultsTable = PdfTable(ColumnWidths(intArrayOf(50, 50)))
        resultsTable.addRow(binding.etichettaSenzaSegnoTextview, binding.risultatoSenzaSegnoTextview)
        resultsTable.addRow(binding.etichettaRangeTextview, binding.risultatoRangeTextview)
        resultsTable.addRow(binding.etichettaTotInRangeTextview, binding.risultatoTotInRangeTextview)
        resultsTable.addRow(binding.etichettaMinBitsRichiestiTextview, binding.risultatoMinBitsRichiestiTextview)
        pdfExporter.addElement(resultsTable, 20)

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    /**
     * The implementations shown return true only after every result view is written. They return
     * false after reporting a missing or invalid parameter or an overflow.
     */
    abstract fun calculate(): Boolean

    /**
     * Each read re-runs calculate() with all its effects on the screen. Export therefore proceeds
     * only when that run succeeds.
     */
    final override val isReadyForExport: Boolean
        get() = calculate()
}
