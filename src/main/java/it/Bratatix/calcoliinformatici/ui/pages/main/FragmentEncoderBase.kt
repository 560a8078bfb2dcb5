/*
 * Base for encoder pages with one input field, built on the fragment_encoder layout. It binds the
 * views by hand and wires the button to the subclass's encode(), which tells with its Boolean
 * whether a result was produced. Results are shown or hidden through a ResultAnimator, and
 * subclasses may override algorithmName to add a PDF subtitle. The binding exists only between
 * onCreateView and onDestroyView, and the animator only from onViewCreated on, so every binding!!
 * access and every showResult or hideResult call must fall inside that window.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import it.Bratatix.calcoliinformatici.databinding.FragmentEncoderBinding
import app.dispatch2.ColumnWidths
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.utils.showKeyboard

abstract class FragmentEncoderBase : GeneralFragmentCalcolo() {

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment, which can
     * outlive its view, does not keep the destroyed hierarchy.
     */
    var binding: FragmentEncoderBinding? = null
    lateinit var animationRisultati: ResultAnimator

    /**
     * Rebuilt on every read from what the views show at that moment. It adds the title, the
     * optional subtitle, the input field as a one-column table and then the algorithm label and
     * spinner as a 50/50 row, but only while that row is visible. The result text comes last.
     * Reading it while binding is null throws.
     */
    final override val pdfDocument: PdfDocument?
        get() {
        val pdfExporter = PdfExporter(requireContext())
        pdfExporter.addTitle(element.titleResId)
        algorithmName?.let { algorithmName ->
            pdfExporter.addSubtitle(algorithmName, 15)
        }

        PdfTable(ColumnWidths(intArrayOf(100))).apply {
            addRow(binding!!.inputEdittext)
        }.also {
            pdfExporter.addElement(it, 30)
        }

        if (binding!!.layoutAlgoritmo.isVisible) {
            PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
                addRow(binding!!.algoritmoTextview, binding!!.spinnerAlgoritmo)
            }.also {
                pdfExporter.addElement(it, 0)
            }
        }

        pdfExporter.addResultText(binding!!.risultatoTextview)
        pdfExporter.buildReport()

        return pdfExporter.buildDocument()
    }

    /**
     * Null by default, in which case the PDF gets no subtitle.
     */
    open val algorithmName: String?
        get() = null

    /**
     * Runs encode() again on each read, with all its side effects, and the export can go ahead
     * only when encode() returns true.
     */
    final override val isReadyForExport: Boolean
        get() = encode()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_encoder, container, false)
        // id holds the view currently being looked up, so when a lookup returns null the exception
        // names the first missing view in this order.
        var id = R.id.algoritmo_textview
        val algoritmoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.algoritmo_textview)
        if (algoritmoTextview != null) {
            id = R.id.encode_button
            val encodeButton = ViewBindings.findChildViewById<Button>(view, R.id.encode_button)
            if (encodeButton != null) {
                id = R.id.input_edittext
                val inputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
                if (inputEdittext != null) {
                    id = R.id.layout_algoritmo
                    val layoutAlgoritmo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_algoritmo)
                    if (layoutAlgoritmo != null) {
                        id = R.id.risultato_textview
                        val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                        if (risultatoTextview != null) {
                            id = R.id.spinner_algoritmo
                            val spinnerAlgoritmo = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner_algoritmo)
                            if (spinnerAlgoritmo != null) {
                                // The layout's root must be a ScrollView, otherwise this cast
                                // throws.
                                val root = view as ScrollView
                                binding = FragmentEncoderBinding(
                                    root,
                                    algoritmoTextview,
                                    encodeButton,
                                    inputEdittext,
                                    layoutAlgoritmo,
                                    risultatoTextview,
                                    spinnerAlgoritmo
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super<GeneralFragmentCalcolo>.onDestroyView()
        binding = null
    }

    final override fun onResume() {
        super<GeneralFragmentCalcolo>.onResume()

        // Posting defers the keyboard request until after onResume returns. The ?. chain skips it
        // if binding was cleared before the message ran.
        Handler(Looper.getMainLooper()).post {
            binding?.inputEdittext?.showKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<GeneralFragmentCalcolo>.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview).also {
            it.prepare()
        }

        binding!!.encodeButton.setOnClickListener {
            encode()
        }

        applyRootInsets(binding!!.root)
    }

    /**
     * Reads the input, shows or hides the result and returns true only when a result was produced.
     * Both the button and isReadyForExport call it.
     */
    abstract fun encode(): Boolean

    /**
     * Needs onViewCreated to have run, because animationRisultati is lateinit and throws until it
     * is set.
     */
    fun showResult(result: String) {
        binding!!.risultatoTextview.text = result

        animationRisultati.show()
    }

    fun hideResult() {
        animationRisultati.hide()
    }

}
