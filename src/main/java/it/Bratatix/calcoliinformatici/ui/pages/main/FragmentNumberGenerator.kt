/*
 * Draws a random integer between two inclusive bounds the user types, formats it with the number
 * format loaded from Dispatcher2 and shows it through a ResultAnimator. generate() validates both
 * bounds and draws with kotlin.random.Random. It then either shows the result, or shows an error
 * and hides the result. The PDF export lists the two bounds as label-value rows and then the
 * result, and isReadyForExport keeps a result already visible instead of drawing a new one.
 * defaultValues and animationRisultati are set in onViewCreated, so generate() must not run before
 * it.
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
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import it.Bratatix.calcoliinformatici.databinding.FragmentNumberGeneratorBinding
import app.dispatch2.Dispatcher2
import app.utils.allowSigns
import app.utils.disallowDecimals
import app.utils.readInt
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths
import app.utils.configureImeActions
import app.utils.hideKeyboard
import kotlin.random.Random

/**
 * Extends GeneralFragmentCalcolo directly and binds its own layout by hand, unlike the encoder
 * pages.
 */
class FragmentNumberGenerator : GeneralFragmentCalcolo() {

    var binding: FragmentNumberGeneratorBinding? = null
    lateinit var animationRisultati: ResultAnimator
    /**
     * Source of the number format applied to each result.
     */
    lateinit var defaultValues: Dispatcher2

    /**
     * Rebuilt on each read from the current views: the title, a 50/50 table with the minimum row
     * and then the maximum row, and the result text.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext())
        pdfExporter.addTitle(element.titleResId)

        PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
            addRow(binding!!.minimoTextview, binding!!.minimoEdittext)
            addRow(binding!!.massimoTextview, binding!!.massimoEdittext)
        }.also {
            pdfExporter.addElement(it, 30)
        }

        pdfExporter.addResultText(binding!!.risultatoTextview)
        pdfExporter.buildReport()

        return pdfExporter.buildDocument()
    }

    // A result already on screen is left as it is
    override val isReadyForExport: Boolean get() =
        if (!animationRisultati.isHiding && animationRisultati.view.visibility == View.VISIBLE) {
            true
        } else {
            // Otherwise a fresh number is drawn, and the export goes ahead only if both bounds
            // were valid.
            generate()
        }

    override val calculationSpec: Guide? get() {
        val guide = Guide()
        guide.description = GuideSection().apply {
            resIds = intArrayOf(R.string.guida_generazione_numero)
        }
        guide.parameters = listOf(
            GuideItem(R.string.minimo, intArrayOf(R.string.guida_minimo)),
            GuideItem(R.string.massimo, intArrayOf(R.string.guida_massimo)),
        )
        return guide
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_number_generator, container, false)
        // id records the current lookup so the thrown exception names the first missing view.
        var id = R.id.genera_button
        val generaButton = ViewBindings.findChildViewById<Button>(view, R.id.genera_button)
        if (generaButton != null) {
            id = R.id.massimo_edittext
            val massimoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.massimo_edittext)
            if (massimoEdittext != null) {
                id = R.id.massimo_textview
                val massimoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.massimo_textview)
                if (massimoTextview != null) {
                    id = R.id.minimo_edittext
                    val minimoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.minimo_edittext)
                    if (minimoEdittext != null) {
                        id = R.id.minimo_textview
                        val minimoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.minimo_textview)
                        if (minimoTextview != null) {
                            id = R.id.risultato_textview
                            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                            if (risultatoTextview != null) {
                                val root = view as ScrollView
                                // root is passed twice, so pdfRootView is the same ScrollView as
                                // the binding's root.
                                binding = FragmentNumberGeneratorBinding(
                                    root,
                                    generaButton,
                                    massimoEdittext,
                                    massimoTextview,
                                    minimoEdittext,
                                    minimoTextview,
                                    root,
                                    risultatoTextview
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super<GeneralFragmentCalcolo>.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<GeneralFragmentCalcolo>.onViewCreated(view, savedInstanceState)

        // Created here rather than in onCreate, so it is made anew with every new view.
        defaultValues = Dispatcher2(requireContext(), 14)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview).also {
            it.prepare()
        }
        configureImeActions(binding!!.minimoEdittext, binding!!.massimoEdittext)
        binding!!.minimoEdittext.disallowDecimals()
        binding!!.minimoEdittext.allowSigns()
        binding!!.massimoEdittext.disallowDecimals()
        binding!!.massimoEdittext.allowSigns()
        binding!!.generaButton.setOnClickListener {
            generate()
        }

        applyRootInsets(binding!!.root)
    }

    /**
     * Returns true only when a number was drawn and shown. A missing or invalid bound hides the
     * previous result after the error message, so no earlier number stays visible.
     */
    fun generate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val minimum = binding!!.minimoEdittext.readInt()
            val maximum = binding!!.massimoEdittext.readInt()
            // Int.MIN_VALUE and Int.MAX_VALUE are refused for both bounds. For the maximum this
            // keeps maximum + 1 below from overflowing: a maximum of Int.MAX_VALUE would wrap to
            // Int.MIN_VALUE and leave an empty range.
            if (minimum <= Int.MIN_VALUE || minimum >= Int.MAX_VALUE) {
                throw ParametroNonValidoException(minimum, R.string.minimo)
            }
            // maximum < minimum is rejected because nextInt throws for an empty range; equal bounds
            // always return minimum.
            if (maximum <= Int.MIN_VALUE || maximum >= Int.MAX_VALUE || maximum < minimum) {
                throw ParametroNonValidoException(maximum, R.string.massimo)
            }

            // Both bounds are inclusive: minimum 1 and maximum 6 give 1..6. The range may be wider
            // than Int.MAX_VALUE.
            val result = Random.nextInt(minimum, maximum + 1)

            // The Int is widened to Double for the formatter. Every Int fits a Double exactly, so
            // no digits are lost.
            binding!!.risultatoTextview.text = NumberFormatter.createFormat(
                defaultValues.loadNumberFormat(), 0
            ).format(result.toDouble())

            // The animator is given pdfRootView, the page's root ScrollView.
            animationRisultati.show(binding!!.pdfRootView)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
        }

        // Reached only through one of the two catch blocks.
        return false
    }

}
