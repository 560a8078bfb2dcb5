/*
 * Builds the shared screen for converting a decimal number to a fixed-width binary form: it
 * inflates the layout, gathers its views into a binding, wires the calculate button and exports
 * inputs and results to a PDF. Subclasses supply performCalculation, which reads and fills the
 * views through binding, and isRgbEsadecimale just forwards to it. The binding exists only between
 * onCreateView and onDestroyView, while animationRisultati and defaultValues are set in
 * onViewCreated. Any calculation or PDF export must therefore run while the view is alive and
 * after onViewCreated.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.ButtonClickListener

import S1.ResultAnimation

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

import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import n2.TextInputParser

import x1.FragmentDecimalToBinaryBinding

import I2.ColumnLayout

import O1.TableBuilder

import Q1.PdfDocumentBuilder

abstract class FragmentDecimalToBinaryBase : GeneralFragmentCalcolo() {

    /**
     * Null before onCreateView and after onDestroyView; every use dereferences it with !!, so a
     * call outside that window throws NullPointerException.
     */
    var binding: FragmentDecimalToBinaryBinding? = null
    lateinit var animationRisultati: ResultAnimation
    /**
     * Subclasses read the digit-grouping and power-of-ten flags from it; being lateinit, reading
     * it before onViewCreated throws.
     */
    lateinit var defaultValues: ColumnLayout

    /**
     * Writes the page in a fixed order: header, title, a two-column table pairing each input label
     * with its field, the result text, then a table of the four label and value rows; finish must
     * come before build.
     */
    final override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, getCalculatorInfo().title)

        val title = getString(2131886397)
        builder.addTitle(title, 15)

        TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
            .apply {
                add(binding!!.decimalTextView, binding!!.decimalEditText)
                add(binding!!.bitsTextView, binding!!.bitsEditText)
            }.run { builder.addTable(this, 30) }

        PdfDocumentBuilder.addText(builder, binding!!.resultTextView)

        TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
            .apply {
                add(binding!!.unsignedLabelTextView, binding!!.unsignedTextView)
                add(binding!!.formatLabelTextView, binding!!.formatTextView)
                add(binding!!.valueLabelTextView, binding!!.valueTextView)
                add(binding!!.digitsLabelTextView, binding!!.digitsTextView)
            }.run { builder.addTable(this, 20) }

        PdfDocumentBuilder.finish(builder)
        return builder.build()
    }

    /**
     * Passes the subclass's success flag straight back to the caller.
     */
    final override fun isRgbEsadecimale(): Boolean = performCalculation()

    /**
     * @return true if calculation was successful, false if some error occurred
     */
    abstract fun performCalculation(): Boolean

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492950, container, false)
        // id of the view currently looked up, reported if it is missing
        var missingId = 2131296402
        run {
            val bitsEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = 2131296403
            val bitsTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296424
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = 2131296522
            val decimalEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = 2131296523
            val decimalTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296591
            val digitsLabelTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296598
            val formatLabelTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296600
            val unsignedLabelTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296603
            val valueLabelTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296957
            val resultTable = ViewBindings.findChildViewById<TableLayout>(view, missingId) ?: return@run
            missingId = 2131296961
            val digitsTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296962
            val formatTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296964
            val unsignedTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296965
            val resultTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296967
            val valueTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The cast requires the layout root to be a ScrollView; the same object is passed to
            // the binding as root and as the scroll target.
            val scrollView = view as ScrollView
            binding = FragmentDecimalToBinaryBinding(
                scrollView, bitsEditText, bitsTextView, calcolaButton, decimalEditText,
                decimalTextView, digitsLabelTextView, formatLabelTextView, unsignedLabelTextView,
                valueLabelTextView, resultTable, digitsTextView, formatTextView, unsignedTextView,
                resultTextView, valueTextView, scrollView
            )
            // Returning here skips the throw, so reaching the throw means some lookup returned
            // null.
            return scrollView
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed views; a later !! use fails at once instead of touching stale
        // views.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = ColumnLayout(requireContext(), 4)

        // The result table starts gone and reappears only when a subclass calculation succeeds.
        animationRisultati = ResultAnimation(binding!!.resultTable)
        animationRisultati.view.visibility = View.GONE

        TextInputParser.prepareInput(binding!!.decimalEditText)

        binding!!.calcolaButton.setOnClickListener(ButtonClickListener(this, 5))
    }
}
