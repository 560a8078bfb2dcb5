/*
 * Converts a number typed by the user between any two bases from 2 to 36, shows the formatted
 * result in a scrollable view, and can export the screen as a PDF. onCreateView builds the binding
 * by looking up each required child view. onViewCreated fills both spinners with the same 35 base
 * labels, creates the formatting settings and the result animation, and wires the button to
 * convert. convert reads the text and both spinner positions, hands them to BaseConverter, groups
 * the digits according to the output base and animates the result. Failures reset the animation
 * and report the error.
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
import helpers.hideKeyboard
import helpers.showToast
import views.getString
import views.setOnItemSelectedListener
import views.setSpinnerItems
import text.constants.Separators
import algorithms.BaseConverter
import bindings.FragmentConversioneBinding
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.calcoli.ConversioneBase.BaseConversionException
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException

class FragmentConversioneBase : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every member that uses binding!! throws a
     * NullPointerException outside that window.
     */
    var binding: FragmentConversioneBinding? = null
    /**
     * Assigned in onViewCreated; convert and the source spinner listener use it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimation
    /**
     * Built from the context in onViewCreated; convert reads its decimalPlaces when formatting.
     */
    lateinit var defaultValues: ColumnLayout

    /**
     * Reads the current widgets into a header, a two-row table, the result text and a footer; the
     * second row leaves its middle cell empty because only the source side has typed input.
     */
    override fun getPdfDocument(): PdfDocument {
        val document = PdfDocumentBuilder(requireContext())
        document.addHeader(element.title)

        // Relative widths of the three table cells, summing to 100.
        val layout = ColumnLayout(
            intArrayOf(40, 30, 30)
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
     * Reading this property runs a full conversion, including keyboard hiding, refresh and the
     * result animation, and yields convert's success flag.
     */
    override val isRgbEsadecimale: Boolean
        get() = convert()

    override fun getCalcoloMenu(): TutorialConfig = TutorialConfig(
        calculatorDescription = CalculatorDescription(2131886471),
        spinnerOptions = listOf(
            SpinnerOption(2131886183, 2131886450),
            SpinnerOption(2131886760, 2131886515),
            SpinnerOption(2131886402, 2131886476),
            SpinnerOption(2131886421, 2131886480)
        )
    )

    /**
     * Returns true only when a result was formatted and shown. Both caught exception types reset
     * the animation and return false, while any other exception reaches the caller.
     */
    fun convert(): Boolean {
        // These run before the try, so they happen even when the input then fails.
        hideKeyboard(this)
        refresh()

        try {
            val numero = getString(binding!!.inputText)
            // Spinner positions start at 0 for base 2, so position p means base p + 2; the 35
            // items cover bases 2 to 36, and the default target position 8 gives base 10.
            val baseIngresso = binding!!.fromSpinner.selectedItemPosition + 2
            val baseUscita = binding!!.toSpinner.selectedItemPosition + 2

            val result = BaseConverter.convert(baseIngresso, baseUscita, 25, numero)

            // Digits per group in the formatted result
            val numeroCifre = when (baseUscita) {
                // For example, target bases 16 and 2 both pass 4, base 10 passes 3, and base 8
                // falls to the else branch and passes 0.
                16 -> 4
                10 -> 3
                2 -> 4
                else -> 0
            }
            binding!!.resultText.text =
                NumberFormatter.formatResult(result, defaultValues.decimalPlaces, numeroCifre)
            animationRisultati.animate(binding!!.scrollView)

            return true
        } catch (e: NessunParametroException) {
            animationRisultati.reset()
            showErrorDialog()
        } catch (e: BaseConversionException) {
            animationRisultati.reset()
            // The toast appends the raw input, read again from the EditText, to the message text;
            // the stack trace is also printed.
            showToast(getString(2131886763) + " " + binding!!.inputText.text.toString())
            e.printStackTrace()
        }


        return false
    }

    /**
     * Builds one label per base from 2 to 36 in spinner order, so index i stands for base i + 2,
     * as convert assumes. Bases 2, 8, 10 and 16 carry an extra label joined by
     * Separators.SEPARAZIONE. Changing the order or count breaks the position-to-base mapping.
     */
    fun getBaseItems(): List<String> = listOf(
        "${getString(2131886182, 2)}${Separators.SEPARAZIONE}${getString(2131886183)}",
        getString(2131886182, 3),
        getString(2131886182, 4),
        getString(2131886182, 5),
        getString(2131886182, 6),
        getString(2131886182, 7),
        "${getString(2131886182, 8)}${Separators.SEPARAZIONE}${getString(2131886760)}",
        getString(2131886182, 9),
        "${getString(2131886182, 10)}${Separators.SEPARAZIONE}${getString(2131886402)}",
        getString(2131886182, 11),
        getString(2131886182, 12),
        getString(2131886182, 13),
        getString(2131886182, 14),
        getString(2131886182, 15),
        "${getString(2131886182, 16)}${Separators.SEPARAZIONE}${getString(2131886421)}",
        getString(2131886182, 17),
        getString(2131886182, 18),
        getString(2131886182, 19),
        getString(2131886182, 20),
        getString(2131886182, 21),
        getString(2131886182, 22),
        getString(2131886182, 23),
        getString(2131886182, 24),
        getString(2131886182, 25),
        getString(2131886182, 26),
        getString(2131886182, 27),
        getString(2131886182, 28),
        getString(2131886182, 29),
        getString(2131886182, 30),
        getString(2131886182, 31),
        getString(2131886182, 32),
        getString(2131886182, 33),
        getString(2131886182, 34),
        getString(2131886182, 35),
        getString(2131886182, 36)
    )

    /**
     * Resolves every required child view in a fixed order and builds the binding only when all are
     * found. The root itself is cast to ScrollView and passed for both the root and the
     * scroll-view slots.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492945, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131296500
        val calculateButton = ViewBindings.findChildViewById<Button>(view, 2131296500)
        if (calculateButton != null) {
            // id is updated before each lookup, so if the chain falls through it holds the id of
            // the first view that was missing.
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
        // Reached only when some lookup returned null; the resource name of that id goes into the
        // exception message.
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
        // Runs after onCreateView has set binding. The lateinit fields are assigned here, before
        // the button can trigger convert.
        with(binding!!) {
            defaultValues = ColumnLayout(requireContext())
            animationRisultati = ResultAnimation(resultText)
            animationRisultati.prepare()

            // Each spinner gets its own list from a separate getBaseItems call.
            fromSpinner.setSpinnerItems(getBaseItems())
            toSpinner.setSpinnerItems(getBaseItems())
            // Position 8 is the item built for base 10, so the target defaults to base 10.
            toSpinner.setSelection(8)
            // Changing the source base hides any result already shown.
            fromSpinner.setOnItemSelectedListener {
                animationRisultati.reset()
            }
            calculateButton.setOnClickListener {
                convert()
            }
        }
    }

}
