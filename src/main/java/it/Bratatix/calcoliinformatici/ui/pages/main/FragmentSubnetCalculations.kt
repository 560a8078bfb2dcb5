/*
 * Drives a screen that takes an IPv4 address, a network class and a subnet mask, and shows the
 * network, broadcast, range, wildcard, host count and address type. onCreateView builds the view
 * binding by hand, and onViewCreated wires the spinners and the button. performCalculation reads
 * the inputs and either fills the results or handles the two input exceptions. isReadyForExport
 * runs that same calculation, and pdfDocument copies the current labels and values into a PDF, so
 * both need a live binding. The chosen mask position survives recreation through the saved state
 * bundle.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import app.calc.color.Ipv4Utils
import app.calc.color.Subnet

import it.Bratatix.calcoliinformatici.databinding.FragmentSubnetCalculatorBinding

import app.format.NumberFormatter

import guide.Guide
import guide.GuideItem
import guide.GuideSection

import animation.ResultAnimator

import app.utils.showWarningMessage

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

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import java.util.Locale

import kotlin.math.pow

import app.dispatch2.ColumnWidths
import app.dispatch2.Dispatcher2

import pdf.blocks.PdfTable

import pdf.PdfExporter

import app.utils.readText
import app.utils.setItems
import app.utils.setOnItemSelected

class FragmentSubnetCalculations : GeneralFragmentCalcolo() {

    companion object

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below throws a
     * NullPointerException outside that window.
     */
    var binding: FragmentSubnetCalculatorBinding? = null
    /**
     * Both lateinit fields are set in onViewCreated. Reading them earlier, for example through
     * isReadyForExport, throws UninitializedPropertyAccessException.
     */
    lateinit var defaultValues: Dispatcher2
    lateinit var animationRisultati: ResultAnimator

    /**
     * Builds a new document on each read from what the views show at that moment, so results
     * appear only after a calculation has filled them. Inputs and results go into two tables, each
     * split into equal halves.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfDocumentBuilder = PdfExporter(requireContext())
        pdfDocumentBuilder.addTitle(element.titleResId)

        // Calculator Input Section
        val calcolatore = PdfTable(ColumnWidths(intArrayOf(50, 50)))
        calcolatore.addRow(binding!!.ipTextview, binding!!.ipEdittext)
        calcolatore.addRow(binding!!.classeTextview, binding!!.classiSpinner)
        calcolatore.addRow(binding!!.maskTextview, binding!!.maskSpinner)
        pdfDocumentBuilder.addElement(calcolatore, 30)

        // Calculator Results Section
        val risultati = PdfTable(ColumnWidths(intArrayOf(50, 50)))
        risultati.addRow(binding!!.etichettaReteTextview, binding!!.risultatoReteTextview)
        risultati.addRow(binding!!.etichettaBroadcastTextview, binding!!.risultatoBroadcastTextview)
        risultati.addRow(binding!!.etichettaRangeTextview, binding!!.risultatoRangeTextview)
        risultati.addRow(binding!!.etichettaWildcardTextview, binding!!.risultatoWildcardTextview)
        risultati.addRow(
            binding!!.etichettaHostDisponibiliTextview,
            binding!!.risultatoHostDisponibiliTextview
        )
        risultati.addRow(binding!!.etichettaTipoIpTextview, binding!!.risultatoTipoIpTextview)
        pdfDocumentBuilder.addResultSection(risultati)

        // buildReport must run before buildDocument, which returns the finished PdfDocument.
        pdfDocumentBuilder.buildReport()
        return pdfDocumentBuilder.buildDocument()
    }

    /**
     * Reading this runs the whole calculation, so it rewrites the result views and can show a
     * warning. It is true only when the inputs produced results.
     */
    override val isReadyForExport: Boolean get() = performCalculation()

    /**
     * Assembles the help content fresh on each read: one description section, then one entry per
     * input and per result, in the same order as the PDF rows.
     */
    override val calculationSpec: Guide? get() {
        val guideContent = Guide()
        val guideSection = GuideSection()
        guideSection.resIds = intArrayOf(R.string.guida_calcoli_subnet)
        guideContent.description = guideSection
        guideContent.parameters = listOf(
            GuideItem(
                R.string.indirizzo_ip,
                R.string.guida_indirizzo_ip
            ),
            GuideItem(
                R.string.classe_rete,
                intArrayOf(R.string.guida_classe_rete, 0,
                R.string.guida_classe_rete_a, 0,
                R.string.guida_classe_rete_b, 0,
                R.string.guida_classe_rete_c)
            ),
            GuideItem(
                R.string.maschera_sottorete,
                R.string.guida_maschera_sottorete
            ),
            GuideItem(
                R.string.rete,
                R.string.guida_rete
            ),
            GuideItem(
                R.string.broadcast,
                R.string.guida_broadcast
            ),
            GuideItem(
                R.string.ip_range,
                R.string.guida_ip_range
            ),
            GuideItem(
                R.string.wildcard_mask,
                R.string.guida_wildcard_mask
            ),
            GuideItem(
                R.string.numero_host_disponibili,
                R.string.guida_host_disponibili
            ),
            GuideItem(
                R.string.tipo_ip,
                intArrayOf(R.string.guida_tipo_ip_privato, 0,
                R.string.guida_tipo_ip_pubblico)
            )
        )
        return guideContent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The returned view is what gets attached.
        val view = inflater.inflate(R.layout.fragment_subnet_calculator, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.calcola_button
        // Any lookup that finds nothing leaves this block early and falls through to the throw
        // below, with id still naming the view that was missing.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.classe_textview
            val classeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.classi_spinner
            val classiSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.etichetta_broadcast_textview
            val etichettaBroadcastTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_host_disponibili_textview
            val etichettaHostDisponibiliTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_range_textview
            val etichettaRangeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_rete_textview
            val etichettaReteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_tipo_ip_textview
            val etichettaTipoIpTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_wildcard_textview
            val etichettaWildcardTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ip_edittext
            val ipEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.ip_textview
            val ipTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.mask_spinner
            val maskSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.mask_textview
            val maskTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultati_layout
            val risultatiLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.risultato_broadcast_textview
            val risultatoBroadcastTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_host_disponibili_textview
            val risultatoHostDisponibiliTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_range_textview
            val risultatoRangeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_rete_textview
            val risultatoReteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_tipo_ip_textview
            val risultatoTipoIpTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_wildcard_textview
            val risultatoWildcardTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.rootLayout
            val rootLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            // The layout root must be a ScrollView, or this cast throws ClassCastException. It is
            // passed as both the first and the last constructor argument.
            val scrollView = view as ScrollView
            binding = FragmentSubnetCalculatorBinding(
                scrollView, calcolaButton, classeTextview, classiSpinner,
                etichettaBroadcastTextview, etichettaHostDisponibiliTextview, etichettaRangeTextview,
                etichettaReteTextview, etichettaTipoIpTextview, etichettaWildcardTextview,
                ipEdittext, ipTextview, maskSpinner, maskTextview, risultatiLayout,
                risultatoBroadcastTextview, risultatoHostDisponibiliTextview, risultatoRangeTextview,
                risultatoReteTextview, risultatoTipoIpTextview, risultatoWildcardTextview, rootLayout, scrollView
            )
            return scrollView
        }
        // Reached only when a lookup failed, so the message names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view. Later
        // binding!! calls throw until onCreateView runs again.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved while the fragment has no view. In that case no position is written,
        // and restoreState reads the Bundle default of 0.
        if (view != null) {
            outState.putInt("MASK_POSITION", binding!!.maskSpinner.selectedItemPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)
        animationRisultati = ResultAnimator(binding!!.risultatiLayout)
        // Prepared once here, before performCalculation calls show or hide.
        animationRisultati.prepare()

        // The selected position indexes Subnet.Class.values(), so these three labels must stay in
        // the same order as the enum's first three constants.
        binding!!.classiSpinner.setItems("A", "B", "C")
        // Choosing a class replaces the mask list with the masks Subnet supports for that class,
        // so a mask position always refers to the current class's list.
        binding!!.classiSpinner.setOnItemSelected { position ->
            setSubnetMaskItems(
                Subnet.supportedSubnetMasks(
                    Subnet.Class.values()[position]
                )
            )
        }

        binding!!.calcolaButton.setOnClickListener {
            performCalculation()
        }

        applyRootInsets(binding!!.root)

        if (savedInstanceState != null)
            // The restore runs 500 ms later on the main looper, not inside onViewCreated. It is
            // skipped if the view was destroyed in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding != null) restoreState(
                    savedInstanceState
                )
            }, 500)
    }

    /**
     * Returns true only when results were written and shown. Missing input clears the fields and
     * hides the results. Invalid input shows a warning with the typed text and hides the results,
     * but leaves the old texts in place. Other exception types are not caught here.
     */
    fun performCalculation(): Boolean {
        try {
            val subnetCalculator = Subnet(
                binding!!.ipEdittext.readText(),
                binding!!.classiSpinner.selectedItemPosition,
                binding!!.maskSpinner.selectedItemPosition
            )

            binding!!.risultatoReteTextview.text =
                Subnet.formatOctets(subnetCalculator.getNetworkAddress())
            binding!!.risultatoBroadcastTextview.text =
                Subnet.formatOctets(subnetCalculator.getBroadcast())
            binding!!.risultatoRangeTextview.text = subnetCalculator.addressRange
            binding!!.risultatoWildcardTextview.text = subnetCalculator.wildcard

            val mask = subnetCalculator.getMask()
            val hostDisponibili: Int = try {
                (2.0.pow((32 - Ipv4Utils.countMaskBits(mask))) - 2).toInt()
            } catch (invalidParamException: ParametroNonValidoException) {
                0
            }
            // Formatted with zero decimals, using the number format loaded from defaultValues.
            binding!!.risultatoHostDisponibiliTextview.text =
                NumberFormatter.createFormat(defaultValues.loadNumberFormat(), 0).format(hostDisponibili)

            val isLocalHost = try {
                subnetCalculator.isInRange("127.0.0.0", "127.255.255.255")
            } catch (invalidParamException: ParametroNonValidoException) {
                false
            }

            if (isLocalHost) {
                binding!!.risultatoTipoIpTextview.setText(R.string.localhost)
            } else
                binding!!.risultatoTipoIpTextview.text = if (subnetCalculator.isPrivate) {
                    getString(R.string.ip_privato)
                } else
                    getString(R.string.ip_pubblico)

            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (nessunParametroException: NessunParametroException) {
            // Missing input empties the result fields without showing any warning.
            clearResults()
            animationRisultati.hide()
        } catch (parametroNonValidoException: ParametroNonValidoException) {
            showWarningMessage(this,
                String.format(
                    "%s %s",
                    getString(R.string.parametro_non_valido),
                    binding!!.ipEdittext.text.toString()
                )
            )
            animationRisultati.hide()
        }

        return false
    }

    fun setSubnetMaskItems(subnetMasks: List<String>) {
        val parsedSubnetMasks = subnetMasks.map {
            return@map String.format(
                Locale.ENGLISH,
                "%s  (/%d)",
                it,
                Ipv4Utils.countMaskBits(it)
            )
        }

        binding!!.maskSpinner.setItems(parsedSubnetMasks)
    }

    /** Empties the result fields, so no earlier result stays behind missing input. */
    private fun clearResults() {
        binding!!.risultatoReteTextview.text = null
        binding!!.risultatoBroadcastTextview.text = null
        binding!!.risultatoRangeTextview.text = null
        binding!!.risultatoWildcardTextview.text = null
        binding!!.risultatoHostDisponibiliTextview.text = null
        binding!!.risultatoTipoIpTextview.text = null
    }

    /** Puts back the mask chosen before the view was recreated. */
    private fun restoreState(savedInstanceState: Bundle) {
        // The safe calls make this do nothing if the view is gone. The position indexes the mask
        // list of whichever class is selected at that moment.
        binding?.maskSpinner?.setSelection(savedInstanceState.getInt("MASK_POSITION"))
    }
}
