/*
 * Provides the shared data-size conversion screen, leaving the unit labels and the conversion
 * itself to subclasses through getUnitLabels and convert. The base class owns the view binding,
 * the spinners, result formatting and PDF export. A button click, an export check or onResume
 * calls convertInput, which passes the spinner positions to the subclass's convert. That method
 * then calls showResult or stopAnimation.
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
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths

import app.dispatch2.Dispatcher2

import pdf.PdfExporter

import animation.ResultAnimator

import app.format.NumberFormatter

import app.utils.setItems

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo

import it.Bratatix.calcoliinformatici.databinding.FragmentConversioneByteBinding

import guide.Guide
import guide.GuideItem
import guide.GuideSection

import java.math.BigDecimal

abstract class FragmentConversioneByteBase : GeneralFragmentCalcolo() {

    /**
     * Protected so subclasses can read the input and write the result; it is null outside the
     * view's lifetime.
     */
    protected var binding: FragmentConversioneByteBinding? = null
    /**
     * Protected so subclass convert code can show or hide the result directly.
     */
    protected lateinit var animationRisultati: ResultAnimator
    private lateinit var defaultValues: Dispatcher2

    /**
     * The order of the labels defines the positions later passed to convert, and both spinners use
     * the same list.
     */
    protected abstract fun getUnitLabels(): List<String>

    /**
     * Returns true only when a result was shown; the shown implementation calls showResult on
     * success and stopAnimation on handled errors.
     */
    protected abstract fun convert(
        inputEditText: EditText,
        fromUnitPosition: Int,
        toUnitPosition: Int,
    ): Boolean

    /**
     * Reading this reruns the subclass conversion with all its side effects.
     */
    override val isReadyForExport: Boolean get() = convertInput()

    /**
     * Built fresh on each read, with items titled by the symbols b and B.
     */
    override val calculationSpec: Guide? get() = Guide().apply {
        description = GuideSection().apply { resIds = intArrayOf(R.string.guida_conversione_byte) }
        parameters = arrayListOf(
            GuideItem().apply {
                title = "b"
                descriptionResIds = intArrayOf(R.string.guida_bit)
            },
            GuideItem().apply {
                title = "B"
                descriptionResIds = intArrayOf(R.string.guida_byte)
            },
        )
    }

    /**
     * Each required view is looked up in a fixed order, and the chain stops at the first one
     * missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_conversione_byte, container, false)
        // Id of the first view not found, reported in the exception below
        var missingId = R.id.converti_button
        val convertButton = ViewBindings.findChildViewById<Button>(view, R.id.converti_button)
        if (convertButton != null) {
            missingId = R.id.from_spinner
            val fromSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.from_spinner)
            if (fromSpinner != null) {
                missingId = R.id.from_textview
                val fromTextview = ViewBindings.findChildViewById<TextView>(view, R.id.from_textview)
                if (fromTextview != null) {
                    missingId = R.id.input_edittext
                    val inputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
                    if (inputEdittext != null) {
                        missingId = R.id.risultato_textview
                        val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                        if (risultatoTextview != null) {
                            // The layout root must be a ScrollView, otherwise this cast throws
                            // ClassCastException.
                            val root = view as ScrollView
                            missingId = R.id.to_spinner
                            val toSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.to_spinner)
                            if (toSpinner != null) {
                                missingId = R.id.to_textview
                                val toTextview = ViewBindings.findChildViewById<TextView>(view, R.id.to_textview)
                                if (toTextview != null) {
                                    // root is passed both as the root and in a second slot of the
                                    // constructor.
                                    val binding = FragmentConversioneByteBinding(
                                        root,
                                        convertButton,
                                        fromSpinner,
                                        fromTextview,
                                        inputEdittext,
                                        root,
                                        risultatoTextview,
                                        toSpinner,
                                        toTextview,
                                    )
                                    this.binding = binding

                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)

        // Here prepare() returns the animator that is stored.
        animationRisultati = ResultAnimator(binding!!.risultatoTextview).prepare()

        binding!!.fromSpinner.setItems(getUnitLabels())
        binding!!.toSpinner.setItems(getUnitLabels())
        // The target defaults to the subclass's second label.
        binding!!.toSpinner.setSelection(1)

        binding!!.convertiButton.setOnClickListener { convertInput() }

        applyRootInsets(binding!!.root)
    }

    /**
     * Hands the raw spinner positions to the subclass, which maps them to units.
     */
    private fun convertInput(): Boolean {
        val fromUnitPosition = binding!!.fromSpinner.selectedItemPosition
        val toUnitPosition = binding!!.toSpinner.selectedItemPosition

        return convert(
            binding!!.inputEdittext,
            fromUnitPosition,
            toUnitPosition,
        )
    }

    protected fun showResult(result: BigDecimal) {
        // Scientific notation is used only when the setting is on and the value is strictly below
        // 0.00001 or above 1000000. For example, 2048 is shown plainly, while 5000000, zero and
        // any negative value switch to scientific notation. The two bounds themselves stay plain.
        val shouldScientificNotation = defaultValues.isScientificNotationEnabled() &&
                (result < BigDecimal.valueOf(0.00001) || result > BigDecimal.valueOf(1000000))
        binding!!.risultatoTextview.text = if (shouldScientificNotation) {
            NumberFormatter.formatScientific(result, defaultValues.loadNumberFormat())
        } else {
            NumberFormatter.createFormat(defaultValues.loadNumberFormat(), 25).format(result)
        }
        // Shows the result inside the result scroll view.
        animationRisultati.show(binding!!.risultatoScrollview)
    }

    protected fun stopAnimation() {
        animationRisultati.hide()
    }

    override fun onResume() {
        super.onResume()

        // Posting delays the conversion until the current main-thread work ends, and it reruns on
        // every resume with the current input and spinner positions.
        Handler(Looper.getMainLooper()).post { convertInput() }
    }

    /**
     * Same layout as the base-conversion report, but with column widths 50, 30 and 20.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titleResId)

            addElement(
                PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
                    addRow(
                        binding!!.fromTextview,
                        binding!!.inputEdittext,
                        binding!!.fromSpinner,
                    )
                    addRow(
                        binding!!.toTextview,
                        null,
                        binding!!.toSpinner,
                    )
                },
                30,
            )

            addResultText(binding!!.risultatoTextview)
            buildReport()
        }

        return pdfExporter.buildDocument()
    }
}
