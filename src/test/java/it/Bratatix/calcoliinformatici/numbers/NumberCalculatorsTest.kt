/*
 * Drives the number-representation, base-conversion, bitwise and shift calculators through their
 * widgets under Robolectric and checks the text each one shows. Each test gets a root view from
 * page: the calculator's own view, or the fragment behind one tab of a tabbed host. The View
 * extensions then fill fields, move spinners, tick boxes and click, idling the main looper after
 * each step that triggers work, so the page has updated before a result is read. Results are read
 * through shown, which gives null for a view that isn't displayed, so an expected null means the
 * output was hidden.
 */
package it.Bratatix.calcoliinformatici.numbers

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.warning
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The number-representation calculators, opened from their catalogue entries. */
@RunWith(RobolectricTestRunner::class)
class NumberCalculatorsTest {

    /**
     * Advances the main looper's clock by one second and runs every task that falls due, so posted
     * UI updates and short delays finish before the next step reads the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * With tab null it returns the calculator's view; otherwise it selects that tab and returns
     * the view of the tab's current fragment.
     */
    private fun page(id: String, tab: Int? = null): View {
        val opened = openCalculator(id)
        if (tab == null) return opened.requireView()
        // The cast throws ClassCastException if a tab index is passed for a calculator whose page
        // isn't a GeneralFragmentTab.
        val tabs = opened as GeneralFragmentTab
        // The idle runs after the selection so the host has handled it before currentTabFragment
        // is read.
        tabs.binding!!.tabLayout.getTabAt(tab)!!.select()
        idle()
        return tabs.currentTabFragment!!.requireView()
    }

    /**
     * setText does not idle, so typed text takes effect only when a later pick, check or press
     * runs the looper.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Spinner selection callbacks are posted rather than called directly, so the idle lets the
     * page react, for example by hiding a row, before anything is read.
     */
    private fun View.pick(id: Int, position: Int) { findViewById<Spinner>(id).setSelection(position); idle() }
    private fun View.check(id: Int, checked: Boolean) { findViewById<CheckBox>(id).isChecked = checked; idle() }
    private fun View.press(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * isShown needs this view and every ancestor to be visible, so a result inside a hidden row
     * also reads as null.
     */
    private fun View.shown(id: Int): String? = findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
    /**
     * Reads the text whatever the visibility, for checking what an input field kept after
     * filtering.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun View.visibility(id: Int): Int = findViewById<View>(id).visibility

    /** The warning dialog's message, dismissed once read. */
    private fun decimalToBinary(id: String, decimal: String, bits: String): List<String?> {
        // Tab 0 converts decimal to binary; binaryToDecimal below uses tab 1.
        val v = page(id, 0)
        v.type(R.id.decimale_edittext, decimal)
        v.type(R.id.bits_edittext, bits)
        v.press(R.id.calcola_button)
        // The five outputs, in this order: signed pattern, unsigned magnitude, representable
        // range, count of values, minimum bits needed.
        return listOf(R.id.risultato_textview, R.id.risultato_senza_segno_textview, R.id.risultato_range_textview,
            R.id.risultato_tot_in_range_textview, R.id.risultato_min_bits_richiesti_textview).map { v.shown(it) }
    }

    private fun binaryToDecimal(id: String, binary: String): String? {
        val v = page(id, 1)
        v.type(R.id.binario_edittext, binary)
        v.press(R.id.calcola_button)
        return v.shown(R.id.risultato_textview)
    }

    @Test fun decimalToTwosComplement() {
        // Eight-bit two's complement: -5 is 256 - 5 = 251 = 11111011, the range is -2^7 to 2^7 -
        // 1, 2^8 = 256 values fit, and 5 needs three magnitude bits plus a sign bit, so 4.
        assertEquals(listOf("11111011", "00000101", "-128  /  +127", "256", "4"),
            decimalToBinary("rappresentazione_num_negativi_2com", "-5", "8"))
    }

    @Test fun decimalToOnesComplement() {
        // Ones' complement inverts every bit of 00000101 to get 11111010; having two zeros, it
        // holds only 255 distinct values in a symmetric range.
        assertEquals(listOf("11111010", "00000101", "-127  /  +127", "255", "4"),
            decimalToBinary("rappresentazione_num_negativi_1com", "-5", "8"))
    }

    @Test fun decimalToSignMagnitude() {
        // Sign-magnitude puts a 1 in the top bit over the magnitude 0000101, giving 10000101; like
        // ones' complement it has two zeros.
        assertEquals(listOf("10000101", "00000101", "-127  /  +127", "255", "4"),
            decimalToBinary("rappresentazione_num_negativi_smr", "-5", "8"))
    }

    @Test fun twosComplementToDecimal() {
        // Each binary-to-decimal test reads back the pattern produced by the matching decimal test
        // above as -5.
        assertEquals("-5", binaryToDecimal("rappresentazione_num_negativi_2com", "11111011"))
    }

    @Test fun onesComplementToDecimal() {
        assertEquals("-5", binaryToDecimal("rappresentazione_num_negativi_1com", "11111010"))
    }

    @Test fun signMagnitudeToDecimal() {
        assertEquals("-5", binaryToDecimal("rappresentazione_num_negativi_smr", "10000101"))
    }

    @Test fun baseConversion() {
        val v = page("conversione_base")
        v.type(R.id.input_edittext, "ff")
        // Spinner positions start at base 2, so position 14 is base 16.
        v.pick(R.id.from_spinner, 14)
        v.press(R.id.converti_button)
        // The target base starts at decimal.
        assertEquals("255", v.shown(R.id.risultato_textview))
        // Position 0 is base 2.
        v.pick(R.id.to_spinner, 0)
        v.press(R.id.converti_button)
        assertEquals("11111111", v.shown(R.id.risultato_textview))
    }

    @Test fun bitwise() {
        val v = page("bitwise_operations")
        v.type(R.id.input1_edittext, "1100")
        v.type(R.id.input2_edittext, "1010")
        // Only the operator changes: 1100 AND 1010 = 1000, OR = 1110, XOR = 0110; NAND inverts
        // 1000 to 0111, NOR inverts 1110 to 0001, XNOR inverts 0110 to 1001, and NOT of 1100 in
        // four bits is 0011.
        val results = (0..6).map { op ->
            v.pick(R.id.operator_spinner, op)
            v.press(R.id.calcola_button)
            v.shown(R.id.risultato_textview)
        }
        // AND, OR, XOR, NAND, NOR, XNOR shown without leading zeros; NOT keeps them.
        assertEquals(listOf("1000", "1110", "110", "111", "1", "1001", "0011"), results)
    }

    @Test fun shiftAndRotate() {
        val v = page("bit_shifts")
        v.type(R.id.input_edittext, "1011")
        v.type(R.id.bits_da_spostare_edittext, "1")
        // On 1011 by one bit: left gives 0110, arithmetic right copies the top 1 to give 1101,
        // rotate left moves the top 1 to the end for 0111, and rotate right moves the low 1 to the
        // top for 1101.
        val results = (0..3).map { op ->
            v.pick(R.id.operazione_spinner, op)
            v.press(R.id.calcola_button)
            v.shown(R.id.risultato_textview)
        }
        // Shift left, arithmetic shift right, rotate left, rotate right (leading zeros not shown).
        assertEquals(listOf("110", "1101", "111", "1101"), results)
    }

    @Test fun shiftTakesAHexadecimalNumberTypedKeyByKey() {
        val v = page("bit_shifts")
        // Input spinner position 3 is hexadecimal; the bitwise test uses the same position for a
        // hex field.
        v.pick(R.id.input_spinner, 3)
        val field = v.findViewById<EditText>(R.id.input_edittext)
        field.requestFocus()
        // The digits arrive as key down/up pairs, not through setText, so they pass through the
        // field's key handling.
        for (key in intArrayOf(KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_4)) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        v.type(R.id.bits_da_spostare_edittext, "1")
        // In eight bits 10110100 shifted left gives 01101000: the top 1 is dropped, and the result
        // is shown without its leading zero.
        v.press(R.id.calcola_button)
        // B4 is 10110100; shifted left by one.
        assertEquals("1101000", v.shown(R.id.risultato_textview))
    }

    // ---- the rules these rest on ----

    private fun View.dtb(decimal: String, bits: String): List<String?> {
        // Works on a decimal tab that is already open and returns the signed result, the minimum
        // bits and the warning, which is null when there is none.
        type(R.id.decimale_edittext, decimal)
        type(R.id.bits_edittext, bits)
        press(R.id.calcola_button)
        return listOf(shown(R.id.risultato_textview), shown(R.id.risultato_min_bits_richiesti_textview), warning())
    }

    /**
     * Compared verbatim with the warning text, so a change to the wording breaks these tests.
     */
    private val overflow = "Overflow: the number cannot be represented with this number of bits"

    @Test fun bitCountsRangesAndOverflow() {
        val two = page("rappresentazione_num_negativi_2com", 0)
        // -128 is the lowest eight-bit two's complement value and needs all 8 bits.
        assertEquals(listOf("10000000", "8", null), two.dtb("-128", "8"))
        assertEquals(listOf("01111111", "8", null), two.dtb("127", "8"))
        // Two bits hold -2..1, and -2 is 10.
        assertEquals(listOf("10", "2", null), two.dtb("-2", "2"))
        // A zero fraction is accepted and gives the same result as the integer.
        assertEquals(listOf("10000000", "8", null), two.dtb("-128.0", "8"))
        // Out of range: a warning, and the last result is hidden.
        assertEquals(listOf(null, null, overflow), two.dtb("128", "8"))
        assertEquals(overflow, two.dtb("-129", "8")[2])
        // Bit counts run from 2 to 512.
        assertEquals(listOf(null, null, "invalid parameter\nNumber of bits = 1"), two.dtb("1", "1"))
        assertEquals(listOf(null, null, "invalid parameter\nNumber of bits = 513"), two.dtb("1", "513"))
        assertEquals(listOf(null, null, "Enter all the parameters"), two.dtb("", "8"))

        val one = page("rappresentazione_num_negativi_1com", 0)
        // The ones' complement minimum is -(2^7 - 1) = -127, which inverts 01111111 to 10000000;
        // -128 has no pattern.
        assertEquals(listOf("10000000", "8", null), one.dtb("-127", "8"))
        assertEquals(overflow, one.dtb("-128", "8")[2])

        val sm = page("rappresentazione_num_negativi_smr", 0)
        // Two-bit sign-magnitude holds only -1, 0 and 1: -1 is a sign 1 over magnitude 1, while -2
        // would need a second magnitude bit.
        assertEquals(listOf("11", "2", null), sm.dtb("-1", "2"))
        assertEquals(overflow, sm.dtb("-2", "2")[2])
        // -127 is the sign bit over magnitude 1111111.
        assertEquals(listOf("11111111", "8", null), sm.dtb("-127", "8"))
        assertEquals(overflow, sm.dtb("-128", "8")[2])
    }

    private fun View.btd(binary: String): List<String?> {
        type(R.id.binario_edittext, binary)
        press(R.id.calcola_button)
        return listOf(shown(R.id.risultato_textview), warning())
    }

    @Test fun binaryToDecimalLimitsAndInvalidDigits() {
        val two = page("rappresentazione_num_negativi_2com", 1)
        // 10000000 is -128 and 01111111 is +127; the two-bit 11 is -1.
        assertEquals(listOf("-128", null), two.btd("10000000"))
        assertEquals(listOf("127", null), two.btd("01111111"))
        assertEquals(listOf("-1", null), two.btd("11"))
        // At least two bits, and only 0 and 1.
        assertEquals(listOf(null, "invalid parameter\nBinary number = 1"), two.btd("1"))
        assertEquals(listOf(null, "invalid parameter\nBinary number = 1021"), two.btd("1021"))

        val one = page("rappresentazione_num_negativi_1com", 1)
        // In ones' complement 10000000 inverts to 01111111, so -127, and 11111111 is negative
        // zero, shown as 0.
        assertEquals(listOf("-127", null), one.btd("10000000"))
        assertEquals(listOf("0", null), one.btd("11111111"))
        assertEquals(listOf(null, "invalid parameter\nBinary number = 102"), one.btd("102"))

        val sm = page("rappresentazione_num_negativi_smr", 1)
        // Sign-magnitude 11111111 is minus 1111111 = -127; 10 is negative zero, shown as 0, and
        // the single bit 0 is rejected as too short.
        assertEquals(listOf("-127", null), sm.btd("11111111"))
        assertEquals(listOf("0", null), sm.btd("10"))
        assertEquals(listOf(null, "invalid parameter\nBinary number = 0"), sm.btd("0"))
    }

    @Test fun baseConversionDigitsSignsAndFractions() {
        val v = page("conversione_base")
        // Spinner position is base - 2; each call sets the input and both bases, then reads the
        // result and the warning.
        fun conv(s: String, from: Int, to: Int): List<String?> {
            v.type(R.id.input_edittext, s)
            v.pick(R.id.from_spinner, from - 2)
            v.pick(R.id.to_spinner, to - 2)
            v.press(R.id.converti_button)
            return listOf(v.shown(R.id.risultato_textview), warning())
        }
        // zz in base 36 is 35*36 + 35 = 1295; 100 is 2*36 + 28, written 2S with upper-case digits.
        assertEquals(listOf("1295", null), conv("zz", 36, 10))
        assertEquals(listOf("2S", null), conv("100", 10, 36))
        assertEquals(listOf("-FF", null), conv("-255", 10, 16))
        // -0.5 is minus one half, a single binary fraction digit; 1010.1 in base 2 is 10 + 0.5.
        assertEquals(listOf("-0.1", null), conv("-0.5", 10, 2))
        assertEquals(listOf("10.5", null), conv("1010.1", 2, 10))
        // 9 is not an octal digit, so the whole input 19 is echoed in the warning.
        assertEquals(listOf(null, "invalid parameter 19"), conv("19", 8, 10))
        assertEquals(listOf(null, "Enter all the parameters"), conv("", 10, 2))
    }

    @Test fun bitwiseAcrossBasesAndNot() {
        val v = page("bitwise_operations")
        // A hexadecimal field takes hex digits only, upper-cased.
        v.pick(R.id.input1_spinner, 3)
        v.type(R.id.input1_edittext, "f0z")
        assertEquals("F0", v.text(R.id.input1_edittext))
        v.pick(R.id.input2_spinner, 2)
        v.type(R.id.input2_edittext, "51")
        // The operator is still position 0, AND: F0 is 11110000 and 51 in decimal (position 2) is
        // 00110011, so the result is 00110000, shown as 110000.
        v.press(R.id.calcola_button)
        assertEquals("110000", v.shown(R.id.risultato_textview))
        // NOT hides and ignores the second operand, and keeps the leading zeros.
        v.pick(R.id.operator_spinner, 6)
        assertEquals(View.GONE, v.visibility(R.id.input2_layout))
        v.type(R.id.input2_edittext, "")
        // NOT of F0 in eight bits is 00001111.
        v.press(R.id.calcola_button)
        assertEquals("00001111", v.shown(R.id.risultato_textview))
        v.pick(R.id.operator_spinner, 1)
        assertEquals(View.VISIBLE, v.visibility(R.id.input2_layout))
        // Back on OR, the emptied second field counts as a missing parameter.
        v.press(R.id.calcola_button)
        assertEquals(listOf(null, "Enter all the parameters"), listOf(v.shown(R.id.risultato_textview), warning()))
    }

    @Test fun shiftLogicalCarryAndCounts() {
        val v = page("bit_shifts")
        // The logical box is set only for op 1, so on other ops it keeps its last state; the carry
        // box is ticked only when a carry is given, and the carry spinner position equals the
        // carry bit.
        fun sr(s: String, op: Int, n: String, logical: Boolean = false, carry: Int? = null): List<String?> {
            v.type(R.id.input_edittext, s)
            v.pick(R.id.operazione_spinner, op)
            v.type(R.id.bits_da_spostare_edittext, n)
            if (op == 1) v.check(R.id.shift_logico_checkbox, logical)
            v.check(R.id.rotate_carry_checkbox, carry != null)
            if (carry != null) v.pick(R.id.carry_spinner, carry)
            v.press(R.id.calcola_button)
            return listOf(v.shown(R.id.risultato_textview), warning())
        }
        // A logical right shift fills with 0: 1011 gives 0101, against the arithmetic 1101 above.
        assertEquals(listOf("101", null), sr("1011", 1, "1", logical = true))
        assertEquals(View.VISIBLE, v.visibility(R.id.shift_logico_tablerow))
        // Through carry: the carry goes in, the bit pushed out becomes the carry.
        assertEquals(listOf("110", null), sr("1011", 2, "1", carry = 0))
        assertEquals(View.VISIBLE, v.visibility(R.id.carry_tablerow))
        assertEquals(listOf("111", null), sr("1011", 2, "1", carry = 1))
        assertEquals(listOf("101", null), sr("1011", 3, "1", carry = 0))
        // Two steps through carry 1: 1011 gives 1101 with carry 1, then 1110.
        assertEquals(listOf("1110", null), sr("1011", 3, "2", carry = 1))
        assertEquals(View.GONE, v.visibility(R.id.shift_logico_tablerow))
        // Counts run from 0 to 100000; a binary input takes only 0 and 1.
        assertEquals(listOf("0", null), sr("1011", 0, "9"))
        assertEquals(View.GONE, v.visibility(R.id.carry_tablerow))
        assertEquals(listOf(null, "invalid parameter 100001"), sr("1011", 0, "100001"))
        assertEquals(listOf(null, "invalid parameter -1"), sr("1011", 0, "-1"))
        // 12 contains a 2, which binary input rejects.
        assertEquals(listOf(null, "invalid parameter 12"), sr("12", 0, "1"))
        v.pick(R.id.input_spinner, 3)
        // With the carry unticked, F0 rotated left by 4 in eight bits is 00001111.
        assertEquals(listOf("1111", null), sr("F0", 2, "4"))
    }
}
