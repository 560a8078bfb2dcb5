/*
 * Converts the input text to upper case, lower case or proper case, as chosen by a radio group,
 * and can export the input, the choice and the result as a PDF. onCreateView finds the eight views
 * and builds the binding, and onViewCreated prepares the result animator and the button. calculate
 * reads the checked radio to pick the conversion. onDestroyView clears the binding, so binding!!
 * is valid only in between. isReadyForExport reruns calculate, so the PDF shows a result computed
 * from the current input and choice.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import app.calc.color.CaseConverter
import app.constants2.Strings
import app.utils.hideKeyboard
import it.Bratatix.calcoliinformatici.databinding.FragmentTextUpperLowercaseBinding
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths
import java.util.Locale

class FragmentTextUpperLowerCase : GeneralFragmentCalcolo() {

    private var binding: FragmentTextUpperLowercaseBinding? = null
    /**
     * Set in onViewCreated; any earlier call to calculate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    override val pdfDocument: PdfDocument
        get() {
            val ep = PdfExporter(requireContext())
            ep.addTitle(element.titleResId)

            // One full-width column holds the input text, then the radio group.
            val table = PdfTable(ColumnWidths(intArrayOf(100)))
            table.addRow(binding!!.inputEdittext)
            table.addRow(binding!!.caseRadiogroup)
            ep.addElement(table, 40)

            ep.addResultText(binding!!.risultatoTextview)
            ep.buildReport()

            return ep.buildDocument()
        }

    override val isReadyForExport: Boolean
        get() = calculate()

    override val calculationSpec: Guide
        get() {
            val spec = Guide()
            val section = GuideSection()
            section.resIds = intArrayOf(R.string.guida_maiuscolo_minuscolo)
            spec.description = section
            val uppercaseItem = GuideItem(R.string.uppercase, intArrayOf(R.string.guida_uppercase))
            val lowercaseItem = GuideItem(R.string.lowercase, intArrayOf(R.string.guida_lowercase))
            // Parameters are listed upper, lower, proper, the same order in which calculate tests
            // the radios.
            spec.parameters = listOf(
                uppercaseItem,
                lowercaseItem,
                GuideItem(R.string.propercase, intArrayOf(R.string.guida_propercase))
            )
            return spec
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_upper_lowercase, container, false)
        // Id of the first view not found, reported in the exception
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.case_radiogroup
            val caseRadiogroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.case_radiogroup)
            if (caseRadiogroup != null) {
                missingId = R.id.input_edittext
                val inputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
                if (inputEdittext != null) {
                    missingId = R.id.lowercase_radio
                    val lowercaseRadio = ViewBindings.findChildViewById<RadioButton>(view, R.id.lowercase_radio)
                    if (lowercaseRadio != null) {
                        missingId = R.id.propercase_radio
                        val propercaseRadio = ViewBindings.findChildViewById<RadioButton>(view, R.id.propercase_radio)
                        if (propercaseRadio != null) {
                            missingId = R.id.risultato_textview
                            val risultatoTextview =
                                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                            if (risultatoTextview != null) {
                                missingId = R.id.uppercase_radio
                                val uppercaseRadio =
                                    ViewBindings.findChildViewById<RadioButton>(view, R.id.uppercase_radio)
                                if (uppercaseRadio != null) {
                                    // The cast requires the layout root to be a ScrollView, else
                                    // it throws ClassCastException.
                                    val root = view as ScrollView
                                    binding = FragmentTextUpperLowercaseBinding(
                                        root, calcolaButton, caseRadiogroup, inputEdittext, lowercaseRadio,
                                        propercaseRadio, risultatoTextview, uppercaseRadio
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The message prefix comes from Strings.missingViewMessage, followed by the resource name
        // of the first view not found.
        throw NullPointerException(Strings.missingViewMessage + resourceName)
    }

    /**
     * After the binding is cleared, any later binding!! access, export included, throws
     * NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.prepare()

        binding!!.calcolaButton.setOnClickListener {
            calculate()
        }

        applyRootInsets(binding!!.root)
    }

    fun calculate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        // Read once up front and shared by all three branches.
        val input = binding!!.inputEdittext.text.toString()

        // Only NessunParametroException is caught; the IllegalArgumentException thrown when no
        // radio is checked propagates out of calculate and out of isReadyForExport.
        return try {
            // Radios are tested in a fixed order, upper, lower, proper; the first checked one
            // wins.
            if (binding!!.uppercaseRadio.isChecked) {
                val resultTv = binding!!.risultatoTextview
                // Empty input is an error for upper and lower case.
                if (input.isEmpty()) throw NessunParametroException()

                // Uses the device's default locale, so case rules vary: under a Turkish locale "i"
                // becomes "İ" rather than "I".
                val result = input.uppercase(Locale.getDefault())
                resultTv.text = result
            } else if (binding!!.lowercaseRadio.isChecked) {
                val resultTv = binding!!.risultatoTextview
                if (input.isEmpty()) throw NessunParametroException()

                // The default locale applies here too: under a Turkish locale "I" lowers to
                // dotless "ı".
                val result = input.lowercase(Locale.getDefault())
                resultTv.text = result
            } else if (binding!!.propercaseRadio.isChecked) {
                // This branch has no emptiness check: empty input goes straight to
                // CaseConverter.toProperCase and its output is shown.
                binding!!.risultatoTextview.text = CaseConverter.toProperCase(input)
            } else {
                throw IllegalArgumentException("Nessuna radio button valida è stata selezionata")
            }

            // Runs for any of the three conversions; the IllegalArgumentException path skips both
            // show and hide.
            animationRisultati.show()
            true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            // Hiding happens inside the catch, so the missing-input case leaves the result hidden
            // and returns false.
            animationRisultati.hide()
            false
        }
    }
}
