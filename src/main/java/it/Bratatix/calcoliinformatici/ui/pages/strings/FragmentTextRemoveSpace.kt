/*
 * Removes spaces, line breaks or both from the input text, as chosen by two checkboxes, and can
 * export the input, the options and the result as a PDF. onCreateView looks up the views by hand
 * and builds the binding. onViewCreated sets up the result animator and the button, and calculate
 * does the work. onDestroyView clears the binding, so every binding!! access is valid only between
 * onCreateView and onDestroyView. Export first runs calculate through isReadyForExport, so the
 * result written to the PDF matches the current input.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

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
import animation.ResultAnimator
import app.utils.hideKeyboard
import it.Bratatix.calcoliinformatici.databinding.FragmentRimuoviSpazioBinding
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import pdf.PdfExporter
import pdf.blocks.PdfTable
import pdf.blocks.checkedText
import app.dispatch2.ColumnWidths

class FragmentTextRemoveSpace : GeneralFragmentCalcolo() {

    private var binding: FragmentRimuoviSpazioBinding? = null
    /**
     * Initialised in onViewCreated; calling calculate earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    override val pdfDocument: PdfDocument
        get() {
            val ep = PdfExporter(requireContext())
            ep.addTitle(element.titleResId)

            // A single full-width column holds the input text; the options go in a separate 60/40
            // table pairing each checkbox label with its checked state.
            val table = PdfTable(ColumnWidths(intArrayOf(100)))
            table.addRow(binding!!.inputEdittext)

            val optionsTable = PdfTable(ColumnWidths(intArrayOf(60, 40)))
            optionsTable.addRow(binding!!.spazioCheckbox.text, binding!!.spazioCheckbox.checkedText())
            optionsTable.addRow(binding!!.acapoCheckbox.text, binding!!.acapoCheckbox.checkedText())
            ep.addElement(table, 40)
            ep.addElement(optionsTable, 0)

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
            section.resIds = intArrayOf(R.string.guida_rimuovi_spazi)
            spec.description = section
            return spec
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rimuovi_spazio, container, false)
        // Id of the first view not found, reported in the exception
        var missingId = R.id.acapo_checkbox
        val acapoCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.acapo_checkbox)
        if (acapoCheckbox != null) {
            missingId = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
            if (calcolaButton != null) {
                missingId = R.id.input_edittext
                val inputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
                if (inputEdittext != null) {
                    missingId = R.id.risultato_textview
                    val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                    if (risultatoTextview != null) {
                        missingId = R.id.spazio_checkbox
                        val spazioCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.spazio_checkbox)
                        if (spazioCheckbox != null) {
                            // The cast assumes the layout root is a ScrollView; any other root
                            // throws ClassCastException.
                            val root = view as ScrollView
                            binding = FragmentRimuoviSpazioBinding(
                                root, acapoCheckbox, calcolaButton, inputEdittext, risultatoTextview, spazioCheckbox
                            )
                            return root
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

        try {
            var s = binding!!.inputEdittext.text.toString()

            // With neither box checked the text is copied as is, and even empty input counts as
            // success.
            if (binding!!.spazioCheckbox.isChecked) {
                if (s.isEmpty()) throw NessunParametroException()
                // Only the plain space character is removed; tabs and other whitespace stay.
                s = s.replace(" ", "")
            }
            if (binding!!.acapoCheckbox.isChecked) {
                // This check sees the text after space removal, so "   " with both boxes checked
                // fails here even though the first check passed.
                if (s.isEmpty()) throw NessunParametroException()
                // \r\n is listed first so a Windows line break is matched as one unit; since every
                // match becomes "", "a\r\nb" gives "ab" either way.
                val r = Regex("""\r\n|\r|\n""")
                s = r.replace(s, "")
            }

            binding!!.risultatoTextview.text = s
            animationRisultati.show()
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        // Reached only after the missing-parameter error, hiding the result shown by an earlier
        // run.
        animationRisultati.hide()
        return false
    }
}
