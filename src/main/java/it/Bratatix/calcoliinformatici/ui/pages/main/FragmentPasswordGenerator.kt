/*
 * Generates a random password from a chosen length and set of character classes, then shows it
 * with an estimated strength and the number of possible combinations, and can export inputs and
 * results as a PDF. onCreateView builds the view binding and onViewCreated prepares animators,
 * checkbox labels and the button listener. generatePassword reads the UI, validates the length and
 * stores the results in password and combinazioniPossibili, which pdfDocument and isReadyForExport
 * then read. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * access must happen within that span.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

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

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBindings

import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths

import app.dispatch2.Dispatcher2

import app.util.PasswordStrength

import animation.ResultAnimator

import app.calc.color.PasswordCharType

import app.utils.hideKeyboard

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcoliinformatici.ui.view.RobustezzaPasswordView
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import it.Bratatix.calcoliinformatici.databinding.FragmentPasswordGeneratorBinding

import pdf.PdfExporter

import app.format.NumberFormatter

import java.math.BigInteger

import app.utils.readInt

import guide.GuideSection
import guide.Guide
import guide.GuideItem

/** Fragment che genera le password casuali */
class FragmentPasswordGenerator: GeneralFragmentCalcolo() {

    /**
     * Assigned at the end of onCreateView and set back to null in onDestroyView; each binding!!
     * dereference throws if the view has been destroyed.
     */
    private var binding: FragmentPasswordGeneratorBinding? = null
    /**
     * Both animators are initialised in onViewCreated; generatePassword uses them, so it must not
     * run before onViewCreated.
     */
    private lateinit var animationRisultatiPassword: ResultAnimator
    private lateinit var animationRisultatiCombinazioni: ResultAnimator
    /**
     * Source of the scientific-notation flag and the number format that generatePassword uses when
     * it formats the number of combinations.
     */
    private lateinit var defaultValues: Dispatcher2
    /**
     * Builds a new exporter on every read with three tables: the length row, one row per
     * character-class checkbox with its yes/no state, and a results table. Password and
     * combinations are the last stored values, which are empty strings until a generation
     * succeeds.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext())

        with (pdfExporter) {
            addTitle(element.titleResId)
            // The column widths add up to 100, and so do those of the other two tables.
            val tabellaLunghezza = PdfTable(ColumnWidths(intArrayOf(50, 30, 20)))
            tabellaLunghezza.addRow(
                binding!!.lunghezzaTextview,
                binding!!.lunghezzaEdittext,
                binding!!.caratteriTextview
            )
            addElement(tabellaLunghezza, 30)
            val tabellaCaratteri = PdfTable(ColumnWidths(intArrayOf(80, 20)))
            tabellaCaratteri.addRow(binding!!.minuscoliCheckbox.text, binding!!.minuscoliCheckbox.textualLabel)
            tabellaCaratteri.addRow(binding!!.maiuscoliCheckbox.text, binding!!.maiuscoliCheckbox.textualLabel)
            tabellaCaratteri.addRow(binding!!.numeriCheckbox.text, binding!!.numeriCheckbox.textualLabel)
            tabellaCaratteri.addRow(binding!!.simboliCheckbox.text, binding!!.simboliCheckbox.textualLabel)
            tabellaCaratteri.addRow(binding!!.specialiCheckbox.text, binding!!.specialiCheckbox.textualLabel)
            tabellaCaratteri.addRow(binding!!.spazioCheckbox.text, binding!!.spazioCheckbox.textualLabel)
            addElement(tabellaCaratteri, 30)
            val tabellaRisultati = PdfTable(ColumnWidths(intArrayOf(50, 50)))
            tabellaRisultati.addRow(
                getString(R.string.verifica_robustezza_password),
                binding!!.robustezzaView.binding.robustezzaTextview.text
            )
            tabellaRisultati.addRow(getString(R.string.password), password)
            tabellaRisultati.addRow(getString(R.string.combinazioni_possibili), combinazioniPossibili)
            addResultSection(tabellaRisultati)
            buildReport()
            return buildDocument()
        }
    }

    /** "yes" or "no" for the PDF, after the checkbox state. */
    private val CheckBox.textualLabel: String
        get() = getString(if (isChecked) R.string.yes else R.string.no)

    /**
     * The last generated password. It is cleared on every failed generation, so an empty value
     * means no valid result is available.
     */
    private var password = ""
    /**
     * Formatted count shown next to the password. Failed generations do not clear it, only the
     * text view that displays it.
     */
    private var combinazioniPossibili = ""

    /**
     * True when a password already exists. Otherwise this starts a generation, with all its side
     * effects (keyboard hidden, ad shown, UI updated), and returns whether it succeeded.
     */
    override val isReadyForExport: Boolean get() = password.isNotEmpty() || generatePassword()

    /**
     * A new guide is built on each read: two description resources and one parameter entry for the
     * length.
     */
    override val calculationSpec: Guide? get() {
        val guide = Guide()
        guide.description = GuideSection().apply {
            resIds = intArrayOf(R.string.guida_generazione_password, R.string.guida_consigli_password)
        }
        guide.parameters = arrayListOf(GuideItem(R.string.lunghezza, R.string.guida_lunghezza_password))
        return guide
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in turn. Before
     * each lookup, id is set to that child's id, so if a lookup returns null the exception names
     * the first view that is missing. The root must be a ScrollView, otherwise the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_password_generator, container, false)
        // Id della view cercata, usato nel messaggio d'errore se la view manca nel layout
        var id = R.id.caratteri_textview
        val caratteriTextview = ViewBindings.findChildViewById<TextView>(view, R.id.caratteri_textview)
        if (caratteriTextview != null) {
            id = R.id.combinazioni_possibili_textview
            val combinazioniPossibiliTextview = ViewBindings.findChildViewById<TextView>(view, R.id.combinazioni_possibili_textview)
            if (combinazioniPossibiliTextview != null) {
                id = R.id.genera_button
                val generaButton = ViewBindings.findChildViewById<Button>(view, R.id.genera_button)
                if (generaButton != null) {
                    id = R.id.lunghezza_edittext
                    val lunghezzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.lunghezza_edittext)
                    if (lunghezzaEdittext != null) {
                        id = R.id.lunghezza_textview
                        val lunghezzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.lunghezza_textview)
                        if (lunghezzaTextview != null) {
                            id = R.id.maiuscoli_checkbox
                            val maiuscoliCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.maiuscoli_checkbox)
                            if (maiuscoliCheckbox != null) {
                                id = R.id.minuscoli_checkbox
                                val minuscoliCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.minuscoli_checkbox)
                                if (minuscoliCheckbox != null) {
                                    id = R.id.numeri_checkbox
                                    val numeriCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.numeri_checkbox)
                                    if (numeriCheckbox != null) {
                                        id = R.id.risultato_textview
                                        val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                        if (risultatoTextview != null) {
                                            id = R.id.robustezza_view
                                            val robustezzaView = ViewBindings.findChildViewById<RobustezzaPasswordView>(view, R.id.robustezza_view)
                                            if (robustezzaView != null) {
                                                val scrollView = view as ScrollView
                                                id = R.id.simboli_checkbox
                                                val simboliCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.simboli_checkbox)
                                                if (simboliCheckbox != null) {
                                                    id = R.id.spazio_checkbox
                                                    val spazioCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.spazio_checkbox)
                                                    if (spazioCheckbox != null) {
                                                        id = R.id.speciali_checkbox
                                                        val specialiCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.speciali_checkbox)
                                                        if (specialiCheckbox != null) {
                                                            // The ScrollView is passed twice, once as the root
                                                            // and once as the scroll view field.
                                                            binding = FragmentPasswordGeneratorBinding(
                                                                scrollView, caratteriTextview, combinazioniPossibiliTextview,
                                                                generaButton, lunghezzaEdittext, lunghezzaTextview,
                                                                maiuscoliCheckbox, minuscoliCheckbox, numeriCheckbox,
                                                                risultatoTextview, robustezzaView, scrollView,
                                                                simboliCheckbox, spazioCheckbox, specialiCheckbox
                                                            )
                                                            return scrollView
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)
        // The strength view stays hidden until a generation succeeds.
        binding!!.robustezzaView.visibility = View.GONE
        animationRisultatiPassword = ResultAnimator(binding!!.risultatoTextview).prepare()
        animationRisultatiCombinazioni = ResultAnimator(binding!!.combinazioniPossibiliTextview).prepare()

        // Each label is the string resource followed by the characters of that class (see
        // setCheckBoxText).
        setCheckBoxText(binding!!.minuscoliCheckbox, R.string.caratteri_minuscoli, PasswordCharType.CARATTERI_MINUSCOLI)
        setCheckBoxText(binding!!.maiuscoliCheckbox, R.string.caratteri_maiuscoli, PasswordCharType.CARATTERI_MAIUSCOLI)
        setCheckBoxText(binding!!.numeriCheckbox, R.string.numeri, PasswordCharType.NUMERI)
        setCheckBoxText(binding!!.simboliCheckbox, R.string.simboli, PasswordCharType.SIMBOLI)
        setCheckBoxText(binding!!.specialiCheckbox, R.string.speciali, PasswordCharType.SPECIALI)

        // The Boolean result is ignored here, because success and failure are already shown in the
        // UI by generatePassword.
        binding!!.generaButton.setOnClickListener {
            generatePassword()
        }

        applyRootInsets(binding!!.root)
    }

    /**
     * Returns true only when a password was generated and displayed. The keyboard is hidden and
     * the ad is requested before any validation, so both happen even when the input is invalid.
     */
    private fun generatePassword(): Boolean {
        val formatterNumeri = NumberFormatter

        // Nasconde la tastiera.
        hideKeyboard()

        showInterstitialAd()

        try {
            val passwordCharType = PasswordCharType()
            passwordCharType.minuscole = true
            passwordCharType.maiuscole = true
            passwordCharType.numeri = true
            passwordCharType.simboli = true
            // These assignments overwrite the defaults above, so the final flags come only from
            // the checkbox states.
            passwordCharType.minuscole = binding!!.minuscoliCheckbox.isChecked
            passwordCharType.maiuscole = binding!!.maiuscoliCheckbox.isChecked
            passwordCharType.numeri = binding!!.numeriCheckbox.isChecked
            passwordCharType.simboli = binding!!.simboliCheckbox.isChecked
            passwordCharType.speciali = binding!!.specialiCheckbox.isChecked
            passwordCharType.spazi = binding!!.spazioCheckbox.isChecked

            val lunghezza = binding!!.lunghezzaEdittext.readInt()
            // Accepted lengths are 1 to 2048 inclusive: 0 or 3000 is rejected, 2048 passes.
            if (lunghezza <= 0 || lunghezza > 2048)
                throw ParametroNonValidoException(lunghezza,
                    R.string.lunghezza)
            passwordCharType.lunghezza = lunghezza

            // The strength is estimated from the actual generated string, while the combination
            // count comes from the character-class settings and the length.
            password = passwordCharType.getStringaCasuale()
            binding!!.robustezzaView.value = PasswordStrength(password).estimateEntropy()
            val numeroCombinazioni = passwordCharType.numeroCombinazioni

            binding!!.risultatoTextview.text = String.format("%s\n%s", getString(R.string.password), password)

            // I numeri sufficientemente piccoli non vengono esposti in notazione esponenziale.
            combinazioniPossibili = if (defaultValues.isScientificNotationEnabled() &&
                    numeroCombinazioni > BigInteger.valueOf(1_000_000L)) {
                NumberFormatter.formatScientificInteger(numeroCombinazioni,
                    defaultValues.loadNumberFormat())
            } else formatterNumeri.instance.formatBigInteger(numeroCombinazioni,
                defaultValues.loadNumberFormat())
            // Label and value are placed on two lines, in the same way as the password text.
            binding!!.combinazioniPossibiliTextview.text = String.format("%s\n%s",
                getString(R.string.combinazioni_possibili), combinazioniPossibili)

            binding!!.robustezzaView.visibility = View.VISIBLE
            // Both result views are animated into view only after all fields have been filled.
            animationRisultatiPassword.show()
            animationRisultatiCombinazioni.show()
            return true
        } catch (e: NessunParametroException) {
            // Missing input. Clearing password here makes isReadyForExport try again and keeps a
            // stale value out of the PDF.
            showMissingParamsError()
            password = ""
            binding!!.risultatoTextview.text = null
            binding!!.combinazioniPossibiliTextview.text = null
            binding!!.robustezzaView.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            password = ""
            binding!!.risultatoTextview.text = null
            binding!!.combinazioniPossibiliTextview.text = null
            binding!!.robustezzaView.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
        }
        // Reached only after one of the two handled exceptions. Any other exception propagates to
        // the caller.
        return false
    }

    /**
     * Builds "<label>:   " followed by each character and a space, so characters a, b give
     * "<label>:   a b " with a trailing space.
     */
    private fun setCheckBoxText(checkBox: CheckBox, @StringRes stringResId: Int, caratteri: CharArray) {
        val stringBuilder = StringBuilder(getString(stringResId))
        stringBuilder.append(":   ")
        for (carattere in caratteri) {
            stringBuilder.append(carattere)
            stringBuilder.append(' ')
        }
        checkBox.text = stringBuilder.toString()
    }

}
