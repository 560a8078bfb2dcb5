/*
 * Abstract base for the binary-to-decimal screen. It inflates the layout by hand into a binding,
 * wires the calculate button to the subclass's tryCalculate and exports the input and result to a
 * PDF. Both the button and isReadyForExport go through tryCalculate, so a readiness check
 * recomputes and redisplays the result. binding is non-null only between onCreateView and
 * onDestroyView, and every method that dereferences it must run inside that window.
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
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.dispatch2.ColumnWidths
import app.dispatch2.Dispatcher2
import animation.ResultAnimator
import it.Bratatix.calcoliinformatici.databinding.FragmentBinaryToDecimalBinding
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.PdfExporter
import pdf.blocks.PdfTable

abstract class FragmentBinaryToDecimalBase : GeneralFragmentCalcolo() {

    /**
     * Null while no view exists; accesses with !! throw outside the view lifetime.
     */
    protected var binding: FragmentBinaryToDecimalBinding? = null
    lateinit var animation: ResultAnimator
    protected lateinit var defaultValues: Dispatcher2

    // **************** GENERALE ****************

    override val isReadyForExport: Boolean
        get() = tryCalculate()

    /**
     * Subclasses parse, show the result and report success; the calculate button and isReadyForExport
     * both delegate here.
     */
    abstract fun tryCalculate(): Boolean

    // **************** LAYOUT E GRAFICA ****************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // id is updated before each lookup, so a failed lookup leaves it naming the missing view
        // for the exception below.
        val view = inflater.inflate(R.layout.fragment_binary_to_decimal, container, false)
        var id = R.id.binario_edittext
        run {
            val binarioEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.binario_textview
            val binarioTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root ScrollView fills both the first and the last slot of the binding.
            val root = view as ScrollView
            binding = FragmentBinaryToDecimalBinding(
                root,
                binarioEdittext,
                binarioTextview,
                calcolaButton,
                risultatoTextview,
                root
            )
            return root
        }
        // A required child view is missing from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated on every view creation, so subclasses must not read it before onViewCreated.
        defaultValues = Dispatcher2(requireContext(), 14)
        animation = ResultAnimator(binding!!.risultatoTextview)
        // The animator is prepared once here, before any calculation can show the result.
        animation.prepare()

        // The click result is ignored; tryCalculate handles its own error display.
        binding!!.calcolaButton.setOnClickListener { tryCalculate() }

        applyRootInsets(binding!!.root)
    }

    // **************** PDF ****************

    override val pdfDocument: PdfDocument?
        get() {
        // Builds a fresh document from whatever the views hold at the moment of the call.
        val pdfExporter = PdfExporter(requireContext())

        pdfExporter.addTitle(element.titleResId)
        pdfExporter.addSubtitle(getString(R.string.da_binario_a_decimale), 15)

        // Tabella per input e risultato
        val columnsTable = ColumnWidths(intArrayOf(50, 50))
        // Two equal columns: each row puts the label view next to the input it describes.
        val table = PdfTable(columnsTable)
        with(binding!!) {
            table.addRow(binarioTextview, binarioEdittext)
        }
        pdfExporter.addElement(table, 30)
        pdfExporter.addResultText(binding!!.risultatoTextview)
        pdfExporter.buildReport()

        return pdfExporter.buildDocument()
    }
}
