/*
 * Provides a shared screen for converting a value between units picked in two spinners. Subclasses
 * supply the conversion through convertValue and the unit labels through getUnitItems.
 * onViewCreated fills both spinners, sets the target to the second item and wires the button, and
 * onResume also triggers a conversion. convertFromInput passes the EditText and the raw spinner
 * positions to convertValue. showResult formats a BigDecimal in scientific or plain form from the
 * stored settings and animates it, and clearResult resets that animation.
 */
package it.Bratatix.calcoliinformatici.ui.main

import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import animation.ResultAnimation
import layout.ColumnLayout
import table.TableBuilder
import pdf.PdfDocumentBuilder
import formatting.NumberFormatter
import views.setSpinnerItems
import bindings.FragmentConversioneBinding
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
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import java.math.BigDecimal

/**
 * Spinner positions reach convertValue unchanged, so the order returned by getUnitItems decides
 * what each position means.
 */
abstract class FragmentConversioneByteBase : GeneralFragmentCalcolo() {

    /**
     * Valid only between onCreateView and onDestroyView; any binding!! use outside that window
     * throws.
     */
    var binding: FragmentConversioneBinding? = null
    /**
     * Both lateinit fields are assigned in onViewCreated; showResult and clearResult throw
     * UninitializedPropertyAccessException if called first.
     */
    lateinit var animationRisultati: ResultAnimation
    lateinit var defaultValues: ColumnLayout

    /**
     * Exports a header, a two-row table weighted 50/30/20, the result text and a footer, all read
     * from the current widgets.
     */
    override fun getPdfDocument(): PdfDocument {
        val document = PdfDocumentBuilder(requireContext())
        document.addHeader(element.title)

        val layout = ColumnLayout(
            intArrayOf(50, 30, 20)
        )
        val table = TableBuilder(layout)
        table.addRow(binding!!.fromLabel, binding!!.inputText, binding!!.fromSpinner)
        table.addRow(binding!!.toLabel, null, binding!!.toSpinner)

        document.addTable(table, 30)
        document.addText(binding!!.resultText)

        document.addFooter()
        return document.build()
    }

    /**
     * Reading this property runs convertFromInput and returns its flag.
     */
    override val isRgbEsadecimale: Boolean
        get() {
            return convertFromInput()
        }

    override fun getCalcoloMenu(): TutorialConfig = TutorialConfig(
        calculatorDescription = CalculatorDescription(2131886472),
        spinnerOptions = listOf(
            SpinnerOption("b", 2131886451),
            SpinnerOption("B", 2131886454)
        )
    )

    override fun onResume() {
        super.onResume()
        // Posting to the main looper runs the conversion in a later main-thread message instead of
        // inside onResume itself.
        Handler(Looper.getMainLooper()).post {
            convertFromInput()
        }
    }

    /**
     * Receives the EditText itself rather than its text, plus the zero-based source and target
     * positions. The Boolean it returns is passed on unchanged by convertFromInput.
     */
    abstract fun convertValue(
        editText: EditText,
        typeFrom: Int,
        typeTo: Int
    ): Boolean

    /**
     * Positions are passed as zero-based indexes into getUnitItems, with no offset applied.
     */
    fun convertFromInput(): Boolean {
        val editText = binding!!.inputText
        val typeFrom = binding!!.fromSpinner.selectedItemPosition
        val typeTo = binding!!.toSpinner.selectedItemPosition
        return convertValue(editText, typeFrom, typeTo)
    }

    fun clearResult() {
        animationRisultati.reset()
    }

    abstract fun getUnitItems(): List<String>

    /**
     * Scientific form is used only when enabled in the settings and the value is below 0.00001 or
     * above 1000000, both bounds exclusive. For example, 2000000 gives scientific form while
     * 1000000 and 0.5 give decimal form. The comparisons use compareTo, so 1000000.00 counts as
     * equal to 1000000.
     */
    fun showResult(bytes: BigDecimal) {
        val resultString: String
        if (defaultValues.isScientificEnabled
            && (bytes < BigDecimal.valueOf(0.00001)
            || bytes > BigDecimal.valueOf(1000000))
        ) {
            resultString = NumberFormatter.formatScientific(bytes, defaultValues.decimalPlaces)
        } else {
            resultString = NumberFormatter.formatDecimal(
                bytes,
                defaultValues.decimalPlaces
            )
        }

        binding!!.resultText.text = resultString
        animationRisultati.animate(binding!!.scrollView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492946, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131296500
        val calculateButton = ViewBindings.findChildViewById<Button>(view, 2131296500)
        if (calculateButton != null) {
            // id is updated before each lookup so the thrown message names the first missing view.
            id = 2131296632
            val fromSpinner = ViewBindings.findChildViewById<Spinner>(view, 2131296632)
            if (fromSpinner != null) {
                id = 2131296633
                val fromLabel = ViewBindings.findChildViewById<TextView>(view, 2131296633)
                if (fromLabel != null) {
                    id = 2131296692
                    val inputText = ViewBindings.findChildViewById<EditText>(view, 2131296692)
                    if (inputText != null) {
                        id = 2131296965
                        val resultText = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                        if (resultText != null) {
                            val scrollView = view as ScrollView
                            id = 2131297140
                            val toSpinner = ViewBindings.findChildViewById<Spinner>(view, 2131297140)
                            if (toSpinner != null) {
                                id = 2131297141
                                val toLabel = ViewBindings.findChildViewById<TextView>(view, 2131297141)
                                if (toLabel != null) {
                                    binding = FragmentConversioneBinding(
                                        scrollView, calculateButton, fromSpinner, fromLabel,
                                        inputText, resultText, scrollView, toSpinner, toLabel
                                    )
                                    return scrollView
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding!! calls throw until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            defaultValues = ColumnLayout(requireContext())
            animationRisultati = ResultAnimation(resultText)
            animationRisultati.prepare()

            fromSpinner.setSpinnerItems(getUnitItems())
            toSpinner.setSpinnerItems(getUnitItems())
            // The target defaults to index 1, the second unit item.
            toSpinner.setSelection(1)

            // The button runs the same path as onResume and the property getter.
            calculateButton.setOnClickListener {
                convertFromInput()
            }
        }
    }

}
