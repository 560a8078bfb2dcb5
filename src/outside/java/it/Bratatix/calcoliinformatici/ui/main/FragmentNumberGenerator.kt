/*
 * Draws a random integer between a typed minimum and maximum, both included, and shows it with an
 * animation. onCreateView binds the views, and onViewCreated builds the ColumnLayout and
 * ResultAnimation, sets both fields to signed integer input and wires the button to calcola.
 * calcola validates the bounds, draws and formats the number, then animates or hides the result.
 * isRgbEsadecimale reuses a visible result or recalculates, and getPdfDocument exports the bounds
 * and result as a PDF.
 */
package it.Bratatix.calcoliinformatici.ui.main

import I2.ColumnLayout
import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import Q1.PdfDocumentBuilder
import O1.TableBuilder
import S1.ResultAnimation
import F1.NumberFormatter
import a.hideKeyboard
import a.setupInputFields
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
import e3.TextReplacementBinding
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.Random
import n2.impostaInputConSegno
import n2.impostaInputIntero
import n2.ottieniIntero

class FragmentNumberGenerator : GeneralFragmentCalcolo() {

    /**
     * Nullable so onDestroyView can drop the views; the binding getter asserts non-null and throws
     * outside the view's lifetime.
     */
    private var _binding: TextReplacementBinding? = null
    private val binding get() = _binding!!

    /**
     * Both lateinit fields are assigned in onViewCreated, so calcola and isRgbEsadecimale must not
     * run before it.
     */
    private lateinit var animationRisultati: ResultAnimation
    /**
     * calcola uses only numeroDecimali() from this layout to format the drawn number.
     */
    private lateinit var defaultValues: ColumnLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131492956, container, false)
        // Views are bound one by one; the first missing one is reported by its resource name
        var missingId = 2131296636
        val calcola = ViewBindings.findChildViewById<Button>(view, 2131296636)
        if (calcola != null) {
            missingId = 2131296752
            val numeroMax = ViewBindings.findChildViewById<EditText>(view, 2131296752)
            if (numeroMax != null) {
                missingId = 2131296753
                val massimo = ViewBindings.findChildViewById<TextView>(view, 2131296753)
                if (massimo != null) {
                    missingId = 2131296784
                    val numeroMin = ViewBindings.findChildViewById<EditText>(view, 2131296784)
                    if (numeroMin != null) {
                        missingId = 2131296785
                        val minimo = ViewBindings.findChildViewById<TextView>(view, 2131296785)
                        if (minimo != null) {
                            missingId = 2131296965
                            val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                            if (risultatoTextView != null) {
                                val scrollView = view as ScrollView
                                // The same ScrollView is passed as root and again as the
                                // scrollView field that animaRisultati receives.
                                _binding = TextReplacementBinding(scrollView, calcola, numeroMax, massimo, numeroMin, minimo, risultatoTextView, scrollView)
                                return scrollView
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; missingId holds the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation with NUM_NUMERI_PER_FILA.
        defaultValues = ColumnLayout(requireContext(), NUM_NUMERI_PER_FILA)

        animationRisultati = ResultAnimation(binding.risultatoTextView as TextView)
        animationRisultati.inizializza()

        // Both bound fields are handed over together, before they are set to signed integer input.
        setupInputFields(binding.numeroMin as EditText, binding.numeroMax as EditText)

        (binding.numeroMin as EditText).impostaInputIntero()
        (binding.numeroMin as EditText).impostaInputConSegno()
        (binding.numeroMax as EditText).impostaInputIntero()
        (binding.numeroMax as EditText).impostaInputConSegno()

        (binding.calcola as Button).setOnClickListener { calcola() }
    }

    override fun getCalcoloMenu() = TutorialConfig().apply {
        descrizione = CalculatorDescription().apply {
            testi = intArrayOf(R.string.generatore_numeri_casuali)
        }

        opzioni = arrayListOf(
            SpinnerOption(R.string.minimo, intArrayOf(R.string.help_generazione_numeri_casuali_min)),
            SpinnerOption(R.string.massimo, intArrayOf(R.string.help_generazione_numeri_casuali_max))
        )
    }

    /**
     * Returns true only when a number was drawn and shown; any handled error hides the result and
     * returns false.
     */
    fun calcola(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val num1 = (binding.numeroMin as EditText).ottieniIntero()
            val num2 = (binding.numeroMax as EditText).ottieniIntero()

            // The max check also enforces num2 < Int.MAX_VALUE, so num2 + 1 cannot overflow. num2
            // >= num1 keeps the upper bound above the lower one, as nextInt requires. Equal bounds
            // are allowed and yield that value, while min 5 with max 4 rejects the maximum.
            if (num1 <= Int.MIN_VALUE || num1 >= Int.MAX_VALUE) {
                throw ParametroNonValidoException(num1, R.string.minimo)
            } else if (num2 <= Int.MIN_VALUE || num2 >= Int.MAX_VALUE || num2 < num1) {
                throw ParametroNonValidoException(num2, R.string.massimo)
            } else {
                // nextInt(from, until) excludes until, so passing num2 + 1 covers both ends. For
                // example, min 3 and max 7 call nextInt(3, 8), which gives 3..7.
                val r = kotlin.random.Random.nextInt(num1, num2 + 1)

                (binding.risultatoTextView as TextView).text = NumberFormatter.formattaIntero(r, defaultValues.numeroDecimali())

                // The result is animated through the root ScrollView only after the text has been
                // set.
                animationRisultati.animaRisultati(binding.scrollView as ScrollView)

                return true
            }
        } catch (e: NessunParametroException) {
            // NessunParametroException from reading either field gets a generic dialog.
            mostraDialogErroreGenerico()
            animationRisultati.nascondiRisultati()
        } catch (e: ParametroNonValidoException) {
            // The dialog is built from the exception, which carries the rejected value and either
            // the minimo or the massimo label.
            mostraDialogParametroNonValido(e)
            animationRisultati.nascondiRisultati()
        }

        return false
    }

    /**
     * If the result is already visible and no animation is running, this returns true without
     * drawing again. Otherwise it runs calcola, which draws a new number and returns whether it
     * succeeded.
     */
    override fun isRgbEsadecimale(): Boolean {
        return if (!animationRisultati.inAnimazione && animationRisultati.view.visibility == View.VISIBLE) {
            true
        } else {
            return calcola()
        }
    }

    /**
     * The PDF has the element's title, then a two-column table (50, 50) with a label and value row
     * for the minimum and the maximum. The centred result text and a page footer follow. It reads
     * the current view contents, so it needs a live binding.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfDocumentBuilder(requireContext()).apply {
            titolo(getElement().titolo)

            val tabella = TableBuilder(ColumnLayout(intArrayOf(50, 50), 8)).apply {
                par(binding.minimo as TextView, binding.numeroMin as EditText)
                par(binding.massimo as TextView, binding.numeroMax as EditText)
            }
            table(tabella, margine = 30)

            paragrafoCentrato(binding.risultatoTextView as TextView)
            piePagina()
        }.build()

        return pdf
    }

}

/**
 * Passed to ColumnLayout in onViewCreated; numeroDecimali() of that layout then sets the
 * formatting of the drawn number.
 */
private const val NUM_NUMERI_PER_FILA = 4
