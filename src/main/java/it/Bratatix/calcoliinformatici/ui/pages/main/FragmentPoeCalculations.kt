/*
 * Computes Power over Ethernet cable figures from the user's inputs, shows them in a result table,
 * and can export inputs and results as a PDF. onCreateView binds the layout by hand into a
 * FragmentPoeCalculatorBinding. onViewCreated fills the spinners and wires the cable type spinner
 * and the calculate button. calculate reads each field, validates and converts it, feeds a fresh
 * CableCalculator and writes the result into the result text views. The binding, animator and
 * number format are state shared across these methods, so onCreateView and onViewCreated must run
 * before calculate, formatWithUnit or the PDF getter, which only copies what the views currently
 * show.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBindings

import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths

import app.dispatch2.Dispatcher2

import pdf.PdfExporter

import animation.ResultAnimator

import app.utils.configureImeActions
import app.utils.hideKeyboard
import app.utils.readDouble
import app.utils.readInt
import app.utils.setIntegerInput
import app.utils.setItems
import app.utils.setItemsRes
import app.utils.setOnItemSelected

import app.calc.color.CableCalculator

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import it.Bratatix.calcoliinformatici.databinding.FragmentPoeCalculatorBinding

import app.format.NumberFormatType
import app.format.NumberFormatter

import guide.Guide
import guide.GuideItem
import guide.GuideSection

/**
 * The lifecycle order matters: binding exists only from onCreateView to onDestroyView, and the
 * lateinit fields exist only after onViewCreated. Every method below dereferences these with !! or
 * as lateinit, so calling them outside that window throws.
 */
class FragmentPoeCalculations : GeneralFragmentCalcolo() {

    /**
     * Set once in onCreateView and cleared in onDestroyView, so the fragment holds no views after
     * they are destroyed. Each binding!! access below throws NullPointerException if reached after
     * onDestroyView.
     */
    var binding: FragmentPoeCalculatorBinding? = null
    /**
     * Created in onViewCreated around the result table. calculate shows it on success and hides it
     * on a handled error.
     */
    lateinit var animationRisultati: ResultAnimator
    /**
     * Created in onViewCreated. calculate reads the number format from it, so calculate must not
     * run before onViewCreated.
     */
    lateinit var defaultValues: Dispatcher2
    /**
     * Reloaded at the start of every calculate so format changes apply to the next run.
     * formatWithUnit uses it with !!, so it must follow at least one calculate that got past that
     * load.
     */
    var numberFormat: NumberFormatType? = null

    /**
     * A new Guide is built on each read. The parameter entries follow the order of the input rows:
     * pairs, cable type, size, voltage, length, power, devices.
     */
    override val calculationSpec: Guide?
        get() = Guide().apply {
            description = GuideSection().apply {
                resIds = intArrayOf(R.string.guida_calcolo_poe)
            }
            parameters = listOf(
                    GuideItem(R.string.coppie_usate,
                            R.string.guida_coppie_usate),
                    GuideItem(R.string.tipo_cavo,
                            R.string.guida_tipo_cavo_ethernet),
                    GuideItem(R.string.dimensione_cavo,
                            R.string.guida_dimensioni_cavo_ethernet),
                    GuideItem(R.string.tensione_alimentazione,
                            R.string.guida_tensione_alimentazione_dispositivi),
                    GuideItem(R.string.lunghezza_cavo,
                            R.string.guida_lunghezza_cavo_ethernet),
                    GuideItem(R.string.potenza_richiesta,
                            R.string.guida_potenza_richiesta_dispositivo),
                    GuideItem(R.string.numero_dispositivi,
                            R.string.guida_numero_dispositivi)
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_poe_calculator, container, false)
        // Collega tutte le view del layout; se ne manca una si ricorda il suo id per l'errore
        var missingId = R.id.awg_textview
        // return@run leaves only this lambda, so the first failed lookup falls through to the
        // throw below with missingId still naming that view. Full success returns from
        // onCreateView itself at the end of the block.
        run {
            val awgTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.coppie_spinner
            val coppieSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.coppie_textview
            val coppieTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.dimensione_edittext
            val dimensioneEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.dimensione_textview
            val dimensioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.dispositivi_edittext
            val dispositiviEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.dispositivi_textview
            val dispositiviTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_alimentazione_richiesta_textview
            val etichettaAlimentazioneRichiestaTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_caduta_textview
            val etichettaCadutaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_corrente_totale_textview
            val etichettaCorrenteTotaleTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_perdita_dispositivo_textview
            val etichettaPerditaDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_perdita_totale_textview
            val etichettaPerditaTotaleTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_potenza_dispositivo_textview
            val etichettaPotenzaDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_potenza_erogata_dispositivo_textview
            val etichettaPotenzaErogataDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_potenza_erogata_totale_textview
            val etichettaPotenzaErogataTotaleTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_potenza_totale_textview
            val etichettaPotenzaTotaleTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.etichetta_tensione_fine_textview
            val etichettaTensioneFineTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.lunghezza_edittext
            val lunghezzaEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.lunghezza_textview
            val lunghezzaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.potenza_edittext
            val potenzaEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.potenza_textview
            val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_alimentazione_richiesta_textview
            val risAlimentazioneRichiestaTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_caduta_textview
            val risCadutaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_corrente_totale_textview
            val risCorrenteTotaleTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_perdita_dispositivo_textview
            val risPerditaDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_perdita_totale_textview
            val risPerditaTotaleTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_potenza_dispositivo_textview
            val risPotenzaDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_potenza_erogata_dispositivo_textview
            val risPotenzaErogataDispositivoTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_potenza_erogata_totale_textview
            val risPotenzaErogataTotaleTextview =
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_potenza_totale_textview
            val risPotenzaTotaleTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ris_tensione_fine_textview
            val risTensioneFineTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(view, missingId) ?: return@run
            missingId = R.id.rootLayout
            val rootLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            // The inflated root itself is the scroll view, so missingId is not updated here. The
            // cast throws ClassCastException rather than the missing-view error if the root is not
            // a ScrollView.
            val scrollView = view as ScrollView
            missingId = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tipocavo_spinner
            val tipocavoSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.tipocavo_textview
            val tipocavoTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_potenza_spinner
            val umisuraPotenzaSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // Arguments are positional and must match the binding constructor's order. scrollView
            // is passed twice, once as the root and once as the scrollView field that calculate
            // later scrolls with.
            binding = FragmentPoeCalculatorBinding(scrollView, awgTextview, calcolaButton, coppieSpinner,
                    coppieTextview, dimensioneEdittext, dimensioneTextview, dispositiviEdittext,
                    dispositiviTextview, etichettaAlimentazioneRichiestaTextview,
                    etichettaCadutaTextview, etichettaCorrenteTotaleTextview,
                    etichettaPerditaDispositivoTextview, etichettaPerditaTotaleTextview,
                    etichettaPotenzaDispositivoTextview, etichettaPotenzaErogataDispositivoTextview,
                    etichettaPotenzaErogataTotaleTextview, etichettaPotenzaTotaleTextview,
                    etichettaTensioneFineTextview, lunghezzaEdittext, lunghezzaTextview,
                    potenzaEdittext, potenzaTextview, risAlimentazioneRichiestaTextview,
                    risCadutaTextview, risCorrenteTotaleTextview, risPerditaDispositivoTextview,
                    risPerditaTotaleTextview, risPotenzaDispositivoTextview,
                    risPotenzaErogataDispositivoTextview, risPotenzaErogataTotaleTextview,
                    risPotenzaTotaleTextview, risTensioneFineTextview, risultatiTablelayout,
                    rootLayout, scrollView, tensioneEdittext, tensioneTextview, tipocavoSpinner,
                    tipocavoTextview, umisuraLunghezzaSpinner, umisuraPotenzaSpinner,
                    umisuraTensioneTextview)
            return scrollView
        }
        // Only reached through a return@run above. getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone after super.onDestroyView, so the reference is dropped; later binding!!
        // accesses fail fast.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated with each new view. calculate reads the number format from this instance.
        defaultValues = Dispatcher2(requireContext(), 14)
        animationRisultati = ResultAnimator(binding!!.risultatiTablelayout)
        // Prepared once per view before any show or hide call from calculate.
        animationRisultati.prepare()

        configureImeActions(
                binding!!.dimensioneEdittext,
                binding!!.tensioneEdittext,
                binding!!.lunghezzaEdittext,
                binding!!.potenzaEdittext,
                binding!!.dispositiviEdittext,
        )
        // The device count is read with readInt in calculate, so the field is limited to whole
        // numbers.
        binding!!.dispositiviEdittext.setIntegerInput()
        // These strings are parsed with toInt in calculate. Any item outside 1, 2 and 4 would hit
        // the IllegalArgumentException branch there.
        binding!!.coppieSpinner.setItems("1", "2", "4")
        // Position order is what setCableSize maps. Positions 0 to 4 are fixed categories, and the
        // custom entry at position 5 falls to its null branch.
        binding!!.tipocavoSpinner.setItems(
                "Cat. 5e", "Cat. 6",
                "Cat. 6a", "Cat. 7", "Cat. 7a",
                getString(R.string.personalizzato))
        // Position 0 is treated as power and positions 1 and 2 as current in milliamperes and
        // amperes in the when of calculate, so the order of these three entries must not change.
        binding!!.umisuraPotenzaSpinner.setItemsRes(
                R.string.unit_watt,
                R.string.unit_milliampere,
                R.string.unit_ampere)
        // Position 0 is meters and is converted to feet in calculate; position 1 is feet and is
        // used unchanged.
        binding!!.umisuraLunghezzaSpinner.setItemsRes(
                R.string.unit_meter, R.string.unit_feet)
        // Each selection reruns setCableSize, which fills and locks the size field or unlocks it
        // for a custom value.
        binding!!.tipocavoSpinner.setOnItemSelected { position -> setCableSize(position) }
        // The return value of calculate is ignored here; errors are shown by calculate itself.
        binding!!.calcolaButton.setOnClickListener { calculate() }
        applyRootInsets(binding!!.root)
    }

    /**
     * Reads the current text and selections of the views, so the PDF reflects the last state shown
     * on screen and does not run calculate itself.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdf = PdfExporter(requireContext())
        pdf.addTitle(element.titleResId)

        // Three columns for label, value and unit. The pairs, cable type and devices rows pass
        // only a label and a value.
        val table2 = PdfTable(ColumnWidths(intArrayOf(50, 30, 20)))
        table2.addRow(binding!!.coppieTextview,
            binding!!.coppieSpinner)
        table2.addRow(binding!!.tipocavoTextview,
            binding!!.tipocavoSpinner)
        table2.addRow(binding!!.dimensioneTextview,
            binding!!.dimensioneEdittext,
            binding!!.awgTextview)
        table2.addRow(binding!!.tensioneTextview,
                binding!!.tensioneEdittext,
                binding!!.umisuraTensioneTextview)
        table2.addRow(binding!!.lunghezzaTextview,
                binding!!.lunghezzaEdittext,
                binding!!.umisuraLunghezzaSpinner)
        table2.addRow(binding!!.potenzaTextview,
                binding!!.potenzaEdittext,
                binding!!.umisuraPotenzaSpinner)
        table2.addRow(binding!!.dispositiviTextview,
                binding!!.dispositiviEdittext)
        pdf.addElement(table2, 30)

        // Two columns pair each result label with its value, in the same order as the result rows
        // on screen.
        val table = PdfTable(ColumnWidths(intArrayOf(60, 40)))
        table.addRow(binding!!.etichettaCadutaTextview,
                binding!!.risCadutaTextview)
        table.addRow(binding!!.etichettaTensioneFineTextview,
                binding!!.risTensioneFineTextview)
        table.addRow(binding!!.etichettaAlimentazioneRichiestaTextview,
                binding!!.risAlimentazioneRichiestaTextview)
        table.addRow(binding!!.etichettaCorrenteTotaleTextview,
                binding!!.risCorrenteTotaleTextview)
        table.addRow(binding!!.etichettaPotenzaTotaleTextview,
                binding!!.risPotenzaTotaleTextview)
        table.addRow(binding!!.etichettaPotenzaDispositivoTextview,
                binding!!.risPotenzaDispositivoTextview)
        table.addRow(binding!!.etichettaPerditaTotaleTextview,
                binding!!.risPerditaTotaleTextview)
        table.addRow(binding!!.etichettaPerditaDispositivoTextview,
                binding!!.risPerditaDispositivoTextview)
        table.addRow(binding!!.etichettaPotenzaErogataTotaleTextview,
                binding!!.risPotenzaErogataTotaleTextview)
        table.addRow(binding!!.etichettaPotenzaErogataDispositivoTextview,
                binding!!.risPotenzaErogataDispositivoTextview)
        pdf.addResultSection(table)

        // buildReport is called before buildDocument, whose PdfDocument is what this getter
        // returns.
        pdf.buildReport()
        return pdf.buildDocument()
    }

    /**
     * Each read runs a full calculate, with its keyboard hiding, ad display and result animation.
     * It is true only when every input passed validation and the results were written.
     */
    override val isReadyForExport: Boolean get() = calculate()


    /**
     * Calcola il risultato.
     *
     * @return true se il calcolo è stato eseguito con successo, false altrimenti
     */
    fun calculate(): Boolean {
        // These run on every call, including failed ones and reads of isReadyForExport.
        hideKeyboard()
        showInterstitialAd()
        // A new calculator per call means no input from an earlier run carries over into this one.
        val poeCalculator = CableCalculator()
        numberFormat = defaultValues.loadNumberFormat()

        // Declared before the try so each is assigned exactly once on the path that reaches it.
        val numeroCoppie: Int
        val diametro: Int
        val tensione: Double
        val corrente: Double
        val potenza: Double
        val erogazioneScelta: Int
        val distanza: Double
        val lunghezzaScelta: Int
        val totDispositivi: Int

        try {
            // Calcola risultato
            numeroCoppie = (binding!!.coppieSpinner
                    .selectedItem as? String)
                ?.toInt() ?: 1
            // A non-numeric item would throw NumberFormatException at toInt, and a number outside
            // 1, 2 and 4 throws IllegalArgumentException. Neither is among the caught types below,
            // so both leave calculate to its caller.
            when(numeroCoppie) {
                1, 2, 4 -> poeCalculator.conductors = numeroCoppie
                else -> throw IllegalArgumentException("Numero coppie non valido!")
            }

            diametro = binding!!.dimensioneEdittext.readInt()
            // The size from the field goes to the calculator as entered, whether typed or set by
            // setCableSize.
            poeCalculator.cableSection = diametro

            tensione = binding!!.tensioneEdittext.readDouble()
            // Zero and negative values are rejected. For example, 48 passes and is set as the
            // voltage, while 0 or -48 shows the invalid-parameter error for the supply voltage.
            if (tensione <= 0) {
                throw ParametroNonValidoException(tensione,
                        R.string.tensione_alimentazione)
            } else
                poeCalculator.voltage = tensione


            // The same field holds power or current, depending on the unit spinner read next.
            potenza = binding!!.potenzaEdittext.readDouble()

            erogazioneScelta = binding!!.umisuraPotenzaSpinner
                    .selectedItemPosition

            // Power in watts goes to totalPower, while milliamperes and amperes both go to
            // totalCurrent. Only one of the two is set in a single run.
            when (erogazioneScelta) {
                0 -> {
                    if (potenza <= 0) {
                        throw ParametroNonValidoException(potenza,
                                R.string.potenza_richiesta)
                    } else
                        poeCalculator.totalPower = potenza
                }
                1 -> {
                    // Milliamperes become amperes. For example, 350 mA gives 0.35 A, and 0 or a
                    // negative entry gives a value that is rejected just below.
                    corrente = potenza / 1000

                    if (corrente <= 0) {
                        throw ParametroNonValidoException(corrente,
                                R.string.potenza_richiesta)
                    } else
                        poeCalculator.totalCurrent = corrente
                }
                2 -> {
                    if (potenza <= 0) {
                        throw ParametroNonValidoException(potenza,
                                R.string.potenza_richiesta)
                    } else
                        poeCalculator.totalCurrent = potenza
                }
                else -> {
                    throw IllegalArgumentException("Posizione spinner potenza non gestita: $erogazioneScelta")
                }
            }

            distanza = binding!!.lunghezzaEdittext.readDouble()

            lunghezzaScelta = binding!!.umisuraLunghezzaSpinner
                    .selectedItemPosition

            when (lunghezzaScelta) {
                0 -> {
                    // Converte i metri in piedi
                    val distanzaPiedi = distanza / 0.3048

                    // The accepted range is above 0 and up to 328 feet. Entered in meters that is
                    // about 99.97 m: 99 m gives about 324.8 ft and passes, 100 m gives about
                    // 328.08 ft and is rejected.
                    if (distanzaPiedi <= 0 || distanzaPiedi > 328.0) {
                        throw ParametroNonValidoException(distanzaPiedi,
                                R.string.lunghezza_cavo)
                    } else
                        poeCalculator.cableLength = distanzaPiedi
                }
                1 -> {
                    // Feet are checked against the same 328 ceiling, so 328 passes and 328.5 is
                    // rejected.
                    if (distanza <= 0 || distanza > 328.0) {
                        throw ParametroNonValidoException(distanza,
                                R.string.lunghezza_cavo)
                    } else
                        poeCalculator.cableLength = distanza
                }
                else -> {
                    throw IllegalArgumentException("Posizione spinner umisura lunghezza non gestita: $lunghezzaScelta")
                }
            }

            // Stored in phases as the number of devices. Zero or a negative count is rejected, so
            // at least one device is always passed on.
            totDispositivi = binding!!.dispositiviEdittext.readInt()
            if (totDispositivi <= 0) {
                throw ParametroNonValidoException(totDispositivi,
                        R.string.numero_dispositivi)
            } else
                poeCalculator.phases = totDispositivi

            // The result is read only after every setter above has run. Any rejected input throws
            // before this point, so no partial result is ever displayed.
            val ris = poeCalculator.result

            // Mostra risultati
            binding!!.risCadutaTextview
                    .text = String.format(
                    "%s %s (%s%s)",
                    NumberFormatter.formatDouble(ris.voltageDrop, numberFormat!!, 3),
                    getString(R.string.unit_volt),
                    NumberFormatter.formatDouble(ris.voltageDropPercent, numberFormat!!, 1),
                    getString(R.string.punt_percent)
            )
            // The remaining results go through formatWithUnit with the user's number format. The
            // voltage drop above uses formatDouble with fixed digits instead, with its percentage in parentheses.
            binding!!.risTensioneFineTextview
                    .text = formatWithUnit(R.string.unit_volt, ris.endVoltage)
            // Each remaining value uses three digits through formatWithUnit, written as value, a
            // space, then the unit, for example "47.2 V" in the user's number format.
            binding!!.risAlimentazioneRichiestaTextview
                    .text = formatWithUnit(R.string.unit_volt, ris.requiredVoltage)
            binding!!.risCorrenteTotaleTextview
                    .text = formatWithUnit(R.string.unit_ampere, ris.totalCurrent)
            binding!!.risPotenzaTotaleTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.totalPower)
            binding!!.risPotenzaDispositivoTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.devicePower)
            binding!!.risPerditaTotaleTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.totalLoss)
            binding!!.risPerditaDispositivoTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.deviceLoss)
            binding!!.risPotenzaErogataTotaleTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.totalDeliveredPower)
            binding!!.risPotenzaErogataDispositivoTextview
                    .text = formatWithUnit(R.string.unit_watt, ris.deviceDeliveredPower)

            // Shown only after every result text is set, so the animation reveals a complete
            // table.
            animationRisultati.show(binding!!.scrollView)

            // The only path that returns true, which is also what makes isReadyForExport true.
            return true
        } catch (e: NessunParametroException) {
            // Hiding the table after an error keeps results from an earlier successful run from
            // staying on screen beside the error.
            showMissingParamsError()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            // The exception carries the offending value and the label of its field, which the
            // error display receives.
            showInvalidParamError(e)
            animationRisultati.hide()
            return false
        }
    }

    /**
     * A formatter is built on each call from the current numberFormat with three digits, then
     * joined with the unit string. It throws if called before calculate has loaded numberFormat.
     */
    fun formatWithUnit(@StringRes unitRes: Int, value: Double): String {
        val formatter = NumberFormatter.createFormat(numberFormat!!, 3)
        return String.format(
            "%s %s",
            formatter.format(value),
            getString(unitRes),
        )
    }

    /**
     * The cable type sets its conductor size (AWG): Cat. 5e 24, Cat. 6 23, Cat. 6a 23, Cat. 7 22,
     * Cat. 7a 22. Only the last entry, custom, lets the user type the size.
     */
    private fun setCableSize(position: Int) {
        // Positions past the fixed categories, including the custom entry, give null, meaning no
        // preset size.
        val awg = when (position) {
            0 -> 24
            1, 2 -> 23
            3, 4 -> 22
            else -> null
        }
        // The field is editable only for the custom entry. When custom is chosen, no text is
        // written, so the last preset size stays as the starting value the user can edit.
        binding!!.dimensioneEdittext.isEnabled = awg == null
        if (awg != null) binding!!.dimensioneEdittext.setText(awg.toString())
    }
}
