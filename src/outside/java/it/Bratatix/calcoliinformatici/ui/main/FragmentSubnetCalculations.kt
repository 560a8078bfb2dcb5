/*
 * Runs the subnet calculator screen: it binds the layout's views by hand, fills the class spinner,
 * and when calcola() runs it reads the IP, class position and mask position, passes them to
 * SubnetCalculator and writes the network, broadcast, host range, host count and address type into
 * the result views. The binding exists only from onCreateView to onDestroyView, so every member
 * that reads binding, pdfDocument and calculateSubnet included, must run inside that window.
 * calculateSubnet also depends on onViewCreated having set defaultValues and animationRisultati.
 * The mask spinner gets its items through the companion's updateSubnetList. Only its selected
 * position is saved across recreation, and restoring it is deferred through a delayed runnable.
 */
package it.Bratatix.calcoliinformatici.ui.main

import callbacks.DelayedRestoreRunnable
import listeners.ButtonClickListener
import listeners.ChatbotFeatureFormatter
import layouts.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.SpinnerOption
import tutorial.TutorialConfig
import pdftable.TableBuilder
import pdf.PdfDocumentBuilder
import animation.ResultAnimation
import utils.FragmentUtils
import formatting.NumberFormatter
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
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.Locale
import views.TextInputParser
import network.SubnetCalculator
import databinding.FragmentSubnetCalculationsBinding

class FragmentSubnetCalculations : GeneralFragmentCalcolo() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSubnetCalculationsBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, for example from a callback that
     * fires after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated; calculateSubnet reads decimals() from it to format the host count.
     */
    private lateinit var defaultValues: ColumnLayout
    /**
     * Wraps resultsLayout; calculateSubnet calls showResults after a successful run and
     * hideResults after a failed one.
     */
    private lateinit var animationRisultati: ResultAnimation

    /**
     * Rebuilt on every read from what the bound views hold at that moment, so it needs a live
     * binding and reflects whatever the inputs and result fields currently show.
     */
    override val pdfDocument: PdfDocument
        get() {
            val context = requireContext()
            val pdfDocumentBuilder = PdfDocumentBuilder(context)
            pdfDocumentBuilder.addTitle(element.title)

            // Info principali
            ColumnLayout(intArrayOf(50, 50), 8)
                .let(::TableBuilder).apply {
                    // Each row pairs a label view with the view holding its value; this table
                    // holds the inputs and is followed by 30 of spacing before the results table.
                    addRow(binding.ipLabel, binding.ipEditText)
                    addRow(binding.classLabel, binding.classSpinner)
                    addRow(binding.maskLabel, binding.maskSpinner)
                }
                .let { pdfDocumentBuilder.addTableWithSpacing(it, 30) }

            // Risultati
            ColumnLayout(intArrayOf(50, 50), 8)
                .let(::TableBuilder).apply {
                    // Same two equal-width columns for the six result rows, added without extra
                    // spacing; the footer then closes the document.
                    addRow(binding.networkAddressLabel, binding.networkAddressTextView)
                    addRow(binding.broadcastLabel, binding.broadcastTextView)
                    addRow(binding.firstHostLabel, binding.firstHostTextView)
                    addRow(binding.lastHostLabel, binding.lastHostTextView)
                    addRow(binding.hostCountLabel, binding.hostCountTextView)
                    addRow(binding.ipTypeLabel, binding.ipTypeTextView)
                }
                .let { pdfDocumentBuilder.addTable(it) }

            pdfDocumentBuilder.addFooter()

            return pdfDocumentBuilder.build()
        }

    /**
     * True only when calculateSubnet filled the results; false after a missing or invalid
     * parameter.
     */
    override fun calcola(): Boolean = calculateSubnet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // machinery attaches the returned view.
        val view = inflater.inflate(2131492964, container, false)
        // Each required view is looked up in turn; the first missing one is reported below
        var id = 2131296424
        // findChildViewById returns null when no view with that id exists under view; return@run
        // then leaves only this block, skips creating the binding and falls through to the throw,
        // with id still holding the id that failed.
        run {
            val calculateButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = 2131296467
            val classLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296468
            val classSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = 2131296587
            val broadcastLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296590
            val hostCountLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296598
            val firstHostLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296599
            val networkAddressLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296602
            val ipTypeLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296604
            val lastHostLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296702
            val ipEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296703
            val ipLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296749
            val maskSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = 2131296750
            val maskLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296956
            val resultsLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131296959
            val broadcastTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296960
            val hostCountTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296962
            val firstHostTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296963
            val networkAddressTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296966
            val ipTypeTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296968
            val lastHostTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296971
            // This view must exist, but it is not stored in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            // The root itself must be a ScrollView or the cast throws; it fills both the root slot
            // and the scrollView slot, which calculateSubnet passes to showResults.
            val scrollView = view as ScrollView
            _binding = FragmentSubnetCalculationsBinding(
                scrollView, calculateButton, classLabel, classSpinner,
                broadcastLabel, hostCountLabel, firstHostLabel, networkAddressLabel, ipTypeLabel,
                lastHostLabel, ipEditText, ipLabel, maskSpinner, maskLabel,
                resultsLayout, broadcastTextView, hostCountTextView, firstHostTextView, networkAddressTextView,
                ipTypeTextView, lastHostTextView, scrollView
            )
            return scrollView
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than in a field initializer because requireContext throws until the
        // fragment is attached.
        defaultValues = ColumnLayout(requireContext(), 4)

        animationRisultati = ResultAnimation(binding.resultsLayout)
        // Results stay hidden until a successful calculation reveals them through
        // animationRisultati.
        binding.resultsLayout.visibility = View.GONE

        // Positions 0, 1 and 2 (A, B, C) are the class positions that calculateSubnet passes to
        // SubnetCalculator.
        TextInputParser.setSpinnerItems(binding.classSpinner, "A", "B", "C")
        TextInputParser.setOnItemSelectedListener(binding.classSpinner, ChatbotFeatureFormatter(this, 2))

        binding.calculateButton.setOnClickListener(ButtonClickListener(this, 13))

        // Only on recreation: a runnable is posted to the main thread and runs 500 ms later,
        // receiving the saved bundle, which holds MASK_POSITION if a view existed at save time.
        savedInstanceState?.let { outstate ->
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedRestoreRunnable(3, this, outstate),
                500
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onSaveInstanceState can run after onDestroyView, when binding would throw, so the mask
        // position is written only while a view exists.
        if (view != null) {
            val maskPosition = binding.maskSpinner.selectedItemPosition
            outState.putInt(MASK_POSITION_INSTANCE, maskPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed hierarchy is not retained; from here on
        // binding throws.
        _binding = null
    }

    /**
     * Builds a new TutorialConfig on each call, with one description id and nine SpinnerOption
     * entries; options keeps the order written at the end.
     */
    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        val description = CalculatorDescription()
        description.descriptionIds = intArrayOf(2131886455)
        tutorialConfig.description = description

        val ipOption = SpinnerOption(
            2131886572,
            2131886485
        )
        // Unlike the two-id options, this entry and risultatiOption pass further ids with 0
        // between them.
        val classeOption = SpinnerOption(
            2131886316,
            2131886459, 0,
            2131886460, 0,
            2131886461, 0,
            2131886462
        )
        val maskOption = SpinnerOption(
            2131886613,
            2131886499
        )
        val indirizzoReteOption = SpinnerOption(
            2131886814,
            2131886525
        )
        val broadcastOption = SpinnerOption(
            2131886196,
            2131886453
        )
        val gatewayOption = SpinnerOption(
            2131886583,
            2131886487
        )
        val numeroHostOption = SpinnerOption(
            2131887096,
            2131886558
        )
        val classePrivataOption = SpinnerOption(
            2131886741,
            2131886484
        )
        val risultatiOption = SpinnerOption(
            2131886886,
            2131886554, 0,
            2131886555
        )

        tutorialConfig.options = listOf(
            ipOption,
            classeOption,
            maskOption,
            indirizzoReteOption,
            broadcastOption,
            gatewayOption,
            numeroHostOption,
            classePrivataOption,
            risultatiOption
        )
        return tutorialConfig
    }

    /**
     * On success it writes every result view, shows the panel and returns true; if a parameter
     * exception is thrown partway, result views already written keep their new text, but the panel
     * is hidden and false is returned.
     */
    fun calculateSubnet(): Boolean {
        FragmentUtils.nascondiTastiera(this)
        aggiornaStatoChatbot()
        // OTTIENI PARAMETRI
        try {
            // Only the IP comes from text; class and mask are passed as raw spinner positions for
            // SubnetCalculator to interpret.
            val ip = TextInputParser.getStringaNonVuota(binding.ipEditText)
            val classePosition = binding.classSpinner.selectedItemPosition
            val maskPosition = binding.maskSpinner.selectedItemPosition

            val subnetCalculator = SubnetCalculator(ip, classePosition, maskPosition)

            // Network and broadcast go through formatAddress, while firstHost and lastHost are
            // shown as returned.
            binding.networkAddressTextView.text = SubnetCalculator.formatAddress(subnetCalculator.networkAddress())
            binding.broadcastTextView.text = SubnetCalculator.formatAddress(subnetCalculator.broadcastAddress())
            binding.firstHostTextView.text = subnetCalculator.firstHost()
            binding.lastHostTextView.text = subnetCalculator.lastHost()

            val netmask = subnetCalculator.netmask()
            // Usable hosts are 2^(32 - prefix) minus the network and broadcast addresses, e.g.
            // prefix 24 gives 256 - 2 = 254; if prefixLength rejects the netmask the count is 0.
            val hostPossibili = try {
                (Math.pow(2.0, (32 - SubnetCalculator.prefixLength(netmask)).toDouble()) - 2).toInt()
            } catch (e: ParametroNonValidoException) {
                0
            }
            binding.hostCountTextView.text = NumberFormatter.format(hostPossibili, defaultValues.decimals())

            val isIpPrivato = try {
                subnetCalculator.isInRange("127.0.0.0", "127.255.255.255")
            } catch (ignore: ParametroNonValidoException) {
                false
            }

            if (isIpPrivato) {
                binding.ipTypeTextView.setText(2131886590)
            } else {
                binding.ipTypeTextView.text = when {
                    subnetCalculator.isPrivate() -> getString(2131886581)
                    else -> getString(2131886582)
                }
            }

            animationRisultati.showResults(binding.scrollView)
            return true
        } catch (ignore: NessunParametroException) {
            dialogNessunParametro()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            // The message is a string resource followed by a space and the raw text of the IP
            // field.
            var message = getString(2131886763)
            message += " " + binding.ipEditText.text.toString()
            FragmentUtils.dialogErrore(this, message)
            animationRisultati.hideResults()
        }

        return false
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the mask spinner position.
         */
        private const val MASK_POSITION_INSTANCE = "MASK_POSITION"

        @JvmStatic
        fun FragmentSubnetCalculations.updateSubnetList(subnets: List<String>) {
            TextInputParser.setSpinnerList(
                binding.maskSpinner,
                subnets.map {
                    val cidr = SubnetCalculator.prefixLength(it)
                    String.format(Locale.ENGLISH, "%s  (/%d)", it, cidr)
                }
            )
        }
    }
}
