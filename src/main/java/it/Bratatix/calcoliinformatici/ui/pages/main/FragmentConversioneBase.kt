/*
 * Converts a number written in any base from 2 to 36 into another base in that range and shows the
 * result split into digit groups. onCreateView looks up the required views and stores them in
 * binding, and onViewCreated fills both spinners with the same base labels and wires the convert
 * button. convertInput turns the spinner positions into bases, calls CaseConverter, formats the
 * result and animates it in. isReadyForExport reruns that same conversion, and pdfDocument reads
 * the same views. binding is cleared in onDestroyView, so every binding!! access needs the view to
 * be alive.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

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

import pdf.blocks.PdfTable

import app.dispatch2.ColumnWidths
import app.dispatch2.Dispatcher2

import pdf.PdfExporter

import animation.ResultAnimator

import app.calc.color.CaseConverter

import app.format.NumberFormatter

import app.utils.setItems
import app.utils.readText
import app.utils.setOnItemSelected

import app.utils.hideKeyboard
import app.utils.showWarningMessage

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.ConversioneBase.BaseConversionException
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException

import it.Bratatix.calcoliinformatici.databinding.FragmentConversioneBaseBinding

import guide.Guide
import guide.GuideItem
import guide.GuideSection

class FragmentConversioneBase : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so touching it
     * outside the view's lifetime throws.
     */
    private var binding: FragmentConversioneBaseBinding? = null
    /**
     * Created in onViewCreated; convertInput relies on it, so a conversion before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultAnimator
    private lateinit var defaultValues: Dispatcher2

    /**
     * Reading this property hides the keyboard, may show an ad and rewrites the result each time,
     * because it runs a full conversion.
     */
    override val isReadyForExport: Boolean
        get() = convertInput()

    /**
     * A new Guide is built on every read, with one description section and items for the four
     * named bases 2, 8, 10 and 16.
     */
    override val calculationSpec: Guide?
        get() = Guide().apply {
        description = GuideSection().apply { resIds = intArrayOf(R.string.guida_conversione_base) }
        parameters = arrayListOf(
            GuideItem(R.string.binario, intArrayOf(R.string.guida_binario)),
            GuideItem(R.string.ottale, intArrayOf(R.string.guida_ottale)),
            GuideItem(R.string.decimale, intArrayOf(R.string.guida_decimale)),
            GuideItem(R.string.esadecimale, intArrayOf(R.string.guida_esadecimale)),
        )
    }

    /**
     * Each required view is looked up in a fixed order, and a view that fails its lookup stops the
     * chain at that point.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_conversione_base, container, false)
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
                            // ClassCastException instead of the missing-view error.
                            val root = view as ScrollView
                            missingId = R.id.to_spinner
                            val toSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.to_spinner)
                            if (toSpinner != null) {
                                missingId = R.id.to_textview
                                val toTextview = ViewBindings.findChildViewById<TextView>(view, R.id.to_textview)
                                if (toTextview != null) {
                                    // The arguments follow the binding's constructor order, and
                                    // root fills both the root slot and the scroll-view slot.
                                    val binding = FragmentConversioneBaseBinding(
                                        root,
                                        convertButton,
                                        fromSpinner,
                                        fromTextview,
                                        inputEdittext,
                                        risultatoTextview,
                                        root,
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
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)

        // prepare() is called once here, before any show or hide from convertInput.
        animationRisultati = ResultAnimator(binding!!.risultatoTextview).apply { prepare() }

        // Both spinners use the same list, so position p stands for base p + 2 in each.
        binding!!.fromSpinner.setItems(getBaseLabels())
        binding!!.toSpinner.setItems(getBaseLabels())
        // Position 8 is base 10, so the target defaults to decimal.
        binding!!.toSpinner.setSelection(8)

        // Changing the source base hides the previous result until the next conversion.
        binding!!.fromSpinner.setOnItemSelected { animationRisultati.hide() }
        // The Boolean result is only needed for export and is ignored here.
        binding!!.convertiButton.setOnClickListener { convertInput() }

        applyRootInsets(binding!!.root)
    }

    /**
     * Returns true only when the result was written and shown. On the two caught exceptions it
     * hides the result, shows a message and returns false, while any other exception propagates.
     */
    private fun convertInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()
        try {
            val input = binding!!.inputEdittext.readText()
            // The label list starts at base 2, so for example position 14 gives base 16.
            val fromBase = binding!!.fromSpinner.selectedItemPosition + 2
            val toBase = binding!!.toSpinner.selectedItemPosition + 2
            val result = CaseConverter.convert(fromBase, toBase, 25, input)
            // Binary and hexadecimal get 4, decimal gets 3 and every other base gets 0. For
            // example, toBase 16 takes the 16 branch and passes 4.
            val groupMinLength = when (toBase) {
                2 -> 4
                10 -> 3
                16 -> 4
                else -> 0
            }
            // The grouping also uses the number format loaded from defaultValues.
            binding!!.risultatoTextview.text =
                NumberFormatter.groupDigits(result, defaultValues.loadNumberFormat(), groupMinLength)
            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.hide()
            showMissingParamsError()
        } catch (e: BaseConversionException) {
            animationRisultati.hide()
            // The warning shows the raw input text after the invalid-parameter label.
            showWarningMessage(
                this,
                String.format(
                    "%s %s",
                    getString(R.string.parametro_non_valido),
                    binding!!.inputEdittext.text.toString()
                )
            )
            e.printStackTrace()
        }
        return false
    }

    /**
     * There are 35 labels, for bases 2 to 36 in ascending order, and bases 2, 8, 10 and 16 get a
     * name suffix. The base = position + 2 mapping in convertInput depends on this order staying
     * unchanged.
     */
    private fun getBaseLabels() = listOf(
        getString(R.string.base_diversa, 2) + " - " + getString(R.string.binario),
        getString(R.string.base_diversa, 3),
        getString(R.string.base_diversa, 4),
        getString(R.string.base_diversa, 5),
        getString(R.string.base_diversa, 6),
        getString(R.string.base_diversa, 7),
        getString(R.string.base_diversa, 8) + " - " + getString(R.string.ottale),
        getString(R.string.base_diversa, 9),
        getString(R.string.base_diversa, 10) + " - " + getString(R.string.decimale),
        getString(R.string.base_diversa, 11),
        getString(R.string.base_diversa, 12),
        getString(R.string.base_diversa, 13),
        getString(R.string.base_diversa, 14),
        getString(R.string.base_diversa, 15),
        getString(R.string.base_diversa, 16) + " - " + getString(R.string.esadecimale),
        getString(R.string.base_diversa, 17),
        getString(R.string.base_diversa, 18),
        getString(R.string.base_diversa, 19),
        getString(R.string.base_diversa, 20),
        getString(R.string.base_diversa, 21),
        getString(R.string.base_diversa, 22),
        getString(R.string.base_diversa, 23),
        getString(R.string.base_diversa, 24),
        getString(R.string.base_diversa, 25),
        getString(R.string.base_diversa, 26),
        getString(R.string.base_diversa, 27),
        getString(R.string.base_diversa, 28),
        getString(R.string.base_diversa, 29),
        getString(R.string.base_diversa, 30),
        getString(R.string.base_diversa, 31),
        getString(R.string.base_diversa, 32),
        getString(R.string.base_diversa, 33),
        getString(R.string.base_diversa, 34),
        getString(R.string.base_diversa, 35),
        getString(R.string.base_diversa, 36),
    )

    /**
     * Builds a report with the title, a table and the result text. The table's first row holds the
     * source label, the input and the source spinner, and its second row holds the target label,
     * an empty middle cell and the target spinner, in columns of widths 40, 30 and 30.
     */
    override val pdfDocument: PdfDocument?
        get() {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titleResId)

            addElement(
                PdfTable(ColumnWidths(intArrayOf(40, 30, 30))).apply {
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

        // Called after buildReport inside apply, so the report content is already added.
        return pdfExporter.buildDocument()
    }

}
