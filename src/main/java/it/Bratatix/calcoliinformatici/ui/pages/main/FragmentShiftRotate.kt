/*
 * Applies a bit shift or rotation to a number typed in base 2, 8, 10 or 16 and shows the resulting
 * bit sequence. In calcola, parseInput turns the text into a BinaryNumber, and shiftOrRotate moves
 * its bits according to the operation spinner and the logical-shift and through-carry options.
 * Spinner and checkbox listeners show or hide option rows, and the PDF export reads the same
 * views, keeping only visible rows. The binding exists only between onCreateView and
 * onDestroyView, so the delayed restore posted in onViewCreated is cancelled in onDestroyView.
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import app.calc.color.BinaryNumber
import app.calc.color.CaseConverter
import it.Bratatix.calcoliinformatici.databinding.FragmentShiftRotateBinding
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import pdf.PdfExporter
import app.dispatch2.ColumnWidths
import pdf.blocks.PdfTable
import app.utils.hideKeyboard
import app.utils.showWarningMessage
import app.utils.setOnItemSelected
import app.utils.readInt
import app.utils.readText
import app.utils.setItemsRes
import app.utils.setItems

/**
 * Fragment relativo alla pagina "Shift / Rotate".
 */
class FragmentShiftRotate : GeneralFragmentCalcolo() {
    companion object {
        /**
         * Bundle key for the through-carry checkbox state, written in onSaveInstanceState and read
         * back in ripristinaValori.
         */
        private const val BUNDLE_KEY_ROTATION_THROUGH_CARRY = "BUNDLE_KEY_ROTATION_THROUGH_CARRY"
    }

    private var _binding: FragmentShiftRotateBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!

    private lateinit var animationRisultati: ResultAnimator

    /**
     * Main-thread handler that runs the delayed state restore; its pending callbacks are removed
     * in onDestroyView.
     */
    private val restoreHandler = Handler(Looper.getMainLooper())

    /**
     * Export readiness comes from running calcola again, so asking for it also hides the keyboard,
     * shows the interstitial ad and updates or hides the result.
     */
    override val isReadyForExport get() = calcola()

    override val calculationSpec: Guide?
        get() {
            val guide = Guide()
            guide.description = GuideSection().apply {
                resIds = intArrayOf(R.string.guida_shift, 0, R.string.guida_rotate)
            }
            guide.parameters = listOf(
                GuideItem(R.string.binario, intArrayOf(R.string.guida_binario)),
                GuideItem(R.string.ottale, intArrayOf(R.string.guida_ottale)),
                GuideItem(R.string.decimale, intArrayOf(R.string.guida_decimale)),
                GuideItem(R.string.esadecimale, intArrayOf(R.string.guida_esadecimale)),
                GuideItem(R.string.shift_left, intArrayOf(R.string.guida_shift_left)),
                GuideItem(R.string.shift_right, intArrayOf(R.string.guida_shift_right)),
                GuideItem(R.string.rotate_left, intArrayOf(R.string.guida_rotate_left)),
                GuideItem(R.string.rotate_right, intArrayOf(R.string.guida_rotate_right)),
                GuideItem(R.string.rotate_through_carry, intArrayOf(R.string.guida_rotate_carry)),
                GuideItem(R.string.bits_da_spostare, intArrayOf(R.string.guida_bit_da_spostare))
            )
            return guide
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand. Each required child is looked up in turn, and id is updated
        // before each lookup. If a view is missing, return@run leaves the block with id naming
        // that view, and the code after the block throws a NullPointerException with its resource
        // name.
        val v = inflater.inflate(R.layout.fragment_shift_rotate, container, false)
        // Id della view in ricerca, usato nel messaggio d'errore se non viene trovata
        var id = R.id.bits_da_spostare_edittext
        run {
            val bitsDaSpostareEdittext = ViewBindings.findChildViewById<EditText>(v, R.id.bits_da_spostare_edittext) ?: return@run
            id = R.id.bits_da_spostare_textview
            val bitsDaSpostareTextview = ViewBindings.findChildViewById<TextView>(v, R.id.bits_da_spostare_textview) ?: return@run
            id = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(v, R.id.calcola_button) ?: return@run
            id = R.id.carry_spinner
            val carrySpinner = ViewBindings.findChildViewById<Spinner>(v, R.id.carry_spinner) ?: return@run
            id = R.id.carry_tablerow
            val carryTablerow = ViewBindings.findChildViewById<TableRow>(v, R.id.carry_tablerow) ?: return@run
            id = R.id.carry_textview
            val carryTextview = ViewBindings.findChildViewById<TextView>(v, R.id.carry_textview) ?: return@run
            id = R.id.input_edittext
            val inputEdittext = ViewBindings.findChildViewById<EditText>(v, R.id.input_edittext) ?: return@run
            id = R.id.input_spinner
            val inputSpinner = ViewBindings.findChildViewById<Spinner>(v, R.id.input_spinner) ?: return@run
            id = R.id.operazione_spinner
            val operazioneSpinner = ViewBindings.findChildViewById<Spinner>(v, R.id.operazione_spinner) ?: return@run
            id = R.id.operazione_textview
            val operazioneTextview = ViewBindings.findChildViewById<TextView>(v, R.id.operazione_textview) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(v, R.id.risultato_textview) ?: return@run
            id = R.id.rotate_carry_checkbox
            val rotateCarryCheckbox = ViewBindings.findChildViewById<CheckBox>(v, R.id.rotate_carry_checkbox) ?: return@run
            id = R.id.rotate_carry_tablerow
            val rotateCarryTablerow = ViewBindings.findChildViewById<TableRow>(v, R.id.rotate_carry_tablerow) ?: return@run
            id = R.id.rotate_carry_textview
            val rotateCarryTextview = ViewBindings.findChildViewById<TextView>(v, R.id.rotate_carry_textview) ?: return@run
            // The root view is cast to ScrollView and passed twice to the binding: as the root
            // used by applyRootInsets and as the scrollview used by the result animation.
            val scrollview = v as ScrollView
            id = R.id.shift_logico_checkbox
            val shiftLogicoCheckbox = ViewBindings.findChildViewById<CheckBox>(v, R.id.shift_logico_checkbox) ?: return@run
            id = R.id.shift_logico_tablerow
            val shiftLogicoTablerow = ViewBindings.findChildViewById<TableRow>(v, R.id.shift_logico_tablerow) ?: return@run
            id = R.id.shift_logico_textview
            val shiftLogicoTextview = ViewBindings.findChildViewById<TextView>(v, R.id.shift_logico_textview) ?: return@run
            _binding = FragmentShiftRotateBinding(
                scrollview, bitsDaSpostareEdittext, bitsDaSpostareTextview, calcolaButton, carrySpinner,
                carryTablerow, carryTextview, inputEdittext, inputSpinner, operazioneSpinner,
                operazioneTextview, risultatoTextview, rotateCarryCheckbox, rotateCarryTablerow, rotateCarryTextview, scrollview,
                shiftLogicoCheckbox, shiftLogicoTablerow, shiftLogicoTextview
            )
            // Returning here skips the throw below, which is reached only when one of the lookups
            // returned null.
            return scrollview
        }
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending restore before the binding is cleared, so ripristinaValori cannot
        // run after the view is gone.
        restoreHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because binding throws when no view exists, for example after
        // onDestroyView.
        if (view != null) {
            outState.putBoolean(BUNDLE_KEY_ROTATION_THROUGH_CARRY, binding.rotateCarryCheckbox.isChecked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding.risultatoTextview)
        animationRisultati.prepare()

        binding.inputSpinner.setItemsRes(
            R.string.binario, R.string.ottale,
            R.string.decimale, R.string.esadecimale
        )
        // Both spinners call spinnerChiamata, which toggles the logical-shift row based only on
        // the operation selection.
        binding.inputSpinner.setOnItemSelected { spinnerChiamata() }

        binding.operazioneSpinner.setItemsRes(
            R.string.shift_left, R.string.shift_right,
            R.string.rotate_left, R.string.rotate_right
        )
        binding.operazioneSpinner.setOnItemSelected { spinnerChiamata() }

        // Item positions 0 and 1 equal the carry bit values, so shiftOrRotate uses the selected
        // position directly as the carry.
        binding.carrySpinner.setItems("0", "1")

        // This listener also fires when ripristinaValori changes the checkbox in code, so the
        // carry row's visibility follows the restored state.
        binding.rotateCarryCheckbox.setOnCheckedChangeListener { _, _ -> checkBoxChiamata() }

        binding.calcolaButton.setOnClickListener { calcola() }

        applyRootInsets(binding.root)

        // Only the through-carry checkbox is restored, 500 ms later on the main thread;
        // onDestroyView cancels the restore if the view goes away first.
        if (savedInstanceState != null) {
            restoreHandler.postDelayed(
                { ripristinaValori(savedInstanceState) }, 500L
            )
        }
    }

    /**
     * Calcola e mostra nella TextView il risultato dell'operazione effettuata.
     */
    private fun calcola(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        // Handled errors end in the catch blocks, which show a message, hide the result and fall
        // through to return false. An IllegalArgumentException from the spinner mappings is not
        // caught here.
        try {
            val numero = parseInput()
            val bitDaSpostare = binding.bitsDaSpostareEdittext.readInt()
            val risultato = shiftOrRotate(numero, bitDaSpostare)

            binding.risultatoTextview.text = risultato.toString()

            animationRisultati.show(binding.scrollview)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
        } catch (e: BinaryNumberException) {
            // Shows the text carried by the exception; for failures from parseInput this is the
            // raw input as typed.
            showWarningMessage(this, String.format(
                    "%s %s",
                    getString(R.string.parametro_non_valido),
                    e.invalidParameter
            ))
            animationRisultati.hide()
        }

        return false
    }

    /**
     * Esegue lo shift o la rotazione selezionata nello spinner delle operazioni, tenendo conto
     * delle checkbox "shift logico" e "rotazione attraverso carry".
     *
     * @param numero numero su cui operare
     * @param bitDaSpostare numero di posizioni di cui spostare i bit
     * @return il risultato dell'operazione su "numero"
     */
    @Throws(BinaryNumberException::class)
    private fun shiftOrRotate(numero: BinaryNumber, bitDaSpostare: Int): BinaryNumber {
        // Index 0 is the bit that the arithmetic right shift replicates, and left shift moves bits
        // toward it. Every branch keeps the list length unchanged, and a count of zero or less
        // runs no loop iterations, so the bits come back as they were.
        val listaBit = numero.bits

        return when (val posizione = binding.operazioneSpinner.selectedItemPosition) {
            0 -> { // Left shift
                BinaryNumber.validateLength(bitDaSpostare)
                val listaTemp = listaBit.toMutableList()

                // Each pass drops the first bit and appends a 0 at the end. For example, 1011
                // shifted by 1 gives 0110, and shifted by 2 gives 1100. A count at least as large
                // as the length yields all zeros.
                for (i in 0 until bitDaSpostare) {
                    val temp = ArrayList(listaTemp.subList(1, listaTemp.size))
                    listaTemp.clear()
                    listaTemp.addAll(temp)
                    listaTemp.add(0)
                }

                BinaryNumber(listaTemp)
            }

            1 -> { // Right shift
                val isLogico = binding.shiftLogicoCheckbox.isChecked

                BinaryNumber.validateLength(bitDaSpostare)
                // The fill bit is fixed from the original first bit before the loop. With 1011 and
                // a count of 2, the arithmetic shift gives 1101 then 1110, while the logical shift
                // gives 0101 then 0010.
                val bit = if (isLogico) 0 else listaBit.first()
                val listaTemp = listaBit.toMutableList()

                for (i in 0 until bitDaSpostare) {
                    val temp = ArrayList(listaTemp.subList(0, listaTemp.size - 1))
                    listaTemp.clear()
                    listaTemp.add(bit)
                    listaTemp.addAll(temp)
                }

                BinaryNumber(listaTemp)
            }

            2 -> { // Rotate left
                if (binding.rotateCarryCheckbox.isChecked) {
                    var carry = binding.carrySpinner.selectedItemPosition

                    BinaryNumber.validateLength(bitDaSpostare)
                    BinaryNumber.validateCarry(carry)
                    val listaTemp = listaBit.toMutableList()

                    // Each pass appends the current carry, and the old first bit becomes the new
                    // carry. For example, 1011 with carry 0 gives 0110 and carry 1 after one step,
                    // then 1101 after a second step. The final carry is not part of the returned
                    // number.
                    for (i in 0 until bitDaSpostare) {
                        listaTemp.add(carry)
                        carry = listaTemp.first()

                        listaTemp.removeAt(0)
                    }

                    BinaryNumber(listaTemp)
                } else {
                    BinaryNumber.validateLength(bitDaSpostare)
                    val listaTemp = listaBit.toMutableList()
                    // The first bit moves to the end, so 1011 rotated once gives 0111.
                    for (i in 0 until bitDaSpostare) {
                        val shifted = listaTemp.first()
                        listaTemp.removeAt(0)

                        listaTemp.add(shifted)
                    }

                    BinaryNumber(listaTemp)
                }
            }

            3 -> { // Rotate right
                if (binding.rotateCarryCheckbox.isChecked) {
                    var carry = binding.carrySpinner.selectedItemPosition

                    BinaryNumber.validateLength(bitDaSpostare)
                    BinaryNumber.validateCarry(carry)
                    val listaTemp = listaBit.toMutableList()

                    // Mirror of the left case: the carry is inserted at the front and the old last
                    // bit becomes the carry. So 1011 with carry 0 gives 0101, with carry 1, after
                    // one step.
                    for (i in 0 until bitDaSpostare) {
                        listaTemp.add(0, carry)
                        carry = listaTemp.last()

                        listaTemp.removeAt(listaTemp.lastIndex)
                    }

                    BinaryNumber(listaTemp)
                } else {
                    BinaryNumber.validateLength(bitDaSpostare)
                    val listaTemp = listaBit.toMutableList()
                    // The last bit moves to the front, so 1011 rotated once gives 1101.
                    for (i in 0 until bitDaSpostare) {
                        val shifted = listaTemp.last()
                        listaTemp.removeAt(listaTemp.lastIndex)

                        listaTemp.add(0, shifted)
                    }

                    BinaryNumber(listaTemp)
                }
            }

            else -> throw IllegalArgumentException(
                    "Posizione spinner operazione non gestita: " + posizione
            )
        }
    }

    /**
     * Restituisce la base del numero in input, a seconda della voce selezionata nello spinner.
     *
     * @return la base del numero in input
     */
    private fun getBitCount() = when (binding.inputSpinner.selectedItemPosition) {
        // Positions follow the order in which the four base labels are added to inputSpinner in
        // onViewCreated; the value returned is the base.
        0 -> 2
        1 -> 8
        2 -> 10
        3 -> 16
        else -> throw IllegalArgumentException(
                "Posizione spinner non gestita: " + binding.inputSpinner.selectedItemPosition
        )
    }

    /**
     * Legge la stringa contenente il numero inserito e la converte in numero binario partendo
     * dalla base selezionata.
     *
     * @return il numero scritto nella EditText convertito in binario
     * @see .getBitCount
     */
    @Throws(BinaryNumberException::class)
    private fun parseInput(): BinaryNumber {
        // Read outside the try, so anything readText throws reaches calcola unchanged instead of
        // becoming a BinaryNumberException.
        val s = binding.inputEdittext.readText()
        val base = getBitCount()

        try {
            // Binary input is parsed as typed. Other bases are first converted to base 2 by
            // CaseConverter.convert.
            val sFormattato = if (base == 2) s else CaseConverter.convert(base, 2, 20, s)
            // A null parse result throws inside the try and is caught and rethrown below. Any
            // failure, from conversion or parsing, ends as a BinaryNumberException carrying the
            // original text s.
            return BinaryNumber.parse(sFormattato) ?: throw BinaryNumberException(s)
        } catch (e: Exception) {
            throw BinaryNumberException(s)
        }
    }

    /**
     * Mostra o meno la checkbox dello shift logico, alla seconda voce dello spinner principale
     * (right shift).
     */
    private fun spinnerChiamata() {
        // Only the operation spinner decides this row, although both spinners trigger the call;
        // the logical flag is read only in the right-shift branch.
        val isRightShift = binding.operazioneSpinner.selectedItemPosition == 1

        binding.shiftLogicoTablerow.visibility = if (isRightShift) View.VISIBLE else View.GONE
    }

    /**
     * Mostra la riga del carry solo se è attiva la rotazione attraverso carry.
     */
    private fun checkBoxChiamata() {
        // Visibility depends only on the checkbox, not on the selected operation; the carry value
        // is read only in the rotate branches when the box is checked.
        val carryVisibility = if (binding.rotateCarryCheckbox.isChecked) View.VISIBLE else View.GONE
        binding.carryTablerow.visibility = carryVisibility
    }

    /**
     * Permette di ripristinare alcuni valori della schermata ruotando lo smartphone.
     *
     * @param savedInstanceState Bundle salvato alla rotazione
     */
    private fun ripristinaValori(savedInstanceState: Bundle) {
        savedInstanceState.let {
            // Defaults to unchecked if the key is absent; when the value changes, the checkbox
            // listener runs checkBoxChiamata.
            val rotation = it.getBoolean(BUNDLE_KEY_ROTATION_THROUGH_CARRY, false)
            binding.rotateCarryCheckbox.isChecked = rotation
        }
    }

    override val pdfDocument: PdfDocument
        get() {
            val context = requireContext()

            val exporter = PdfExporter(context).apply {
                addTitle(element.titleResId)

                // Two equal-width columns, with the label or selector on the left and the entered
                // value on the right.
                val table = PdfTable(ColumnWidths(intArrayOf(50, 50)))

                table.addRow(binding.inputSpinner, binding.inputEdittext)
                table.addRow(binding.operazioneTextview, binding.operazioneSpinner)
                table.addRow(binding.bitsDaSpostareTextview, binding.bitsDaSpostareEdittext)

                // Optional rows are added only while visible on screen, so the PDF lists just the
                // options the user could see.
                if (binding.shiftLogicoTablerow.visibility == View.VISIBLE) {
                    table.addRow(binding.shiftLogicoTextview, binding.shiftLogicoCheckbox)
                }
                if (binding.rotateCarryTablerow.visibility == View.VISIBLE) {
                    table.addRow(binding.rotateCarryTextview, binding.rotateCarryCheckbox)
                }
                if (binding.carryTablerow.visibility == View.VISIBLE) {
                    table.addRow(binding.carryTextview, binding.carrySpinner)
                }

                addElement(table, 30)

                // Takes the result view's current text; this getter does not recalculate.
                addResultText(binding.risultatoTextview)

                buildReport()
            }

            return exporter.buildDocument()
        }
}
