/*
 * Collects a RAID level, a single-disk size and a disk count, runs them through RaidCalculation,
 * and shows usable capacity, protection, unused space and read/write speed multipliers.
 * onCreateView builds the view binding by hand, and onViewCreated wires the spinner, the result
 * animator and the calculate button. calculate() reads the inputs, fills the result views and
 * shows or hides the result table. pdfDocument only copies what the views currently display, so
 * isReadyForExport reruns calculate() first to make sure those views hold fresh, valid results.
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
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.databinding.FragmentRaidCalculatorBinding
import app.format.NumberFormatType
import app.format.NumberFormatter
import app.utils.configureImeActions
import app.utils.hideKeyboard
import app.utils.showWarningMessage
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import app.dispatch2.Dispatcher2
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.RaidCalculator.MoreDisksRequested
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.androidutils.ui.TypedSpinner
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths
import app.calc.color.RaidCalculation
import app.calc.color.RaidType
import app.utils.readDouble
import app.utils.readInt
import app.utils.setItems
import animation.ResultAnimator
import java.util.Locale

/**
 * Pagina di calcolo dei raid
 */
class FragmentRaidCalculations : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class throws
     * if reached outside that window.
     */
    private var binding: FragmentRaidCalculatorBinding? = null

    /**
     * Initialized in onViewCreated, so calculate() must not run before it; its only use here is
     * loading the number format.
     */
    private lateinit var defaultValues: Dispatcher2
    private lateinit var animationRisultati: ResultAnimator
    /**
     * Reassigned at the start of every calculate() and read with !! by formatCapacity, which is
     * only called after that assignment.
     */
    private var formatter: NumberFormatType? = null


    // Overrides


    override val calculationSpec: Guide? get() {
        // A fresh Guide is built on every read of the property.
        val calculationGuide = Guide()
        calculationGuide.description = GuideSection().apply {
            resIds = intArrayOf(R.string.guida_raid)
        }
        // The parameter entries follow the on-screen input order: RAID type, single disk size,
        // then number of disks.
        calculationGuide.parameters = listOf(
            GuideItem(
                R.string.tipo_raid,
                intArrayOf(R.string.guida_raid0, 0,
                R.string.guida_raid1, 0,
                R.string.guida_raid5, 0,
                R.string.guida_raid6, 0,
                R.string.guida_raid10, 0,
                R.string.guida_raid50, 0,
                R.string.guida_raid60),
            ),
            GuideItem(
                R.string.dimensione_singolo_disco,
                intArrayOf(R.string.guida_dimensione_singolo_disco)
            ),
            GuideItem(
                R.string.numero_dischi,
                intArrayOf(R.string.guida_numero_dischi)
            )
        )
        return calculationGuide
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_raid_calculator, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws at inflation with the missing ID's resource name, so a layout that
        // drops a view fails here and not at a later binding access.
        val calcolaButton = findRequiredView<Button>(R.id.calcola_button)
        val dimensioneEditText = findRequiredView<EditText>(R.id.dimensioneEditText)
        val dimensioneTextView = findRequiredView<TextView>(R.id.dimensioneTextView)
        val etichettaCapacitaDisponibileTextView = findRequiredView<TextView>(R.id.etichettaCapacitaDisponibileTextView)
        val etichettaInutilizzatoTextView = findRequiredView<TextView>(R.id.etichettaInutilizzatoTextView)
        val etichettaProtezioneTextView = findRequiredView<TextView>(R.id.etichettaProtezioneTextView)
        val etichettaVelocitaLetturaTextView = findRequiredView<TextView>(R.id.etichettaVelocitaLetturaTextView)
        val etichettaVelocitaScritturaTextView = findRequiredView<TextView>(R.id.etichettaVelocitaScritturaTextView)
        val inutilizzatoTableRow = findRequiredView<TableRow>(R.id.inutilizzatoTableRow)
        val numeroDischiEditText = findRequiredView<EditText>(R.id.numeroDischiEditText)
        val numeroDischiTextView = findRequiredView<TextView>(R.id.numeroDischiTextView)
        val risultatiTableLayout = findRequiredView<TableLayout>(R.id.risultatiTableLayout)
        val risultatoCapacitaDisponibileTextView = findRequiredView<TextView>(R.id.risultatoCapacitaDisponibileTextView)
        val risultatoInutilizzatoTextView = findRequiredView<TextView>(R.id.risultatoInutilizzatoTextView)
        val risultatoProtezioneTextView = findRequiredView<TextView>(R.id.risultatoProtezioneTextView)
        val risultatoVelocitaLetturaTextView = findRequiredView<TextView>(R.id.risultatoVelocitaLetturaTextView)
        val risultatoVelocitaScritturaTextView = findRequiredView<TextView>(R.id.risultatoVelocitaScritturaTextView)
        val rootLayout = findRequiredView<LinearLayout>(R.id.rootLayout)
        // The layout's root must be a ScrollView, otherwise this cast throws ClassCastException.
        val scrollView = view as ScrollView
        val tipoRaidSpinner = findRequiredView<TypedSpinner>(R.id.tipoRaidSpinner)
        val tipoRaidTextView = findRequiredView<TextView>(R.id.tipoRaidTextView)
        val umisuraDimensioneTextView = findRequiredView<TextView>(R.id.umisuraDimensioneTextView)

        // Arguments are positional and must match the binding constructor's order; scrollView is
        // passed twice, once as the root and once as the scrollView field.
        val newBinding = FragmentRaidCalculatorBinding(
            scrollView, calcolaButton, dimensioneEditText, dimensioneTextView,
            etichettaCapacitaDisponibileTextView, etichettaInutilizzatoTextView, etichettaProtezioneTextView,
            etichettaVelocitaLetturaTextView, etichettaVelocitaScritturaTextView, inutilizzatoTableRow,
            numeroDischiEditText, numeroDischiTextView, risultatiTableLayout,
            risultatoCapacitaDisponibileTextView, risultatoInutilizzatoTextView, risultatoProtezioneTextView,
            risultatoVelocitaLetturaTextView, risultatoVelocitaScritturaTextView, rootLayout, scrollView,
            tipoRaidSpinner, tipoRaidTextView, umisuraDimensioneTextView
        )
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding destroyed views while it stays in
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = Dispatcher2(requireContext(), 14)

        // prepare() runs before any show() or hide() call that calculate() makes.
        animationRisultati = ResultAnimator(binding!!.risultatiTableLayout)
        animationRisultati.prepare()
        configureImeActions(binding!!.dimensioneEditText, binding!!.numeroDischiEditText)

        val spinner = binding!!.tipoRaidSpinner
        val raidTypes = RaidType.entries
        // items and the labels are both built from RaidType.entries in the same order, so the
        // label at position i matches the entry at position i; the RaidType cast in calculate()
        // depends on this.
        spinner.items = raidTypes
        val labels = raidTypes.map { spinner.context.getString(it.labelRes) }
        spinner.setItems(labels)
        // Reapplies a remembered selection, if the spinner has one.
        spinner.selectedElement?.let { spinner.setSelection(it) }

        binding!!.calcolaButton.setOnClickListener { calculate() }

        applyRootInsets(binding!!.root)
    }

    /**
     * Nothing is recalculated here; the tables copy the current text of input and result views, so
     * callers rely on isReadyForExport having run calculate() first.
     */
    override val pdfDocument: PdfDocument? get() {
        val context = requireContext()
        val builder = PdfExporter(context)
        builder.addTitle(element.titleResId)

        // Percentages sum to 100; only the disk size row fills all three columns, with its unit in
        // the last one.
        val columnWidthPercentages = intArrayOf(50, 30, 20)
        PdfTable(ColumnWidths(columnWidthPercentages)).also { table ->
            table.addRow(binding!!.tipoRaidTextView, binding!!.tipoRaidSpinner)
            table.addRow(binding!!.dimensioneTextView, binding!!.dimensioneEditText, binding!!.umisuraDimensioneTextView)
            table.addRow(binding!!.numeroDischiTextView, binding!!.numeroDischiEditText)
            builder.addElement(table, 30)
        }

        val columnWidthPercentages2 = intArrayOf(60, 40)
        val table2 = PdfTable(ColumnWidths(columnWidthPercentages2))
        table2.addRow(binding!!.etichettaCapacitaDisponibileTextView, binding!!.risultatoCapacitaDisponibileTextView)
        table2.addRow(binding!!.etichettaProtezioneTextView, binding!!.risultatoProtezioneTextView)
        // The unused row goes into the PDF only when the last successful calculate() found at
        // least one unused disk.
        if (binding!!.inutilizzatoTableRow.visibility == View.VISIBLE) {
            table2.addRow(binding!!.etichettaInutilizzatoTextView, binding!!.risultatoInutilizzatoTextView)
        }
        table2.addRow(binding!!.etichettaVelocitaLetturaTextView, binding!!.risultatoVelocitaLetturaTextView)
        table2.addRow(binding!!.etichettaVelocitaScritturaTextView, binding!!.risultatoVelocitaScritturaTextView)
        builder.addResultSection(table2)

        builder.buildReport()
        return builder.buildDocument()
    }

    /**
     * Export readiness reruns the full calculation, which refreshes the result views and may also
     * trigger the ad and error messages; it is true only when the calculation succeeded.
     */
    override val isReadyForExport: Boolean get() {
        return calculate()
    }



    // Private methods


    private fun calculate(): Boolean {
        // Both steps run on every call, including calls made through isReadyForExport.
        hideKeyboard()
        showInterstitialAd()

        // These defaults are overwritten inside the try before raidCalculation.calculate() runs.
        val raidCalculation = RaidCalculation().apply {
            raidLevel = RaidType.RAID_0
            disks = 2
        }
        formatter = defaultValues.loadNumberFormat()

        try {
            // Inputs are read in order: type, size, count. The first missing or invalid value
            // throws, and the fields after it are not read.
            raidCalculation.raidLevel = binding!!.tipoRaidSpinner.getSelectedItem() as RaidType
            raidCalculation.setDiskSize(binding!!.dimensioneEditText.readDouble())
            raidCalculation.disks = binding!!.numeroDischiEditText.readInt()

            // MoreDisksRequested can come from here when the count is below the level's minimum;
            // it is caught below.
            val results = raidCalculation.calculate()

            val unusedDisks = results.unusedDisks
            val diskSize = results.diskSize

            val freeSpaceDisks = results.availableDisks
            // Capacity is disk count times single-disk size. For example, 3 available disks of 2.0
            // give 6.0, shown with the count 3.
            binding!!.risultatoCapacitaDisponibileTextView.text = formatCapacity(freeSpaceDisks, freeSpaceDisks * diskSize)

            val protectionDisks = results.protectionDisks
            binding!!.risultatoProtezioneTextView.text = formatCapacity(protectionDisks, protectionDisks * diskSize)

            binding!!.risultatoInutilizzatoTextView.text = formatCapacity(unusedDisks, diskSize * unusedDisks)
            // Hiding the row when no disk is unused also drops it from the PDF export.
            binding!!.inutilizzatoTableRow.isVisible = unusedDisks > 0

            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. For example, a
            // readSpeed of 4 prints "4x".
            val locale = Locale.ENGLISH
            binding!!.risultatoVelocitaLetturaTextView.text = String.format(locale, "%dx", results.readSpeed)
            binding!!.risultatoVelocitaScritturaTextView.text = String.format(locale, "%dx", results.writeSpeed)

            // The results become visible only on success; every catch branch hides them, so
            // results left from an earlier run are not shown next to an error.
            animationRisultati.show(binding!!.scrollView)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
        } catch (e: MoreDisksRequested) {
            // The warning carries the fewest disks the chosen level needs.
            val messaggioWarning = getString(R.string.eccezione_piu_dischi_richiesti, e.minDisks)
            showWarningMessage(this, messaggioWarning)
            animationRisultati.hide()
        }

        // Reached only after one of the three caught exceptions; any other exception propagates to
        // the caller.
        return false
    }

    /**
     * Returns two lines: the capacity formatted with the loaded number format and a fixed "TB"
     * unit, then the disk count in parentheses. Exactly 1 disk takes R.string.disco, and any other
     * count, including 0, takes R.string.dischi. The size typed by the user is therefore always
     * labelled as terabytes.
     */
    private fun formatCapacity(numberOfDisks: Int, capacity: Double): String {
        val textIdDisk = if (numberOfDisks == 1) R.string.disco else R.string.dischi
        val locale = Locale.ENGLISH
        val capacityString = NumberFormatter.createFormat(formatter!!, 3).format(capacity)
        return String.format(locale, "%s %s\n(%d %s)", capacityString, "TB", numberOfDisks, getString(textIdDisk))
    }

}
