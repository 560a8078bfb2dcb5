/*
 * Converts the input text to upper case, to lower case or to a Unicode code string, depending on
 * which of three radio buttons is checked, and shows the outcome in the result view. It reuses
 * TextReplacementBinding with a different set of views, so the positional members mean different
 * things here than in the replacement calculator. The lifecycle is the same: onCreateView fills
 * the binding, onViewCreated creates the animation and wires the button to calcola, and
 * onDestroyView clears the binding. getPdfDocument exports the input, the radio group and the
 * result.
 */
package it.Bratatix.calcoliinformatici.ui.strings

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
import animation.ResultAnimation
import conversion.toUnicodeCodeString
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import java.util.Locale
import pdfbuilder.PdfDocumentBuilder
import pdflayout.ColumnLayout
import pdftable.TableBuilder
import textbinding.TextReplacementBinding
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import utils.FragmentUtils

/**
 * Fragment per la conversione da maiuscolo a minuscolo e viceversa in un testo.
 */
class FragmentTextUpperLowerCase : GeneralFragmentCalcolo() {
    /**
     * Here third is the input, second the RadioGroup, and seventh, fourth and fifth the
     * upper-case, lower-case and Unicode radio buttons. Sixth is the result and first the button.
     */
    private var binding: TextReplacementBinding? = null
    private lateinit var animationRisultati: ResultAnimation

    /**
     * The input field and the radio group go into one table, which records the selected option
     * next to the input. The result text and a footer follow.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfDocumentBuilder(requireContext())
        pdf.setTitle(element.title)

        val opzioniTextViewLayout = ColumnLayout(intArrayOf(100), 8)

        val opzioniTextViewTable = TableBuilder(opzioniTextViewLayout)
        opzioniTextViewTable.addViews(
            binding!!.third as EditText
        )
        opzioniTextViewTable.addViews(
            binding!!.second as RadioGroup
        )

        pdf.addElement(opzioniTextViewTable, 40)
        pdf.addText(binding!!.sixth as TextView)
        pdf.addFooter()

        return pdf.build()
    }

    /**
     * Delegates to calcola, returning its success flag.
     */
    override fun isRgbEsadecimale() = calcola()

    /**
     * Three tutorial options are listed, and the two case options share one hint resource.
     */
    override fun getTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resIds = intArrayOf(R.string.uppercase_lowercase_desc)
        config.description = description
        config.options = listOf(
            SpinnerOption(R.string.buttonUppercase, R.string.uppercase_lowercase_hint),

            SpinnerOption(R.string.buttonLowercase, R.string.uppercase_lowercase_hint),

            SpinnerOption(R.string.to_unicode_code, R.string.text_to_unicode_code_hint)
        )
        return config
    }

    /**
     * Branches are tested in the order upper case, lower case, Unicode, so the first checked
     * button wins. The case branches reject empty input, while the Unicode branch converts it
     * without that check. With no button checked, an IllegalArgumentException is thrown; the catch
     * below does not handle it, so it leaves calcola.
     */
    fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        clearErrors()
        val inputString = (binding!!.third as EditText).text.toString()

        try {
            when {
                (binding!!.seventh as RadioButton).isChecked -> {
                    val risultatoTextView = binding!!.sixth as TextView
                    if (inputString.isEmpty()) throw NessunParametroException()
                    // Case mapping follows the device locale; under a Turkish locale "i" becomes
                    // "İ" rather than "I".
                    risultatoTextView.text = inputString.uppercase(Locale.getDefault())
                }
                (binding!!.fourth as RadioButton).isChecked -> {
                    val risultatoTextView = binding!!.sixth as TextView
                    if (inputString.isEmpty()) throw NessunParametroException()
                    // Lower-casing also uses the device locale, so "I" becomes dotless "ı" under a
                    // Turkish locale.
                    risultatoTextView.text = inputString.lowercase(Locale.getDefault())
                }
                (binding!!.fifth as RadioButton).isChecked -> {
                    (binding!!.sixth as TextView).text = inputString.toUnicodeCodeString()
                }
                else -> throw IllegalArgumentException(
                    "Nessuna radio button valida \u00e8 stata selezionata")
            }

            animationRisultati.playSuccess()
            return true
        } catch (e: NessunParametroException) {
            showErrorDialog()
            animationRisultati.playError()
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492967, container, false)
        // missingId tracks the id being looked up, so the exception at the end names the first
        // absent view.
        var missingId = 2131296424
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296424)
        if (calcolaButton != null) {
            missingId = 2131296447
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, 2131296447)
            if (radioGroup != null) {
                missingId = 2131296692
                val inputEditText = ViewBindings.findChildViewById<EditText>(view, 2131296692)
                if (inputEditText != null) {
                    missingId = 2131296738
                    val minuscoloRadioButton = ViewBindings.findChildViewById<RadioButton>(view, 2131296738)
                    if (minuscoloRadioButton != null) {
                        missingId = 2131296927
                        val terzaOpzioneRadioButton = ViewBindings.findChildViewById<RadioButton>(view, 2131296927)
                        if (terzaOpzioneRadioButton != null) {
                            missingId = 2131296965
                            val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                            if (risultatoTextView != null) {
                                missingId = 2131297180
                                val maiuscoloRadioButton = ViewBindings.findChildViewById<RadioButton>(view, 2131297180)
                                if (maiuscoloRadioButton != null) {
                                    // The root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    val root = view as ScrollView
                                    binding = TextReplacementBinding(
                                        root, calcolaButton, radioGroup, inputEditText, minuscoloRadioButton,
                                        terzaOpzioneRadioButton, risultatoTextView, maiuscoloRadioButton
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
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws NullPointerException until the view is created
        // again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animation targets the result view, so it is built only after the binding exists.
        animationRisultati = ResultAnimation(binding!!.sixth as TextView)
        animationRisultati.init()
        (binding!!.first as Button).setOnClickListener { calcola() }
    }
}
