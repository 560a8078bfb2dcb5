/*
 * Replaces every literal occurrence of a search string in the input with a replacement string,
 * reports the number of occurrences found in a toast, and can export the input, the search pair
 * and the result as a PDF. onCreateView finds the seven views and builds the binding, and
 * onViewCreated prepares the result animator and wires the button to calculate. onDestroyView
 * clears the binding. isReadyForExport reruns calculate before the PDF is built, so the export
 * reflects the current fields and also triggers the toast.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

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
import animation.ResultAnimator
import app.utils.hideKeyboard
import it.Bratatix.calcoliinformatici.databinding.FragmentTextReplacementBinding
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths

class FragmentTextReplacement : GeneralFragmentCalcolo() {

    private var binding: FragmentTextReplacementBinding? = null
    /**
     * Set in onViewCreated; calling calculate before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    override val pdfDocument: PdfDocument
        get() {
            val ep = PdfExporter(requireContext())
            ep.addTitle(element.titleResId)

            val table = PdfTable(ColumnWidths(intArrayOf(100)))
            table.addRow(binding!!.inputEdittext)

            // Each row pairs a label view with its edit field in two equal columns: the search
            // string first, then the replacement.
            val sostituisciTable = PdfTable(ColumnWidths(intArrayOf(50, 50)))
            sostituisciTable.addRow(binding!!.trovaTextview, binding!!.trovaEdittext)
            sostituisciTable.addRow(binding!!.sostituisciConTextview, binding!!.sostituisciConEdittext)
            ep.addElement(table, 40)
            ep.addElement(sostituisciTable, 0)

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
            section.resIds = intArrayOf(R.string.guida_sostituisci)
            spec.description = section
            // The two parameters are listed search string first, then replacement, matching the
            // rows of the PDF table.
            val trovaItem = GuideItem(R.string.trova, intArrayOf(R.string.guida_stringa_da_sostituire))
            spec.parameters = listOf(
                trovaItem,
                GuideItem(R.string.sostituisci_con, intArrayOf(R.string.guida_stringa_sostitutiva))
            )
            return spec
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_replacement, container, false)
        // Id of the first view not found, reported in the exception
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.input_edittext
            val inputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
            if (inputEdittext != null) {
                missingId = R.id.risultato_textview
                val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                if (risultatoTextview != null) {
                    missingId = R.id.sostituisci_con_edittext
                    val sostituisciConEdittext =
                        ViewBindings.findChildViewById<EditText>(view, R.id.sostituisci_con_edittext)
                    if (sostituisciConEdittext != null) {
                        missingId = R.id.sostituisci_con_textview
                        val sostituisciConTextview =
                            ViewBindings.findChildViewById<TextView>(view, R.id.sostituisci_con_textview)
                        if (sostituisciConTextview != null) {
                            missingId = R.id.trova_edittext
                            val trovaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.trova_edittext)
                            if (trovaEdittext != null) {
                                missingId = R.id.trova_textview
                                val trovaTextview =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.trova_textview)
                                if (trovaTextview != null) {
                                    // The layout root must be a ScrollView or the cast throws
                                    // ClassCastException.
                                    val root = view as ScrollView
                                    binding = FragmentTextReplacementBinding(
                                        root, calcolaButton, inputEdittext, risultatoTextview,
                                        sostituisciConEdittext, sostituisciConTextview, trovaEdittext, trovaTextview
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
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        PreferenceManager.getDefaultSharedPreferences(context)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.prepare()

        // The shared button is relabelled for this page; the click ignores calculate's result, and
        // feedback comes from the result view and the toast.
        binding!!.calcolaButton.setText(R.string.sostituisci)
        binding!!.calcolaButton.setOnClickListener {
            calculate()
        }

        applyRootInsets(binding!!.root)
    }

    fun calculate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        // All three fields are read before the try; an empty replacement is allowed and simply
        // deletes each match.
        val input = binding!!.inputEdittext.text.toString()
        val trova = binding!!.trovaEdittext.text.toString()
        val sostituisci = binding!!.sostituisciConEdittext.text.toString()

        try {
            val resultTv = binding!!.risultatoTextview
            // Only the input is required; an empty search string is not an error.
            if (input.isEmpty()) throw NessunParametroException()

            if (trova.isNotEmpty()) {
                // String.replace is literal, not a regex, and scans left to right without overlap:
                // "banana" with "an" and "AN" gives "bANANa".
                val s = input.replace(trova, sostituisci)
                resultTv.text = s

            } else {
                // With nothing to search for, the input is shown unchanged and the count below is
                // 0.
                resultTv.text = input
            }

            animationRisultati.show()

            // Counts matches in the original input with the same non-overlapping rule as replace,
            // so the toast matches the substitutions made. For "banana" with "an", indexOf finds
            // 1, moves to 3, finds 3, moves to 5 and finds none, giving 2.
            val occurrences = if (input.isNotEmpty() && trova.isNotEmpty()) {
                var idx = 0
                var i = 0
                // idx moves forward by trova.length after each match, so overlapping
                // matches are not counted: "aaa" with "aa" gives 1.
                while (true) {
                    idx = input.indexOf(trova, idx)
                    if (idx == -1) break
                    i++
                    idx += trova.length
                }
                i
            } else {
                0
            }

            // The count is passed as a string to the format resource, and the toast appears on
            // every successful run, export included.
            Toast.makeText(requireContext(), getString(R.string.occorrenze_trovate, occurrences.toString()), Toast.LENGTH_LONG)
                .show()

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        // Reached only after the missing-parameter error, hiding any result from an earlier run.
        animationRisultati.hide()
        return false
    }
}
