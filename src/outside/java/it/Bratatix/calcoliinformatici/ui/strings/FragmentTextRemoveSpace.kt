/*
 * Strips spaces, line breaks or both from the input text, chosen by two check boxes, and writes
 * the outcome to the result view; it can also export the input, the check-box states and the
 * result to a PDF. onCreateView builds the binding by hand from the inflated layout. onViewCreated
 * creates the result animation and wires the button to calcola, and onDestroyView drops the
 * binding. calcola and getPdfDocument dereference the binding with !!, so they work only while the
 * view exists.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimation
import fragmentbinding.FragmentBinaryToDecimalBinding
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import java.util.regex.Pattern
import pdfbuilder.PdfDocumentBuilder
import pdflayout.ColumnLayout
import pdftable.TableBuilder
import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import utils.FragmentUtils

/**
 * Fragment per rimuovere spazi tra caratteri in una stringa di testo.
 */
class FragmentTextRemoveSpace : GeneralFragmentCalcolo() {
    /**
     * Set in onCreateView and cleared in onDestroyView. As used here, third is the input, fourth
     * the result, fifth and first the space and newline check boxes, and second the button.
     */
    private var binding: FragmentBinaryToDecimalBinding? = null
    /**
     * Created in onViewCreated; calling calcola before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultAnimation

    /**
     * Lays out the input field, then a table with both check boxes and their checked-state text,
     * then the result text and a footer. It reads the views as they are and does not recompute the
     * result.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfDocumentBuilder(requireContext())
        pdf.setTitle(element.title)

        val opzioniLayout = ColumnLayout(intArrayOf(100), 8)

        val opzioniTable = TableBuilder(opzioniLayout)
        opzioniTable.addViews(
            binding!!.third as EditText
        )

        val checkBoxLayout = ColumnLayout(intArrayOf(60, 40), 8)
        val checkBoxTable = TableBuilder(checkBoxLayout)
        checkBoxTable.addCheckBox(
            (binding!!.fifth as CheckBox).text,
            FragmentUtils.checkedStateText(binding!!.fifth as CheckBox)
        )
        checkBoxTable.addCheckBox(
            (binding!!.first as CheckBox).text,
            FragmentUtils.checkedStateText(binding!!.first as CheckBox)
        )

        pdf.addElement(opzioniTable, 40)
        pdf.addElement(checkBoxTable, 0)
        pdf.addText(binding!!.fourth as TextView)
        pdf.addFooter()

        return pdf.build()
    }

    /**
     * Delegates to calcola, so it returns the same success flag and has the same side effects.
     */
    override fun isRgbEsadecimale() = calcola()

    override fun getTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resIds = intArrayOf(R.string.remove_spaces_desc)
        config.description = description
        return config
    }

    /**
     * Space removal runs before newline removal, and each enabled step rejects an empty string. So
     * "  " with both boxes ticked becomes "" after the first step and then fails the second. With
     * neither box ticked, any input, even an empty one, is copied to the result and counts as
     * success.
     */
    fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        clearErrors()

        try {
            var stringaInput = (binding!!.third as EditText).text.toString()

            if ((binding!!.fifth as CheckBox).isChecked) {
                if (stringaInput.isEmpty()) throw NessunParametroException()
                // Removes only the U+0020 space character; tabs and other whitespace stay.
                stringaInput = stringaInput.replace(" ", "")
            }

            if ((binding!!.first as CheckBox).isChecked) {
                if (stringaInput.isEmpty()) throw NessunParametroException()
                // \r\n is tried before the single characters, and every match is replaced by
                // nothing, so "a\r\nb\nc" becomes "abc".
                val pattern = Pattern.compile("\\r\\n|\\r|\\n");
                stringaInput = pattern.matcher(stringaInput).replaceAll("");
            }

            (binding!!.fourth as TextView).text = stringaInput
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
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned view itself.
        val view = inflater.inflate(2131492961, container, false)
        // missingId always holds the id being looked up, so the exception after the nested checks
        // names the first view that was not found.
        var missingId = 2131296275
        val aCapoCheckBox = ViewBindings.findChildViewById<CheckBox>(view, 2131296275)
        if (aCapoCheckBox != null) {
            missingId = 2131296424
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296424)
            if (calcolaButton != null) {
                missingId = 2131296692
                val inputEditText = ViewBindings.findChildViewById<EditText>(view, 2131296692)
                if (inputEditText != null) {
                    missingId = 2131296965
                    val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                    if (risultatoTextView != null) {
                        missingId = 2131297054
                        val spaziCheckBox = ViewBindings.findChildViewById<CheckBox>(view, 2131297054)
                        if (spaziCheckBox != null) {
                            // The root is cast to ScrollView; a layout with another root type
                            // fails here with ClassCastException.
                            val root = view as ScrollView
                            binding = FragmentBinaryToDecimalBinding(
                                root, aCapoCheckBox, calcolaButton, inputEditText, risultatoTextView, spaziCheckBox
                            )
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any later binding!! access throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation targets the result view, so it can only be built after onCreateView has
        // set the binding.
        animationRisultati = ResultAnimation(binding!!.fourth as TextView)
        animationRisultati.init()
        (binding!!.second as Button).setOnClickListener { calcola() }
    }
}
