/*
 * Provides the shared screen for encoder calculators: one text input, an optional spinner row and
 * a result text revealed through an animation. It inflates the layout, collects its views into
 * binding, wires the calculate button and exports the visible inputs and result to a PDF.
 * Subclasses implement performCalculation and report through showResult or hideResult, and
 * getTitle lets them add a PDF title. The binding lives only between onCreateView and
 * onDestroyView, and animationRisultati is set in onViewCreated, so result calls must come after
 * that.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.ButtonClickListener
import A1.ShowResultRunnable

import S1.ResultAnimation

import X2.FragmentEncoderBinding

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

import androidx.viewbinding.ViewBindings

import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import I2.ColumnLayout

import O1.TableBuilder

import Q1.PdfDocumentBuilder

abstract class FragmentEncoderBase : GeneralFragmentCalcolo() {

    var binding: FragmentEncoderBinding? = null
    lateinit var animationRisultati: ResultAnimation

    /**
     * With the default null, the PDF has no title.
     */
    open fun getTitle(): String? = null

    final override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        PdfDocumentBuilder.addHeader(builder, getCalculatorInfo().title)

        val title = getTitle()
        if (title != null)
            builder.addTitle(title, 15)

        TableBuilder(ColumnLayout(intArrayOf(100), 8))
            .apply {
                add(binding!!.inputEditText)
            }.run { builder.addTable(this, 30) }

        // The spinner row is exported only while its layout is visible, so a hidden spinner never
        // reaches the PDF.
        if (binding!!.spinnerLayout.visibility == View.VISIBLE) {
            TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
                .apply {
                    add(binding!!.spinnerTextView, binding!!.spinner)
                }.run { builder.addTable(this, 0) }
        }

        PdfDocumentBuilder.addText(builder, binding!!.resultTextView)

        PdfDocumentBuilder.finish(builder)
        return builder.build()
    }

    final override fun isRgbEsadecimale(): Boolean {
        return performCalculation()
    }

    /**
     * @return true if calculation was successful, false if some error occurred
     */
    abstract fun performCalculation(): Boolean

    /**
     * Sets the text before starting the reveal, so the animation shows the new result.
     */
    fun showResult(result: String?) {
        binding!!.resultTextView.setText(result)
        animationRisultati.show()
    }

    fun hideResult() {
        animationRisultati.hide()
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492952, container, false)
        // id of the view currently looked up, reported if it is missing
        var missingId = 2131296349
        run {
            val spinnerTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131296577
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = 2131296692
            val inputEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = 2131296711
            val spinnerLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131296965
            val resultTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131297058
            val spinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            // The cast requires the layout root to be a ScrollView.
            val scrollView = view as ScrollView
            binding = FragmentEncoderBinding(
                scrollView, spinnerTextView, calcolaButton, inputEditText,
                spinnerLayout, resultTextView, spinner
            )
            return scrollView
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Not final, unlike the other lifecycle overrides here; an override must call super, or
     * animationRisultati stays uninitialised and the button is never wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimation(binding!!.resultTextView)
        animationRisultati.prepare()

        binding!!.calcolaButton.setOnClickListener(ButtonClickListener(this, 6))
    }

    final override fun onResume() {
        super.onResume()
        // Posted to the main looper rather than run inline, so it executes after onResume and the
        // current message finish.
        Handler(Looper.getMainLooper()).post(ShowResultRunnable(this, 1))
    }
}
