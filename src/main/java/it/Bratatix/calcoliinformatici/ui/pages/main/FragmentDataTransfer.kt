/*
 * Computes one of three linked quantities of a data transfer (time, amount of data or rate) from
 * the other two, with a mode spinner picking which one is solved for. onCreateView builds the view
 * binding by hand, and onViewCreated wires the spinners and the button. calcola reads both inputs
 * and the unit spinner positions, turns those positions into prefix, base, bit-or-byte and time
 * unit through the companion mappings, and hands them to CaseConverter. The result is formatted by
 * formatResult and revealed through ResultAnimator, and pdfDocument copies the visible inputs and
 * result into a report. The binding is shared state that exists only between onCreateView and
 * onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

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
import animation.ResultAnimator
import it.Bratatix.calcoliinformatici.databinding.FragmentDataTransferBinding
import app.calc.color.DataUnit
import app.calc.color.CaseConverter
import app.calc.color.PrefixBase
import app.calc.color.TimeUnitType
import app.calc.color.DataPrefix
import app.dispatch2.Dispatcher2
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import app.utils.readBigDecimal
import app.utils.setItems
import app.utils.setOnItemSelected
import l4.DataTransferSpinnerAction
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths
import app.utils.configureImeActions
import app.utils.formattedFragmentString
import app.utils.hideKeyboard
import app.strings.dLNEWkFwOfAEoc
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigDecimal
import pdf.PdfExporter

/**
 * calcola and pdfDocument read views through binding!!, so they are meant to run only while a view
 * exists.
 */
class FragmentDataTransfer : GeneralFragmentCalcolo() {

    // ViewBinding
    var binding: FragmentDataTransferBinding? = null

    /**
     * Assigned in onViewCreated; formatResult reads the notation setting and number format from
     * it, so no result may be formatted before the view is created.
     */
    lateinit var defaultValues: Dispatcher2
    /**
     * Eighteen units: bit and byte at 0 and 1, then decimal/binary pairs, so every odd index from
     * 3 upward is a binary unit. getDataUnit and getDataBase decode positions in this same order,
     * e.g. index 5 ("MiB") gives MEGA with TYPE_1024.
     */
    val dataUnits = listOf("b", "B", "KB", "KiB", "MB", "MiB", "GB", "GiB", "TB", "TiB", "PB", "PiB", "EB", "EiB", "ZB", "ZiB", "YB", "YiB")
    /**
     * Eight entries, two per prefix, where even indices are bit rates and odd ones byte rates,
     * matching the parity test in calcola and the pairs in getTransferRateUnit.
     */
    val transferRateUnits =
        listOf(dLNEWkFwOfAEoc.iTSrzCNMKwSM, "Bps", "kbps", "KBps", "Mbps", "MBps", "Gbps", "GBps")

    /**
     * Created and prepared in onViewCreated; calcola shows it on success and hides it on a
     * parameter error.
     */
    lateinit var animationRisultati : ResultAnimator

    /**
     * Rebuilt on every access; the three parameter entries follow the same order as the modes
     * offered by calcolaSpinner.
     */
    override val calculationSpec: Guide? get() {
        val g = Guide()
        val section = GuideSection()
        section.resIds = intArrayOf(R.string.guida_calcolo_tempo_trasferimento_dati)
        g.description = section
        g.parameters = arrayListOf(
            GuideItem(
                R.string.transfer_time,
                intArrayOf(R.string.guida_tempo_trasferimento_dati)
            ),
            GuideItem(
                R.string.amount_of_data,
                intArrayOf(R.string.guida_quantita_dati_da_trasferire)
            ),
            GuideItem(
                    R.string.transfer_rate,
                intArrayOf(R.string.guida_velocita_trasferimento_dati)
            )
        )
        return g
    }

    /**
     * Recomputed on each access; the seven names follow positions 0 to 6 of getTimeUnit, from
     * milliseconds to years.
     */
    val timeUnitNames: List<String>
        get() = listOf(
            formattedFragmentString(this, R.string.millis),
            formattedFragmentString(this, R.string.secondi),
            formattedFragmentString(this, R.string.minuti),
            formattedFragmentString(this, R.string.ore),
            formattedFragmentString(this, R.string.giorni),
            formattedFragmentString(this, R.string.mesi),
            formattedFragmentString(this, R.string.anni)
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Views are looked up one by one rather than through a generated inflate helper; any
        // lookup that finds nothing leaves the run block early.
        val rootView = inflater.inflate(R.layout.fragment_data_transfer, container, false)
        // Id of the view being looked up, reported if that view is missing from the layout
        var id = R.id.calcola_button
        // When every view is found, the method returns from inside this block. Leaving it is only
        // possible through a return@run, with id still holding the view that was missing.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(rootView, id) ?: return@run
            id = R.id.calcola_spinner
            val calcolaSpinner = ViewBindings.findChildViewById<Spinner>(rootView, id) ?: return@run
            id = R.id.input1_edittext
            val input1Edittext = ViewBindings.findChildViewById<EditText>(rootView, id) ?: return@run
            id = R.id.input1_textview
            val input1Textview = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.input2_edittext
            val input2Edittext = ViewBindings.findChildViewById<EditText>(rootView, id) ?: return@run
            id = R.id.input2_textview
            val input2Textview = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.risultati_layout
            val risultatiLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            // The root is cast without a check, so a layout whose root is not a ScrollView fails
            // here with a ClassCastException rather than with the message below.
            val scrollview = rootView as ScrollView
            id = R.id.umisura_input1_spinner
            val umisuraInput1Spinner = ViewBindings.findChildViewById<Spinner>(rootView, id) ?: return@run
            id = R.id.umisura_input2_spinner
            val umisuraInput2Spinner = ViewBindings.findChildViewById<Spinner>(rootView, id) ?: return@run
            id = R.id.umisura_risultato_spinner
            val umisuraRisultatoSpinner = ViewBindings.findChildViewById<Spinner>(rootView, id) ?: return@run
            // The scroll view fills both the root slot and the scrollview slot of the binding;
            // calcola later passes the latter to the result animation.
            binding = FragmentDataTransferBinding(
                scrollview, calcolaButton, calcolaSpinner, input1Edittext, input1Textview,
                input2Edittext, input2Textview, risultatiLayout, risultatoTextview, scrollview,
                umisuraInput1Spinner, umisuraInput2Spinner, umisuraRisultatoSpinner
            )
            return scrollview
        }
        // Only reached after a failed lookup; the resource name of the last attempted id
        // identifies the missing view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed hierarchy; the delayed restore in
        // onViewCreated checks for this null.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving only while a view exists avoids reading spinners after onDestroyView, when
        // binding is null.
        if (view != null) {
            with(binding!!) {
                // Only the three unit spinners are saved; the same keys are read back in
                // onViewCreated.
                outState.putInt("SPINNER1_POSITION", umisuraInput1Spinner.selectedItemPosition)
                outState.putInt("SPINNER2_POSITION", umisuraInput2Spinner.selectedItemPosition)
                outState.putInt("SPINNER_RISULTATI_POSITION", umisuraRisultatoSpinner.selectedItemPosition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)

        animationRisultati = ResultAnimator(binding!!.risultatiLayout)
        animationRisultati.prepare()

        // ================================================================
        // Eventi
        // ================================================================

        configureImeActions(binding!!.input1Edittext, binding!!.input2Edittext)
        // Item order defines the modes of calcola: 0 is transfer time, 1 is amount of data, 2 is
        // transfer rate.
        binding!!.calcolaSpinner.setItems(listOf(
            R.string.transfer_time, R.string.amount_of_data, R.string.transfer_rate)
            .map { formattedFragmentString(this, it) }
        )

        // The same action class serves both spinners, told apart only by its second argument.
        binding!!.calcolaSpinner.setOnItemSelected(DataTransferSpinnerAction(this, 0))
        binding!!.umisuraRisultatoSpinner.setOnItemSelected(DataTransferSpinnerAction(this, 1))
        binding!!.calcolaButton.setOnClickListener { calcola() }

        applyRootInsets(binding!!.root)

        // Saved positions are applied 500 ms later rather than immediately. postedBinding captures
        // this view's binding, so the callback does nothing if the view was destroyed (binding
        // null) or recreated (a different binding) in the meantime.
        if (savedInstanceState != null) {
            val postedBinding = binding
            Handler(Looper.getMainLooper()).postDelayed({
                val b = binding
                if (b == null || b !== postedBinding) return@postDelayed
                b.umisuraInput1Spinner.setSelection(savedInstanceState.getInt("SPINNER1_POSITION"))
                b.umisuraInput2Spinner.setSelection(savedInstanceState.getInt("SPINNER2_POSITION"))
                b.umisuraRisultatoSpinner.setSelection(savedInstanceState.getInt("SPINNER_RISULTATI_POSITION"))
            }, 500)
        }
    }

    /**
     * Each read runs calcola, so checking readiness also recomputes and displays the result, and
     * it is true only when that calculation succeeded.
     */
    override val isReadyForExport: Boolean get() = calcola()

    /**
     * Returns true after writing and showing a result, and false after a missing or invalid
     * parameter. An IllegalArgumentException from the position mappings is not caught and reaches
     * the caller.
     */
    fun calcola(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            binding!!.risultatoTextview.text = formatResult(
                when (binding!!.calcolaSpinner.selectedItemPosition) {
                    // Tempo di trasferimento
                    0 -> {
                        val dataAmount = binding!!.input1Edittext.readBigDecimal()
                        // For data units only position 0 is bits; every other position, including
                        // 1 ("B"), is bytes.
                        val dataBitOrByte = if (binding!!.umisuraInput1Spinner.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                        val dataPrefix = getDataUnit(binding!!.umisuraInput1Spinner.selectedItemPosition)
                        val dataBase = getDataBase(binding!!.umisuraInput1Spinner.selectedItemPosition)
                        val transferRate = binding!!.input2Edittext.readBigDecimal()
                        // Rate units use parity instead: even positions are bits and odd ones
                        // bytes, so position 3 is a byte rate with the KILO prefix.
                        val rateBitOrByte = if (binding!!.umisuraInput2Spinner.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                        val ratePrefix = getTransferRateUnit(binding!!.umisuraInput2Spinner.selectedItemPosition)
                        // Mode 0: input1 is the data amount, input2 the rate, and the result
                        // spinner selects the time unit of the answer.
                        CaseConverter.calculateTransferTime(
                            dataPrefix,
                            ratePrefix,
                            dataBase,
                            dataBitOrByte,
                            rateBitOrByte,
                            getTimeUnit(binding!!.umisuraRisultatoSpinner.selectedItemPosition),
                            dataAmount,
                            transferRate)
                    }

                    // Dati da trasferire
                    1 -> {
                        // Mode 1 swaps roles: input1 holds the rate and input2 the time. The
                        // result spinner now holds a data unit, so the bit-or-byte choice, prefix
                        // and base all come from its position.
                        val transferRate = binding!!.input1Edittext.readBigDecimal()
                        val rateBitOrByte = if (binding!!.umisuraInput1Spinner.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                        val ratePrefix = getTransferRateUnit(binding!!.umisuraInput1Spinner.selectedItemPosition)
                        val time = binding!!.input2Edittext.readBigDecimal()
                        val timeUnit = getTimeUnit(binding!!.umisuraInput2Spinner.selectedItemPosition)
                        val dataBitOrByte = if (binding!!.umisuraRisultatoSpinner.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                        val dataPrefix = getDataUnit(binding!!.umisuraRisultatoSpinner.selectedItemPosition)
                        CaseConverter.calculateDataSize(
                            ratePrefix,
                            dataPrefix,
                            getDataBase(binding!!.umisuraRisultatoSpinner.selectedItemPosition),
                            rateBitOrByte,
                            dataBitOrByte,
                            timeUnit,
                            transferRate,
                            time)
                    }

                    // Velocità di trasferimento
                    2 -> {
                        // Mode 2: input1 is the data amount and input2 the time. The result
                        // spinner picks the rate unit and is read with the even-is-bits rule.
                        val dataAmount = binding!!.input1Edittext.readBigDecimal()
                        val dataBitOrByte = if (binding!!.umisuraInput1Spinner.selectedItemPosition == 0) DataUnit.BIT else DataUnit.BYTE
                        val dataPrefix = getDataUnit(binding!!.umisuraInput1Spinner.selectedItemPosition)
                        val dataBase = getDataBase(binding!!.umisuraInput1Spinner.selectedItemPosition)
                        val time = binding!!.input2Edittext.readBigDecimal()
                        val timeUnit = getTimeUnit(binding!!.umisuraInput2Spinner.selectedItemPosition)
                        val rateBitOrByte = if (binding!!.umisuraRisultatoSpinner.selectedItemPosition % 2 == 0) DataUnit.BIT else DataUnit.BYTE
                        CaseConverter.calculateTransferRate(
                            dataPrefix,
                            getTransferRateUnit(binding!!.umisuraRisultatoSpinner.selectedItemPosition),
                            dataBase,
                            dataBitOrByte,
                            rateBitOrByte,
                            timeUnit,
                            dataAmount,
                            time)
                    }

                    else -> throw IllegalArgumentException("Posizione spinner calcola non gestita: " +
                            "${binding!!}" + ".calcolaSpinner.selectedItemPosition")
                }
            )

            // Reached only if every read and the calculation succeeded, so the area is shown only
            // over a freshly written result.
            animationRisultati.show(binding!!.scrollview)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsError()
            // Both parameter errors hide the result area, so an earlier answer is not mistaken for
            // one that matches the new inputs.
            animationRisultati.hide()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
        }

        return false
    }

    /**
     * With scientific notation enabled, values below 1e-05 or above 1,000,000 use the scientific
     * format: 2,500,000 goes through formatScientific, while 0.5 or 1000 take the plain format.
     * With it disabled, every value takes the plain format.
     */
    fun formatResult(decimal: BigDecimal): String {
        return if (defaultValues.isScientificNotationEnabled() &&
            (decimal < BigDecimal(1e-05) || decimal > BigDecimal(1000000))
        ) {
            NumberFormatter.formatScientific(decimal, defaultValues.loadNumberFormat())
        } else {
            NumberFormatter.createFormat(defaultValues.loadNumberFormat(), 25).format(decimal)
        }
    }

    /**
     * Builds the report from what the views currently show, so the result row reflects whatever
     * calcola last wrote.
     */
    override val pdfDocument: PdfDocument? get() {
        val exporter = PdfExporter(requireContext())
        exporter.addTitle(element.titleResId)

        // Pdf of the inputs
        PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
            // Each input row takes a label, a field and a unit spinner, one per column.
            this.addRow(binding!!.input1Textview, binding!!.input1Edittext, binding!!.umisuraInput1Spinner)
            this.addRow(binding!!.input2Textview, binding!!.input2Edittext, binding!!.umisuraInput2Spinner)
            exporter.addElement(this, 30)
        }

        // Pdf of the output
        val result = "${ (binding!!.risultatoTextview.text) } ${binding!!.umisuraRisultatoSpinner.selectedItem.toString()}"
        PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
            // The output row pairs the selected mode name with the result text and the result unit
            // name joined by a space.
            this.addRow(binding!!.calcolaSpinner.selectedItem.toString(), result)
            exporter.addResultSection(this)
        }

        // buildReport is called before buildDocument, which returns the finished document.
        exporter.buildReport()
        return exporter.buildDocument()
    }

    companion object {
        /**
         * Positions come in bit/byte pairs sharing a prefix: 0 and 1 have none, 2 and 3 give KILO,
         * and so on up to 6 and 7 for GIGA. Position 8 or higher throws.
         */
        fun getTransferRateUnit(position : Int): DataPrefix =
            when(position) {
                0 -> DataPrefix.NESSUNO
                1 -> DataPrefix.NESSUNO
                2 -> DataPrefix.KILO
                3 -> DataPrefix.KILO
                4 -> DataPrefix.MEGA
                5 -> DataPrefix.MEGA
                6 -> DataPrefix.GIGA
                7 -> DataPrefix.GIGA
                else -> throw IllegalArgumentException("Posizione spinner transfer rate non gestita: $position")
            }

        /**
         * Pairs of positions share a prefix in dataUnits order, e.g. 8 and 9 ("TB", "TiB") both
         * give TERA; getDataBase decides the base separately.
         */
        fun getDataUnit(position : Int): DataPrefix =
            when(position) {
                0 , 1-> DataPrefix.NESSUNO
                2 , 3-> DataPrefix.KILO
                4 , 5-> DataPrefix.MEGA
                6 , 7-> DataPrefix.GIGA
                8 , 9-> DataPrefix.TERA
                10, 11-> DataPrefix.PETA
                12, 13-> DataPrefix.EXA
                14, 15-> DataPrefix.ZETTA
                16, 17-> DataPrefix.YOTTA
                else ->
                    throw IllegalArgumentException("Posizione spinner quantità dati non gestita: $position")
            }

        /**
         * First rejects positions outside 0 to 17, then returns TYPE_1024 only for odd positions
         * from 3 upward. Position 1 ("B") has no prefix and stays TYPE_1000, as does every even
         * position. Example: 9 gives TYPE_1024, 8 gives TYPE_1000, and 18 throws.
         */
        fun getDataBase(position : Int): PrefixBase {
            when(position) {
                in 0..17 -> {} // OK
                else -> throw IllegalArgumentException("Posizione spinner quantità dati non gestita: $position")
            }

            when(position) {
                3, 5, 7, 9, 11, 13, 15, 17 -> {
                    return PrefixBase.TYPE_1024
                }
                else -> return PrefixBase.TYPE_1000
            }
        }

        /**
         * This order must match timeUnitNames.
         */
        fun getTimeUnit(position : Int): TimeUnitType =
            when(position) {
                // Positions outside 0 to 6 throw, and calcola does not catch that exception.
                0 -> TimeUnitType.MILLIS
                1 -> TimeUnitType.SECONDS
                2 -> TimeUnitType.MINUTES
                3 -> TimeUnitType.HOURS
                4 -> TimeUnitType.DAYS
                5 -> TimeUnitType.MONTHS
                6 -> TimeUnitType.YEARS
                else -> throw IllegalArgumentException("Posizione spinner tempo non gestita: $position")
            }
    }
}
