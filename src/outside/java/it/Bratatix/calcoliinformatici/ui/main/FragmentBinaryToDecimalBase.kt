/*
 * Abstract fragment base for an input, a result, a button and a result title; subclasses supply
 * only checkInput. onCreateView inflates the layout and builds the binding by hand. onViewCreated
 * wires the button and starts with the result section hidden. getPdfDocument exports the result
 * and the input as one table row. binding is null between onDestroyView and the next onCreateView,
 * so every !! here is valid only while the view exists.
 */
package it.Bratatix.calcoliinformatici.ui.main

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

import animations.ResultAnimation

import bindings.FragmentBinaryToDecimalBinding

import clicklisteners.ButtonClickListener

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import layouts.ColumnLayout

import pdf.PdfDocumentBuilder

import tables.TableBuilder

abstract class FragmentBinaryToDecimalBase : GeneralFragmentCalcolo() {

    lateinit var animationRisultati: ResultAnimation
    var binding: FragmentBinaryToDecimalBinding? = null
    lateinit var viewHelper: ColumnLayout

    abstract fun checkInput(): Boolean

    /**
     * Final, so subclasses change validation only through checkInput.
     */
    final override fun isRgbEsadecimale(): Boolean = checkInput()

    final override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_binary_to_decimal, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.input
        // The lookups are nested, and missingId is moved forward before each one, so the error
        // names the first view not found; if input and result exist but button does not, the
        // message reports R.id.button.
        val input = ViewBindings.findChildViewById<EditText>(view, R.id.input)
        if (input != null) {
            missingId = R.id.result
            val result = ViewBindings.findChildViewById<TextView>(view, R.id.result)
            if (result != null) {
                missingId = R.id.button
                val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
                if (button != null) {
                    missingId = R.id.result_title
                    val resultTitle = ViewBindings.findChildViewById<TextView>(view, R.id.result_title)
                    if (resultTitle != null) {
                        // The layout root must be a ScrollView, otherwise this cast throws; it is
                        // passed both as the binding root and as the scroll field.
                        val scrollView = view as ScrollView
                        binding = FragmentBinaryToDecimalBinding(scrollView, input, result, button, resultTitle, scrollView)
                        return scrollView
                    }
                }
            }
        }
        // Reached only when one of the required children is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A fresh layout helper is created each time the view is rebuilt.
        viewHelper = ColumnLayout(context, 4)
        animationRisultati = ResultAnimation(binding!!.resultTitle)
        // The result section stays hidden until a calculation shows it.
        animationRisultati.container.visibility = View.GONE
        binding!!.button.setOnClickListener(ButtonClickListener(this, 0))
    }

    final override fun getPdfDocument(): PdfDocument {
        val pdfDocumentBuilder = PdfDocumentBuilder(requireContext())
        pdfDocumentBuilder.addHeader(getElement().nomeBreve)
        pdfDocumentBuilder.addTitle(
            getString(R.string.dettagli_operazione_significativa), 15)

        // The table has two columns with equal width values, 50 and 50.
        val tableBuilder = TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
        // The result goes in the first cell and the input in the second.
        tableBuilder.addRow(binding!!.result, binding!!.input)
        pdfDocumentBuilder.addTable(tableBuilder, 30)

        pdfDocumentBuilder.addSummary(binding!!.resultTitle)
        // The builder is finished before build returns the document.
        pdfDocumentBuilder.finish()
        return pdfDocumentBuilder.build()
    }
}
