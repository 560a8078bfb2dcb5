/*
 * Replaces every occurrence of a substring in the input text with a replacement string and shows
 * the result. A long toast then reports how many times the substring occurs, counting overlapping
 * matches. onCreateView fills the binding from the inflated layout, onViewCreated sets up the
 * result animation and the button, and calcola does the work and returns whether it succeeded.
 * getPdfDocument reads the same views to export the input, substring and replacement fields and
 * the result.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import animation.ResultAnimation
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import pdfbuilder.PdfDocumentBuilder
import pdflayout.ColumnLayout
import pdftable.TableBuilder
import textbinding.TextReplacementBinding
import toast.makeToast
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import utils.FragmentUtils

/**
 * Fragment per una sostituzione di una sottostringa di testo.
 */
class FragmentTextReplacement : GeneralFragmentCalcolo() {
    /**
     * Valid from onCreateView until onDestroyView. Here second is the input, sixth the substring,
     * fourth the replacement and third the result, while seventh and fifth are the labels paired
     * with those two fields in the PDF.
     */
    private var binding: TextReplacementBinding? = null
    private lateinit var animationRisultati: ResultAnimation

    /**
     * Puts the input field in its own table, then a table of label/field rows for the substring
     * and the replacement, then the result text and a footer.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfDocumentBuilder(requireContext())
        pdf.setTitle(element.title)

        val opzioniLayout = ColumnLayout(intArrayOf(100), 8)

        val opzioniTable = TableBuilder(opzioniLayout)
        opzioniTable.addViews(
            binding!!.second as EditText
        )

        val editTextLayout = ColumnLayout(intArrayOf(50, 50), 8)
        val editTextTable = TableBuilder(editTextLayout)
        editTextTable.addViews(
            binding!!.seventh as TextView,
            binding!!.sixth as EditText
        )

        editTextTable.addViews(
            binding!!.fifth as TextView,
            binding!!.fourth as EditText
        )

        pdf.addElement(opzioniTable, 40)
        pdf.addElement(editTextTable, 0)
        pdf.addText(binding!!.third as TextView)
        pdf.addFooter()

        return pdf.build()
    }

    /**
     * Delegates to calcola, returning its success flag.
     */
    override fun isRgbEsadecimale() = calcola()

    /**
     * Besides the description, the tutorial lists two options, each built from a pair of string
     * resources.
     */
    override fun getTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resIds = intArrayOf(R.string.replace_text_desc)
        config.description = description
        config.options = listOf(
            SpinnerOption(R.string.chooseOption, R.string.replace_text_hint_in),
            SpinnerOption(R.string.outputString, R.string.replace_text_hint_out)
        )
        return config
    }

    /**
     * Only the input must be non-empty. An empty substring leaves the text unchanged with a count
     * of zero, and an empty replacement deletes each match.
     */
    fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        clearErrors()
        val stringaInput = (binding!!.second as EditText).text.toString()
        val sottostringaDaSostituire = (binding!!.sixth as EditText).text.toString()
        val sostituzioneText = (binding!!.fourth as EditText).text.toString()

        try {
            val risultatoTextView = binding!!.third as TextView
            if (stringaInput.isEmpty()) throw NessunParametroException()

            val risultatoText = if (sottostringaDaSostituire.isEmpty()) {
                stringaInput
            } else {
                // String.replace scans left to right and replaces non-overlapping, case-sensitive
                // matches, so "aaaa" with "aa" replaced by "b" gives "bb".
                stringaInput.replace(sottostringaDaSostituire, sostituzioneText)
            }

            risultatoTextView.text = risultatoText
            animationRisultati.playSuccess()

            // Conta le occorrenze, anche sovrapposte, della sottostringa
            val occorrenze = if (stringaInput.isNotEmpty() &&
                sottostringaDaSostituire.isNotEmpty()) {
                // The search restarts one character after each match start rather than after its
                // end, so overlapping matches are counted. "aaaa" with "aa" finds indexes 0, 1 and
                // 2, which gives 3, even though replace made only two substitutions.
                var posizione = 0
                var conteggioOccorrenze = 0
                while (true) {
                    // The false argument turns off ignoreCase, so the count is as case-sensitive
                    // as the replacement above.
                    val indiceOccorrenza = stringaInput.indexOf(sottostringaDaSostituire, posizione, false)
                    if (indiceOccorrenza == -1) {
                        break
                    }
                    conteggioOccorrenze++
                    posizione = indiceOccorrenza + 1
                }
                conteggioOccorrenze
            } else {
                0
            }
            // The count is passed as a string argument to the substring_occurrences_found resource
            // and shown for Toast.LENGTH_LONG, after the result has already been written.
            requireContext()
                .makeToast(
                    getString(R.string.substring_occurrences_found, occorrenze.toString()),
                    Toast.LENGTH_LONG
                )
                .show()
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
        val view = inflater.inflate(2131492966, container, false)
        // missingId tracks the id being looked up, so the exception at the end names the first
        // absent view.
        var missingId = 2131296424
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296424)
        if (calcolaButton != null) {
            missingId = 2131296692
            val inputEditText = ViewBindings.findChildViewById<EditText>(view, 2131296692)
            if (inputEditText != null) {
                missingId = 2131296965
                val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                if (risultatoTextView != null) {
                    missingId = 2131297049
                    val sostituzioneEditText = ViewBindings.findChildViewById<EditText>(view, 2131297049)
                    if (sostituzioneEditText != null) {
                        missingId = 2131297050
                        val sostituzioneTextView = ViewBindings.findChildViewById<TextView>(view, 2131297050)
                        if (sostituzioneTextView != null) {
                            missingId = 2131297166
                            val sottostringaEditText = ViewBindings.findChildViewById<EditText>(view, 2131297166)
                            if (sottostringaEditText != null) {
                                missingId = 2131297167
                                val sottostringaTextView = ViewBindings.findChildViewById<TextView>(view, 2131297167)
                                if (sottostringaTextView != null) {
                                    // The root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    val root = view as ScrollView
                                    binding = TextReplacementBinding(
                                        root, calcolaButton, inputEditText, risultatoTextView, sostituzioneEditText,
                                        sostituzioneTextView, sottostringaEditText, sottostringaTextView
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
        // After this, any binding!! access in calcola or getPdfDocument throws
        // NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The animation is bound to the result view and must exist before calcola runs.
        animationRisultati = ResultAnimation(binding!!.third as TextView)
        animationRisultati.init()

        (binding!!.first as Button).setText(R.string.replace)
        (binding!!.first as Button).setOnClickListener { calcola() }
    }
}
