/*
 * Applies bitwise shifts and rotations to a number entered in base 2, 8, 10 or 16. onCreateView
 * binds the layout views and onViewCreated fills the spinners and attaches listeners. calculate
 * then chains parseInput, which produces a BinaryNumber, with rotate, which applies the chosen
 * operation the requested number of times, and shows the resulting bits. The spinner positions set
 * in onViewCreated are the indexes that radix and rotate switch on, so the orders must stay
 * aligned. Every method shares the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A.DelayedRestoreRunnable
import A1.ButtonClickListener
import A1.ShiftRotateCheckListener
import A1.SpinnerSelectionListener
import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import S1.ResultAnimation
import I2.ColumnLayout
import O1.TableBuilder
import Q1.PdfDocumentBuilder
import a.hideKeyboard
import a.showMessage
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
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.getIntValue
import n2.getTextValue
import n2.setItems
import n2.setItemsRes
import n2.setOnItemSelected
import w1.BaseConverter
import w1.BinaryNumber
import w1.fromBinaryString
import x1.FragmentShiftRotateBinding

/**
 * Fragment di Shift e Rotate destro e sinistro
 */
class FragmentShiftRotate : GeneralFragmentCalcolo() {
    /**
     * Non-null only from a successful onCreateView until onDestroyView, and every binding!! in
     * this class assumes it is called within that window.
     */
    var binding: FragmentShiftRotateBinding? = null
    /**
     * Assigned in onViewCreated, so calling calculate before then throws because the lateinit
     * property is still unset.
     */
    lateinit var animationRisultati: ResultAnimation

    /**
     * Maps the base spinner position to a radix, following the order in which onViewCreated adds
     * binary, octal, decimal and hexadecimal. A position outside 0–3 throws
     * IllegalArgumentException.
     */
    val radix: Int
        get() =
            when (binding!!.radixSpinner.selectedItemPosition) {
                0 -> 2
                1 -> 8
                2 -> 10
                3 -> 16
                else -> throw IllegalArgumentException("Posizione spinner non gestita: ${binding!!.radixSpinner.selectedItemPosition}")
            }

    /**
     * Builds a PDF of the current form: a title, a two-column table of label and value rows, the
     * result text and a footer.
     */
    override val pdfDocument: PdfDocument
        get() {
            return PdfDocumentBuilder(requireContext()).run {
                addTitle(element.title)
                addTable(TableBuilder(ColumnLayout(intArrayOf(50, 50), 8)).apply {
                    addRow(binding!!.radixSpinner, binding!!.inputEditText)
                    addRow(binding!!.operationLabel, binding!!.operationSpinner)
                    addRow(binding!!.amountLabel, binding!!.amountEditText)
                    // The flag, through-carry and carry-bit rows go into the PDF only while their
                    // table rows are visible on screen, so hidden options are left out.
                    if (binding!!.flagRow.visibility == View.VISIBLE) {
                        addRow(binding!!.flagLabel, binding!!.flagCheckBox)
                    }
                    if (binding!!.throughCarryRow.visibility == View.VISIBLE) {
                        addRow(binding!!.throughCarryLabel, binding!!.throughCarryCheckBox)
                    }
                    if (binding!!.bitRow.visibility == View.VISIBLE) {
                        addRow(binding!!.bitLabel, binding!!.bitSpinner)
                    }
                }, 30)
                addResult(binding!!.resultTextView)
                addFooter()
                build()
            }
        }

    /**
     * Delegates to calculate, so the returned value tells whether a result was shown.
     */
    override fun isRgbEsadecimale(): Boolean {
        return calculate()
    }

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        // The options list the four bases, the four operations, the through-carry option and the
        // carry bit, each paired with its explanation text.
        config.description = CalculatorDescription().apply {
            textIds = intArrayOf(
                R.string.description_shift_rotate_1,
                0,
                R.string.description_shift_rotate_2
            )
        }
        config.options = listOf(
            SpinnerOption(R.string.label_binario, intArrayOf(R.string.description_binario)),
            SpinnerOption(R.string.label_ottale, intArrayOf(R.string.description_ottale)),
            SpinnerOption(R.string.label_decimale, intArrayOf(R.string.description_decimale)),
            SpinnerOption(R.string.label_esadecimale, intArrayOf(R.string.description_esadecimale)),
            SpinnerOption(R.string.display_shift_left, intArrayOf(R.string.description_shift_sinistra)),
            SpinnerOption(R.string.display_shift_right, intArrayOf(R.string.description_shift_destra)),
            SpinnerOption(R.string.display_rotate_left, intArrayOf(R.string.description_rotate_sinistra)),
            SpinnerOption(R.string.display_rotate_right, intArrayOf(R.string.description_rotate_destra)),
            SpinnerOption(R.string.display_rotate_through_carry, intArrayOf(R.string.description_rotate_riporto)),
            SpinnerOption(R.string.carry_bit, intArrayOf(R.string.description_bit_riporto))
        )
        return config
    }

    /**
     * Parses the input, applies the selected operation and shows the bits, returning true only
     * when a result is displayed. Each handled failure reports the problem and hides the result.
     */
    fun calculate(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val binaryNumber = parseInput()
            // The amount field gives how many single-position steps rotate repeats.
            val shifted = rotate(binaryNumber, binding!!.amountEditText.getIntValue())
            binding!!.resultTextView.text = shifted.toString()
            animationRisultati.show(binding!!.resultView)
            return true
        } catch (ignored: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
        } catch (e: BinaryNumberException) {
            // BinaryNumberException carries the text exactly as the user typed it, so the message
            // shows the original input rather than its binary form.
            showMessage(String.format("%s %s", getString(R.string.numero_non_valido), e.number))
            animationRisultati.hide()
        }
        return false
    }

    /**
     * Works on a new list made by toMutableList, so the bits of the given BinaryNumber are not
     * changed. Every branch keeps the bit count the same.
     */
    fun rotate(binaryNumber: BinaryNumber,
               positions: Int): BinaryNumber {
        val spinnerOperationPosition = binding!!.operationSpinner.selectedItemPosition
        val digits = binaryNumber.bits
        val newDigits = when (spinnerOperationPosition) {
            // Each step drops the first bit and appends 0, so 1011 shifted left once gives 0110.
            0 -> {     // shift sinistra
                BinaryNumber.checkPositions(positions)
                val temp = digits.toMutableList()
                repeat(positions) {
                    val newTemp = ArrayList(temp.subList(1, temp.size))
                    temp.clear()
                    temp.addAll(newTemp)
                    temp.add(0)
                }
                temp
            }
            1 -> {     // shift destra: riempie con 0 o con il bit più significativo
                val checked = binding!!.flagCheckBox.isChecked
                BinaryNumber.checkPositions(positions)
                // The fill bit is 0 when flagCheckBox is checked; otherwise it is the original
                // first bit, read once before the loop. Unchecked, 1011 shifted right twice goes
                // to 1101, then 1110. Checked, it goes to 0101, then 0010.
                val element = if (checked)
                    0
                else
                    digits.first()

                val temp = digits.toMutableList()
                repeat(positions) {
                    val newTemp = ArrayList(temp.subList(0, temp.size - 1))
                    temp.clear()
                    temp.add(element)
                    temp.addAll(newTemp)
                }
                temp
            }
            2 -> {        // rotate sinistra
                // Through carry, the carry acts as an extra position. It starts as the bitSpinner
                // position, which equals the bit because the items are "0" and "1". Each step
                // appends the carry and takes the old first bit as the new carry. For example, 100
                // with carry 0 rotated once gives 000 with carry 1, and the final carry is not
                // part of the returned number.
                if (binding!!.throughCarryCheckBox.isChecked) {
                    var carry = binding!!.bitSpinner.selectedItemPosition
                    BinaryNumber.checkPositions(positions)
                    BinaryNumber.checkBit(carry)

                    val temp = digits.toMutableList()
                    repeat(positions) {
                        temp.add(carry)
                        carry = temp.first()
                        temp.removeAt(0)
                    }
                    temp
                } else {
                    BinaryNumber.checkPositions(positions)

                    // The first bit moves to the end, so 100 becomes 001.
                    val temp = digits.toMutableList()
                    repeat(positions) {
                        val first = temp.first()
                        temp.removeAt(0)
                        temp.add(first)
                    }
                    temp
                }
            }
            3 -> {        // rotate destra
                // Mirrors the left case: the carry enters at the front and the last bit becomes
                // the new carry, so 001 with carry 0 gives 000 and carry 1.
                if (binding!!.throughCarryCheckBox.isChecked) {
                    var carry = binding!!.bitSpinner.selectedItemPosition
                    BinaryNumber.checkPositions(positions)
                    BinaryNumber.checkBit(carry)

                    val temp = digits.toMutableList()
                    repeat(positions) {
                        temp.add(0, carry)
                        carry = temp.last()
                        temp.removeLast()
                    }
                    temp
                } else {
                    BinaryNumber.checkPositions(positions)
                    // The last bit moves to the front, so 001 becomes 100.
                    val temp = digits.toMutableList()
                    repeat(positions) {
                        val last = temp.last()
                        temp.removeLast()
                        temp.add(0, last)
                    }
                    temp
                }
            }
            else -> throw IllegalArgumentException("Posizione spinner operazione non gestita: $spinnerOperationPosition")
        }
        return BinaryNumber(newDigits)
    }

    fun parseInput(): BinaryNumber {
        val input = binding!!.inputEditText.getTextValue()
        val inputRadix = radix

        // Reading the text and the radix happens outside the try, so their exceptions reach
        // calculate unchanged. Anything thrown inside, including the exception for a null from
        // fromBinaryString, is rethrown as BinaryNumberException carrying the original text.
        return try {
            val inputInBinario =
                    if (inputRadix == 2)
                        input
                    else
                        BaseConverter.convert(inputRadix, 2, 20, input)
            BinaryNumber.fromBinaryString(inputInBinario) ?:
                    throw BinaryNumberException(input)

        } catch (e: Exception) {
            throw BinaryNumberException(input)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_shift_rotate, container, false)
        // Collega le view del layout; se ne manca una viene segnalata la prima non trovata
        var missingId = R.id.amount_edittext
        // The do/while(false) body runs once and only gives break@bind a target. The successful
        // path returns from inside, so the code after the loop runs only when a lookup failed,
        // with missingId holding the id of that view.
        bind@ do {
            val amountEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: break@bind
            missingId = R.id.amount_textview
            val amountLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.calcola_button
            val calculateButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: break@bind
            missingId = R.id.carry_spinner
            val bitSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: break@bind
            missingId = R.id.carry_tablerow
            val bitRow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: break@bind
            missingId = R.id.carry_textview
            val bitLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.input_edittext
            val inputEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: break@bind
            missingId = R.id.input_spinner
            val radixSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: break@bind
            missingId = R.id.operazione_spinner
            val operationSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: break@bind
            missingId = R.id.operazione_textview
            val operationLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.risultato_textview
            val resultTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.rotation_through_carry_checkbox
            val throughCarryCheckBox = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: break@bind
            missingId = R.id.rotation_through_carry_tablerow
            val throughCarryRow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: break@bind
            missingId = R.id.rotation_through_carry_textview
            val throughCarryLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            // The root is cast to ScrollView, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            val rootView = view as ScrollView
            missingId = R.id.shift_logico_checkbox
            val flagCheckBox = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: break@bind
            missingId = R.id.shift_logico_tablerow
            val flagRow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: break@bind
            missingId = R.id.shift_logico_textview
            val flagLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            this.binding = FragmentShiftRotateBinding(rootView, amountEditText, amountLabel, calculateButton, bitSpinner,
                    bitRow, bitLabel, inputEditText, radixSpinner, operationSpinner,
                    operationLabel, resultTextView, throughCarryCheckBox, throughCarryRow, throughCarryLabel, rootView,
                    flagCheckBox, flagRow, flagLabel)
            return rootView
        } while (false)
        // getResourceName turns the failed id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views, and any later
        // binding!! throws.
        this.binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The binding is read only while a view exists, because it is null after onDestroyView.
        // Only the through-carry checkbox state is saved.
        if (view != null) {
            outState.putBoolean(BUNDLE_KEY_ROTATION_THROUGH_CARRY, binding!!.throughCarryCheckBox.isChecked)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result starts hidden and appears only after a successful calculate.
        animationRisultati = ResultAnimation(binding!!.resultTextView)
        animationRisultati.hideInstantly()

        // This item order fixes the positions that radix reads: binary 0, octal 1, decimal 2,
        // hexadecimal 3.
        binding!!.radixSpinner.setItemsRes(R.string.label_binario, R.string.label_ottale, R.string.label_decimale, R.string.label_esadecimale)
        binding!!.radixSpinner.setOnItemSelected(SpinnerSelectionListener(this, 0))

        // This order fixes the branches of rotate: shift left 0, shift right 1, rotate left 2,
        // rotate right 3.
        binding!!.operationSpinner.setItemsRes(R.string.display_shift_left,
                 R.string.display_shift_right,
                 R.string.display_rotate_left,
                 R.string.display_rotate_right)
        binding!!.operationSpinner.setOnItemSelected(SpinnerSelectionListener(this, 1))

        // Each item's position equals its bit value, which rotate uses as the starting carry.
        binding!!.bitSpinner.setItems("0", "1")

        binding!!.throughCarryCheckBox.setOnCheckedChangeListener(ShiftRotateCheckListener(this, 0))
        binding!!.calculateButton.setOnClickListener(ButtonClickListener(this, 12))
        // Restoring saved state is deferred by 500 ms on the main looper instead of happening
        // during this call.
        if (savedInstanceState != null) {
            // Ripristina lo stato salvato
            Handler(Looper.getMainLooper()).postDelayed(DelayedRestoreRunnable(2, this, savedInstanceState), 500)
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the through-carry checkbox state.
         */
        private const val BUNDLE_KEY_ROTATION_THROUGH_CARRY = "BUNDLE_KEY_ROTATION_THROUGH_CARRY"
    }
}
