/*
 * Reads a cable-run form, validates and converts each field into a PoeInput, asks that input for a
 * PoeResult and writes every figure into its result view. onCreateView inflates the binding,
 * onViewCreated fills the spinners and creates the settings layout and result animation, and
 * calculateAndDisplay runs the calculation through calcola. getPdfDocument reads the same views
 * into an input table and a result table. The shared state is binding, which is live only between
 * onCreateView and onDestroyView, plus layoutSettings and animationRisultati from onViewCreated
 * and numberFormat from calcola, so calls must follow that order.
 */
package it.Bratatix.calcoliinformatici.ui.main

import listeners.ButtonClickListener
import listeners.ChatbotFeatureFormatter
import numberformat.NumberFormatter
import numberformat.NumberFormatSettings
import guide.CalculatorDescription
import guide.TutorialConfig
import guide.SpinnerOption
import animation.ResultAnimation
import helpers.FragmentUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.heartbeatinfo.wIU.uPRjpXFrrDRyLH

import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import formatters.ResourceUtils
import inputs.TextInputParser
import poe.PoeInput
import poe.PoeResult
import databinding.FragmentPoeBinding
import layout.ColumnLayout
import tables.TableBuilder
import pdf.PdfDocumentBuilder

class FragmentPoeCalculations : GeneralFragmentCalcolo() {

    // Riferimenti UI
    var binding: FragmentPoeBinding? = null
    /**
     * Assigned in onViewCreated; calcola reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimation
    lateinit var layoutSettings: ColumnLayout
    /**
     * Stays null until calcola takes a snapshot from layoutSettings; formatResult dereferences it
     * with !!.
     */
    var numberFormat: NumberFormatSettings? = null

    // Config

    override fun getCalcoloMenu(): TutorialConfig {
        // Builds the help menu from one description entry and seven spinner entries, each pairing
        // a literal resource ID with an array of IDs.
        val config = TutorialConfig()
        val descrizione = CalculatorDescription()
        descrizione.testi = intArrayOf(2131886456)
        config.descrizione = descrizione
        config.voci = listOf(
            SpinnerOption(2131886386, intArrayOf(2131886474)),
            SpinnerOption(2131886885, intArrayOf(2131886553)),
            SpinnerOption(2131886411, intArrayOf(2131886477)),
            SpinnerOption(2131886879, intArrayOf(2131886551)),
            SpinnerOption(2131886594, intArrayOf(2131886495)),
            SpinnerOption(2131886782, intArrayOf(2131886521)),
            SpinnerOption(2131886740, intArrayOf(2131886510))
        )
        return config
    }

    override fun getPdfDocument(): PdfDocument {
        // Every row is read from binding with !!, so this works only while the view exists.
        val builder = PdfDocumentBuilder(requireContext())
        builder.addTitle(element.titolo)

        // Three columns with widths 50, 30 and 20: addRowWithUnit fills the third cell from a unit
        // view or spinner, while addRow fills only two.
        val parametriTestoLayout = TableBuilder(ColumnLayout(intArrayOf(50, 30, 20), 8))
        parametriTestoLayout.addRow(binding!!.coppieTextView, binding!!.coppieSpinner)
        parametriTestoLayout.addRow(binding!!.categoriaTextView, binding!!.categoriaSpinner)
        parametriTestoLayout.addRowWithUnit(binding!!.awgTextView, binding!!.awgEditText, binding!!.umisuraAwgTextView)
        parametriTestoLayout.addRowWithUnit(binding!!.tensioneTextView, binding!!.tensioneEditText, binding!!.umisuraTensioneTextView)
        parametriTestoLayout.addRowWithUnit(binding!!.lunghezzaTextView, binding!!.lunghezzaEditText, binding!!.umisuraLunghezzaSpinner)
        parametriTestoLayout.addRowWithUnit(binding!!.potenzaTextView, binding!!.potenzaEditText, binding!!.umisuraPotenzaSpinner)
        parametriTestoLayout.addRow(binding!!.numeroCaviTextView, binding!!.numeroCaviEditText)
        builder.addInputTable(parametriTestoLayout, 30)

        // Two columns, with ten label/value rows in the same order that calcola fills the result
        // views.
        val tabella = TableBuilder(ColumnLayout(intArrayOf(60, 40), 8))
        tabella.addRow(binding!!.cadutaTensioneLabel, binding!!.cadutaTensioneTextView)
        tabella.addRow(binding!!.tensionePseLabel, binding!!.tensionePseTextView)
        tabella.addRow(binding!!.tensionePdLabel, binding!!.tensionePdTextView)
        tabella.addRow(binding!!.correnteLabel, binding!!.correnteTextView)
        tabella.addRow(binding!!.potenzaPseLabel, binding!!.potenzaPseTextView)
        tabella.addRow(binding!!.potenzaPdLabel, binding!!.potenzaPdTextView)
        tabella.addRow(binding!!.potenzaPersaCavoLabel, binding!!.potenzaPersaCavoTextView)
        tabella.addRow(binding!!.potenzaPersaCoppiaLabel, binding!!.potenzaPersaCoppiaTextView)
        tabella.addRow(binding!!.potenzaPersaFascioLabel, binding!!.potenzaPersaFascioTextView)
        tabella.addRow(binding!!.potenzaPersaTotaleLabel, binding!!.potenzaPersaTotaleTextView)
        builder.addResultTable(tabella)
        builder.addFooter()
        return builder.build()
    }

    override fun calculateAndDisplay(): Boolean {
        return calcola()
    }

    fun calcola(): Boolean {
        FragmentUtils.resetErrori(this)
        calcolaRisultato()
        // Fields are set one by one, and input.calcola runs only after every check below has
        // passed.
        val input = PoeInput()

        // Re-read on each run, so formatResult uses the settings current at the time of
        // calculation.
        numberFormat = layoutSettings.numberFormatSettings()

        try {
            // A null selection falls back to 1, and toInt on a non-numeric item would throw
            // NumberFormatException, which these catches do not handle.
            val n = binding!!.coppieSpinner.selectedItem as? String
            val numeroCoppie = n?.toInt() ?: 1

            // Only 1, 2 and 4 pass, matching the spinner items. This IllegalArgumentException is
            // not caught below and reaches the caller.
            if (numeroCoppie != 1 && numeroCoppie != 2 && numeroCoppie != 4)
                throw IllegalArgumentException("Numero coppie non valido!")
            input.numeroCoppie = numeroCoppie

            input.awg = TextInputParser.readInt(binding!!.awgEditText)

            // Read from tensioneEditText despite the name; zero or negative input raises
            // ParametroNonValidoException, which is handled below.
            val distanza: Double = TextInputParser.readDouble(binding!!.tensioneEditText)
            if (distanza <= 0.0)
                throw ParametroNonValidoException(distanza, 2131886879)
            input.tensione = distanza

            val potenza: Double = TextInputParser.readDouble(binding!!.potenzaEditText)
            val spinnerPotenza = binding!!.umisuraPotenzaSpinner.selectedItemPosition
            // The unit position decides the target field: 0 sets potenza, while 1 and 2 set
            // corrente, so each run assigns only one of the two.
            when (spinnerPotenza) {
                0 -> {
                    if (potenza <= 0.0)
                        throw ParametroNonValidoException(potenza, 2131886782)
                    input.potenza = potenza
                }
                1 -> {
                    // Valore in mA convertito in A
                    val potenzaInKw = potenza / 1000
                    if (potenzaInKw <= 0.0)
                        throw ParametroNonValidoException(potenzaInKw, 2131886782)
                    input.corrente = potenzaInKw
                }
                2 -> {
                    if (potenza <= 0.0)
                        throw ParametroNonValidoException(potenza, 2131886782)
                    input.corrente = potenza
                }
                else -> throw IllegalArgumentException("Posizione spinner potenza non gestita: $spinnerPotenza")
            }

            val lunghezza = TextInputParser.readDouble(binding!!.lunghezzaEditText)
            val spinnerLunghezza = binding!!.umisuraLunghezzaSpinner.selectedItemPosition
            when (spinnerLunghezza) {
                0 -> {
                    // Metri convertiti in piedi
                    val lunghezzaSegmentoInFt = lunghezza / 0.3048
                    if (lunghezzaSegmentoInFt <= 0.0 || lunghezzaSegmentoInFt > 328.0)
                        throw ParametroNonValidoException(lunghezzaSegmentoInFt, 2131886594)
                    input.lunghezza = lunghezzaSegmentoInFt
                }
                1 -> {
                    // Position 1 keeps the value unconverted, checked against the same range above
                    // 0 and up to 328.
                    if (lunghezza <= 0.0 || lunghezza > 328.0)
                        throw ParametroNonValidoException(lunghezza, 2131886594)
                    input.lunghezza = lunghezza
                }
                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura lunghezza non gestita: $spinnerLunghezza")
            }

            val conduttori = TextInputParser.readInt(binding!!.numeroCaviEditText)
            // Must be a positive integer, so zero is rejected.
            if (conduttori <= 0)
                throw ParametroNonValidoException(conduttori, 2131886740)
            input.numeroCavi = conduttori

            val result: PoeResult = input.calcola()

            // Joins the absolute drop and its percentage using ResourceUtils.format, so this row
            // ignores numberFormat, unlike the rows below.
            binding!!.cadutaTensioneTextView.text = String.format(
                "%s %s (%s%s)",
                ResourceUtils.format(3, result.cadutaTensione),
                getString(2131886999),
                ResourceUtils.format(1, result.cadutaTensionePercentuale),
                getString(2131886801)
            )
            // Each remaining row pairs a value formatted with the user's settings with a unit
            // string from resources.
            binding!!.tensionePseTextView.text = formatResult(2131886999, result.tensionePse)
            binding!!.tensionePdTextView.text = formatResult(2131886999, result.tensionePd)
            binding!!.correnteTextView.text = formatResult(2131886952, result.corrente)
            binding!!.potenzaPseTextView.text = formatResult(2131887002, result.potenzaPse)
            binding!!.potenzaPdTextView.text = formatResult(2131887002, result.potenzaPd)
            binding!!.potenzaPersaCavoTextView.text = formatResult(2131887002, result.potenzaPersaCavo)
            binding!!.potenzaPersaCoppiaTextView.text = formatResult(2131887002, result.potenzaPersaCoppia)
            binding!!.potenzaPersaFascioTextView.text = formatResult(2131887002, result.potenzaPersaFascio)
            binding!!.potenzaPersaTotaleTextView.text = formatResult(2131887002, result.potenzaPersaTotale)

            // Results are revealed only on success, which returns true.
            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            // A missing parameter shows the generic dialog and an invalid one shows its own error;
            // both paths hide the results and return false.
            mostraDialogErrore()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.hide()
        }
        return false
    }

    fun formatResult(stringhe: Int, numero: Double): String {
        // Requires numberFormat from calcola; a call before the first calculation throws
        // NullPointerException.
        val valore = NumberFormatter.format(numero, numberFormat!!)
        val unita = getString(stringhe)
        // The value and unit are passed, in that order, to a pattern held in an external constant.
        return String.format(uPRjpXFrrDRyLH.BKQFYzgPFJ, valore, unita)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the root.
        val nuovoBinding = FragmentPoeBinding.inflate(inflater, container, false)
        binding = nuovoBinding
        return nuovoBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; any binding!! access after this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here because calcola reads its number settings on every run.
        layoutSettings = ColumnLayout(requireContext(), 4)

        val risultatiLayout: View = binding!!.risultatiTableLayout
        animationRisultati = ResultAnimation(risultatiLayout)
        // Hidden until the first successful calculation calls show.
        risultatiLayout.visibility = View.GONE

        FragmentUtils.setupEditTexts(
            this,
            binding!!.awgEditText,
            binding!!.tensioneEditText,
            binding!!.lunghezzaEditText,
            binding!!.potenzaEditText,
            binding!!.numeroCaviEditText
        )

        // Restricts the cable-count field to integers, matching readInt in calcola.
        TextInputParser.setIntegerInput(binding!!.numeroCaviEditText)
        // These three items are exactly the values accepted by the pair-count check in calcola.
        TextInputParser.setItems(binding!!.coppieSpinner, "1", "2", "4")
        TextInputParser.setItems(binding!!.categoriaSpinner, "Cat. 5e", "Cat. 6", "Cat. 6a",
            "Cat. 7", "Cat. 7a", getString(2131886774))

        // The order of these three entries fixes positions 0, 1 and 2 in calcola's unit branch;
        // reordering them requires changing that when.
        TextInputParser.setItemsRes(binding!!.umisuraPotenzaSpinner, 2131887002, 2131886983, 2131886952)
        // Position 0 takes the converted branch and position 1 the unconverted one in calcola.
        TextInputParser.setItemsRes(binding!!.umisuraLunghezzaSpinner, 2131886980, 2131886957)

        TextInputParser.setOnSelectionListener(binding!!.categoriaSpinner, ChatbotFeatureFormatter(this, 1))

        // Listener bottoni
        binding!!.calcolaButton.setOnClickListener(ButtonClickListener(this, 10))
    }
}
