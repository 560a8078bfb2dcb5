/*
 * Solves one of three data-transfer problems from the other two values: transfer time from data
 * amount and rate, data amount from rate and time, or rate from amount and time. The choice in
 * calcolaSpinner changes which unit list spinner1, spinner2 and risultatiSpinner show. calcola
 * then turns those same spinner positions back into units through the companion mapping functions,
 * so each list's order and its mapping function's order must agree. Results are formatted by
 * formattaRisultato and revealed or hidden through ResultAnimation. The binding only exists
 * between onCreateView and onDestroyView, and pdfDocument, isSettingEnabled and calcola all read
 * it.
 */
package it.Bratatix.calcoliinformatici.ui.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimation
import com.google.firebase.heartbeatinfo.wIU.uPRjpXFrrDRyLH
import com.google.firebase.vertexai.type.Dp.xzMJkOXQzVgp
import databinding.DataTransferBinding
import extensions.decimale
import extensions.impostaListener
import extensions.impostaVoci
import formatter.NumberFormatter
import fragmentutils.forzeZeroDecimali
import fragmentutils.nascondiTastiera
import fragmentutils.stringa
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import layout.ColumnLayout
import pdf.PdfDocumentBuilder
import t.YXvD.kJTjiGdBJICpuD
import table.TableBuilder
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import units.BaseConverter
import units.DataPrefix
import units.DataStandard
import units.DataUnit
import units.TimeUnit
import java.math.BigDecimal

class FragmentDataTransfer : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any read through binding outside that
     * window throws.
     */
    private var _binding: DataTransferBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated around risultatiLayout; calcola shows it on success and hides it on
     * every handled failure.
     */
    private lateinit var animationRisultati: ResultAnimation
    /**
     * Built in onViewCreated and used only by formattaRisultato for the scientific-notation switch
     * and the number of decimal digits.
     */
    private lateinit var defaultValues: ColumnLayout

    /**
     * Eighteen entries, index-aligned with getDataPrefix and getDataBase: pairs share a prefix,
     * and index 0 alone is read as bits. For example, index 7 gives GIGA with TYPE_1024 as bytes.
     */
    val dataUnitSymbols = listOf("b", "B", "KB", "KiB", "MB", "MiB", "GB", "GiB",
            kJTjiGdBJICpuD.DvzGjyGwfDPw, uPRjpXFrrDRyLH.ZkhCw, "PB", "PiB", "EB", "EiB", "ZB", "ZiB", "YB", "YiB")

    /**
     * Eight entries, index-aligned with getTransferRatePrefix: even indices are bit rates and odd
     * indices are byte rates, with each pair sharing one prefix.
     */
    val transferRateUnitSymbols = listOf(
            "bps", "Bps", "kbps", "KBps", "Mbps", "MBps", "Gbps", "GBps"
    )

    /**
     * Builds the export from the live views, so it needs a binding. It makes one input table with
     * a row per input (label, value, unit spinner), then a result table pairing the selected
     * calculation name with the shown result and its unit.
     */
    override val pdfDocument: PdfDocument
        get() {
            val context = requireContext()
            val pdfDocumentBuilder = PdfDocumentBuilder(context)
            pdfDocumentBuilder.impostaLogo(element.imageResId)
            val widths1 = intArrayOf(50, 30, 20)
            val columnLayout1 = ColumnLayout(widths1, 8)
            val tableBuilder1 = TableBuilder(columnLayout1)
            tableBuilder1.aggiungiValoreRiga(binding.input1TextView, binding.input1EditText, binding.spinner1)
            tableBuilder1.aggiungiValoreRiga(binding.input2TextView, binding.input2EditText, binding.spinner2)
            pdfDocumentBuilder.aggiungiTabella(tableBuilder1, 30)
            // Joins the already formatted result text with the selected result unit, for example
            // "2.5" and "Mbps" give "2.5 Mbps".
            val risultatoStr = String.format("%s %s", binding.risultatoTextView.text, binding.risultatiSpinner.selectedItem.toString())
            val widths2 = intArrayOf(50, 50)
            val columnLayout2 = ColumnLayout(widths2, 8)
            val tableBuilder2 = TableBuilder(columnLayout2)
            tableBuilder2.aggiungiRiga(binding.calcolaSpinner.selectedItem.toString(), risultatoStr)
            pdfDocumentBuilder.aggiungiTabellaRisultato(tableBuilder2)
            pdfDocumentBuilder.lineaFinale()
            return pdfDocumentBuilder.pdf
        }
    /**
     * Reading this property runs a full calculation, with all of calcola's effects on the UI, and
     * reports whether it succeeded.
     */
    override val isSettingEnabled: Boolean
        get() = calcola()
    override val calcoloMenu: TutorialConfig
        get() {
            val tutorialConfig = TutorialConfig()
            val calculatorDescription = CalculatorDescription()
            calculatorDescription.descriptionResIds = intArrayOf(R.string.trasferimento_dati_tutorial)
            tutorialConfig.description = calculatorDescription
            tutorialConfig.spinnerOptions = arrayListOf(
                    SpinnerOption(
                            R.string.tempo_trasferimento, intArrayOf(R.string.trasferimento_dati_help_tempo)
                    ),
                    SpinnerOption(
                            R.string.data_quantita, intArrayOf(R.string.trasferimento_dati_help_quantita)
                    ),
                    SpinnerOption(
                            R.string.velocita, intArrayOf(R.string.trasferimento_dati_help_transfer_rate)
                    )
            )
            return tutorialConfig
        }

    /**
     * Returns true only after a result was computed and shown. Input errors of the two handled
     * kinds show a message, hide the result and return false. Any other exception, including an
     * out-of-range spinner position from the companion mappers, is not caught here and propagates
     * to the caller.
     */
    fun calcola(): Boolean {
        nascondiTastiera()
        aggiornaErroreTextInputLayouts()
        try {
            // The positions below follow the order of tipoTrasferimentoStringResIds set in
            // onViewCreated: 0 is time, 1 is data amount, 2 is rate.
            val risultato: BigDecimal = when (binding.calcolaSpinner.selectedItemPosition) {
                0 -> {
                    val quantita = binding.input1EditText.decimale()
                    // In the data list only index 0 ("b") is bits; every other entry, including
                    // plain "B" at index 1, counts as bytes.
                    val dataUnitBase: DataUnit = if (binding.spinner1.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                    val dataPrefix: DataPrefix = getDataPrefix(binding.spinner1.selectedItemPosition)
                    val dataStandardBase: DataStandard = getDataBase(binding.spinner1.selectedItemPosition)
                    val velocita = binding.input2EditText.decimale()
                    // In the rate list the unit is chosen by parity, so index 3 ("KBps") is bytes
                    // with KILO, while index 2 ("kbps") is bits with KILO.
                    val transferRateUnitBase: DataUnit = if (binding.spinner2.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                    val transferRatePrefix: DataPrefix = getTransferRatePrefix(binding.spinner2.selectedItemPosition)
                    // The output time unit comes from risultatiSpinner, whose list is
                    // getResultUnitLabels in this mode, so its index goes through getTimeUnit.
                    BaseConverter.calcolaTempo(quantita, velocita, dataPrefix, transferRatePrefix,
                            dataStandardBase, dataUnitBase, transferRateUnitBase, getTimeUnit(binding.risultatiSpinner.selectedItemPosition))
                }
                // Here the roles swap: input1 is a rate, input2 is a time, and the result is a
                // data amount whose unit, prefix and standard all come from risultatiSpinner.
                1 -> {
                    val velocita = binding.input1EditText.decimale()
                    val transferRateUnitBase: DataUnit = if (binding.spinner1.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                    val transferRatePrefix: DataPrefix = getTransferRatePrefix(binding.spinner1.selectedItemPosition)
                    val tempo = binding.input2EditText.decimale()
                    val time: TimeUnit = getTimeUnit(binding.spinner2.selectedItemPosition)
                    // Same bit/byte rule as for the input data list, because risultatiSpinner
                    // holds dataUnitSymbols in this mode.
                    val dataUnitBase: DataUnit = if (binding.risultatiSpinner.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                    val dataPrefix: DataPrefix = getDataPrefix(binding.risultatiSpinner.selectedItemPosition)
                    BaseConverter.calcolaQuantitaDati(velocita, tempo, transferRatePrefix, dataPrefix,
                            getDataBase(binding.risultatiSpinner.selectedItemPosition), transferRateUnitBase, dataUnitBase, time)
                }
                // Here input1 is a data amount and input2 a time; the result unit is read from
                // risultatiSpinner as a rate, by parity and by getTransferRatePrefix.
                2 -> {
                    val quantita = binding.input1EditText.decimale()
                    val dataUnitBase: DataUnit = if (binding.spinner1.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                    val dataPrefix: DataPrefix = getDataPrefix(binding.spinner1.selectedItemPosition)
                    val dataStandardBase: DataStandard = getDataBase(binding.spinner1.selectedItemPosition)
                    val tempo = binding.input2EditText.decimale()
                    val time: TimeUnit = getTimeUnit(binding.spinner2.selectedItemPosition)
                    val transferRateUnitBase: DataUnit = if (binding.risultatiSpinner.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                    BaseConverter.calcolaTransferRate(quantita, tempo, dataPrefix, getTransferRatePrefix(binding.risultatiSpinner.selectedItemPosition),
                            dataStandardBase, dataUnitBase, transferRateUnitBase, time)
                }
                else -> throw IllegalArgumentException(xzMJkOXQzVgp.wRjnyT + binding + ".calcolaSpinner.selectedItemPosition")
            }
            // Only reached if every lookup and conversion above succeeded, so a failure leaves the
            // previous text in place.
            binding.risultatoTextView.text = formattaRisultato(risultato)
            animationRisultati.mostra(binding.scrollView)
            return true
        } catch (e: NessunParametroException) {
            mostraMessaggioNessunParametro()
            animationRisultati.nascondi()
            return false
        } catch (e: ParametroNonValidoException) {
            mostraMessaggioParametroNonValido(e)
            animationRisultati.nascondi()
            return false
        }
    }

    /**
     * Chooses between scientific and plain formatting, using the decimal-digit count from
     * defaultValues in both cases.
     */
    fun formattaRisultato(decimal: BigDecimal): String {
        // When the setting is on, values below 1e-5 (zero included) or above 1,000,000 switch to
        // scientific form. For example, 2,500,000 becomes scientific, while 0.5 and 1,000,000
        // itself stay plain.
        val notazioneScientifica = defaultValues.notazioneScientificaAbilitata()
        // Very small or very large values are shown in scientific notation when enabled
        return if (notazioneScientifica && (decimal < BigDecimal(1e-05) || decimal > BigDecimal(1000000))) {
            NumberFormatter.formattaScientifico(decimal, defaultValues.cifreDecimali())
        } else {
            NumberFormatter.formatta(decimal, defaultValues.cifreDecimali())
        }
    }

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and id always holds
     * the one being looked up, so the exception at the end names the first view that was missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_data_transfer, container, false)
        var id = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            id = R.id.calcola_spinner
            val calcolaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.calcola_spinner)
            if (calcolaSpinner != null) {
                id = R.id.input1_edittext
                val input1EditText = ViewBindings.findChildViewById<EditText>(view, R.id.input1_edittext)
                if (input1EditText != null) {
                    id = R.id.input1_textview
                    val input1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.input1_textview)
                    if (input1TextView != null) {
                        id = R.id.input2_edittext
                        val input2EditText = ViewBindings.findChildViewById<EditText>(view, R.id.input2_edittext)
                        if (input2EditText != null) {
                            id = R.id.input2_textview
                            val input2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.input2_textview)
                            if (input2TextView != null) {
                                id = R.id.risultati_layout
                                val risultatiLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.risultati_layout)
                                if (risultatiLayout != null) {
                                    id = R.id.risultato_textview
                                    val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                    if (risultatoTextView != null) {
                                        // Casts the inflated root, which must be a ScrollView; it
                                        // is passed to the binding twice, as its root and as its
                                        // scrollView field.
                                        val scrollView = view as ScrollView
                                        id = R.id.spinner1
                                        val spinner1 = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner1)
                                        if (spinner1 != null) {
                                            id = R.id.spinner2
                                            val spinner2 = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner2)
                                            if (spinner2 != null) {
                                                id = R.id.spinner_risultati
                                                val risultatiSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner_risultati)
                                                if (risultatiSpinner != null) {
                                                    _binding = DataTransferBinding(scrollView, calcolaButton, calcolaSpinner,
                                                            input1EditText, input1TextView, input2EditText, input2TextView,
                                                            risultatiLayout, risultatoTextView, scrollView, spinner1, spinner2,
                                                            risultatiSpinner)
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
        // Only reached when a lookup returned null; id still holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later use of binding
        // throws until onCreateView runs again.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only saves positions while a view exists, because binding would throw once onDestroyView
        // has cleared it.
        if (view != null) {
            outState.putInt("SPINNER1_POSITION", binding.spinner1.selectedItemPosition)
            outState.putInt("SPINNER2_POSITION", binding.spinner2.selectedItemPosition)
            outState.putInt("SPINNER_RISULTATI_POSITION", binding.risultatiSpinner.selectedItemPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Must be set before any calculation, since formattaRisultato reads it.
        defaultValues = ColumnLayout(context, 4)

        val risultatiLayout: View = binding.risultatiLayout
        animationRisultati = ResultAnimation(risultatiLayout)
        // The result panel starts hidden. Its visibility is also the signal the risultatiSpinner
        // listener uses to decide whether to recompute.
        risultatiLayout.visibility = View.GONE

        // Applied to both numeric inputs before any listener is set up.
        forzeZeroDecimali(binding.input1EditText, binding.input2EditText)

        val tipoTrasferimentoStringResIds = listOf(
            R.string.tempo_trasferimento, R.string.data_quantita, R.string.velocita
        )
        binding.calcolaSpinner.impostaVoci(tipoTrasferimentoStringResIds.map { stringa(it) })
        // Changing the calculation type refills all three unit spinners. Their positions therefore
        // mean different units afterwards, and any shown result no longer matches the inputs,
        // which is why it is hidden.
        binding.calcolaSpinner.impostaListener {
            // Adapts inputs and units to the quantity being calculated
            when (binding.calcolaSpinner.selectedItemPosition) {
                0 -> {
                    binding.input1TextView.setText(R.string.data_quantita)
                    binding.input2TextView.setText(R.string.velocita)
                    binding.spinner1.impostaVoci(dataUnitSymbols)
                    binding.spinner2.impostaVoci(transferRateUnitSymbols)
                    binding.risultatiSpinner.impostaVoci(getResultUnitLabels())
                }
                1 -> {
                    binding.input1TextView.setText(R.string.velocita)
                    binding.input2TextView.setText(R.string.tempo_trasferimento)
                    binding.spinner1.impostaVoci(transferRateUnitSymbols)
                    binding.spinner2.impostaVoci(getResultUnitLabels())
                    binding.risultatiSpinner.impostaVoci(dataUnitSymbols)
                }
                2 -> {
                    binding.input1TextView.setText(R.string.data_quantita)
                    binding.input2TextView.setText(R.string.tempo_trasferimento)
                    binding.spinner1.impostaVoci(dataUnitSymbols)
                    binding.spinner2.impostaVoci(getResultUnitLabels())
                    binding.risultatiSpinner.impostaVoci(transferRateUnitSymbols)
                }
            }
            // Hiding the result here also stops the risultatiSpinner listener from recomputing
            // until the user calculates again.
            animationRisultati.nascondi()
        }
        // After a successful calculation, picking another output unit recomputes at once; before
        // that, the change is ignored.
        binding.risultatiSpinner.impostaListener {
            if (binding.risultatiLayout.visibility == View.VISIBLE) {
                calcola()
            }
        }
        binding.calcolaButton.setOnClickListener {
            calcola()
        }

        if (savedInstanceState != null) {
            // Delayed so the spinner listeners have refilled their items before positions are restored
            Handler(Looper.getMainLooper()).postDelayed({
                // The binding may already be cleared if the view was destroyed during the 500 ms
                // delay, so the restore is skipped in that case.
                _binding?.let {
                    it.spinner1.setSelection(savedInstanceState.getInt("SPINNER1_POSITION"))
                    it.spinner2.setSelection(savedInstanceState.getInt("SPINNER2_POSITION"))
                    it.risultatiSpinner.setSelection(savedInstanceState.getInt("SPINNER_RISULTATI_POSITION"))
                }
            }, 500L)
        }
    }

    /**
     * The label order must match getTimeUnit, since positions in these spinners are converted by
     * index: 0 is milliseconds through 6 years.
     */
    fun getResultUnitLabels(): List<String> = listOf(
        stringa(R.string.millisecondi), stringa(R.string.secondi), stringa(R.string.minuti),
        stringa(R.string.ore), stringa(R.string.giorni), stringa(R.string.mesi),
        stringa(R.string.anni)
    )

    companion object {

        // Accepts positions 0 to 17 only, the size of dataUnitSymbols, and throws for any other
        // value.
        fun getDataBase(spinnerPosition: Int): DataStandard {
            if (spinnerPosition < 0 || spinnerPosition > 17) {
                throw IllegalArgumentException("Posizione spinner quantit\u00e0 dati non gestita: $spinnerPosition")
            }
            // Odd positions from 3 upward are the binary (1024-based) entries; every even
            // position, and position 1 ("B"), is 1000-based. For example, position 5 gives
            // TYPE_1024 and position 4 gives TYPE_1000.
            return when (spinnerPosition) {
                3, 5, 7, 9, 11, 13, 15, 17 -> DataStandard.TYPE_1024
                else -> DataStandard.TYPE_1000
            }
        }

        // Maps each adjacent pair of dataUnitSymbols indices to one prefix, so position 8 or 9
        // gives TERA and position 16 or 17 gives YOTTA.
        fun getDataPrefix(spinnerPosition: Int): DataPrefix = when (spinnerPosition) {
            0, 1 -> DataPrefix.UNIT
            2, 3 -> DataPrefix.KILO
            4, 5 -> DataPrefix.MEGA
            6, 7 -> DataPrefix.GIGA
            8, 9 -> DataPrefix.TERA
            10, 11 -> DataPrefix.PETA
            12, 13 -> DataPrefix.EXA
            14, 15 -> DataPrefix.ZETTA
            16, 17 -> DataPrefix.YOTTA
            else -> throw IllegalArgumentException("Posizione spinner quantit\u00e0 dati non gestita: $spinnerPosition")
        }

        // Covers only the eight entries of transferRateUnitSymbols, in pairs; the bit/byte choice
        // within a pair is made by parity in calcola.
        fun getTransferRatePrefix(spinnerPosition: Int): DataPrefix = when (spinnerPosition) {
            0, 1 -> DataPrefix.UNIT
            2, 3 -> DataPrefix.KILO
            4, 5 -> DataPrefix.MEGA
            6, 7 -> DataPrefix.GIGA
            else -> throw IllegalArgumentException("Posizione spinner transfer rate non gestita: $spinnerPosition")
        }

        // Covers the seven entries of getResultUnitLabels in the same order, and throws for any
        // other position.
        fun getTimeUnit(spinnerPosition: Int): TimeUnit = when (spinnerPosition) {
            0 -> TimeUnit.MILLIS
            1 -> TimeUnit.SECONDS
            2 -> TimeUnit.MINUTES
            3 -> TimeUnit.HOURS
            4 -> TimeUnit.DAYS
            5 -> TimeUnit.MONTHS
            6 -> TimeUnit.YEARS
            else -> throw IllegalArgumentException("Posizione spinner tempo non gestita: $spinnerPosition")
        }
    }
}
