/*
 * Opens calculators from the catalogue by id, types into their fields, presses their buttons and
 * checks the results shown, the warning dialogs and the error colours; some tests call the model
 * classes directly. Each typing or pressing step advances the main looper by one second of
 * simulated time, so text watchers and posted updates have run. After every test the opened
 * screens are closed, so no page timer runs on into the next test.
 */
package it.Bratatix.calcoliinformatici.calculators

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import app.calc.color.DateFactoryKt
import app.calc.color.PasswordCharType
import app.calc.color.TimeStandard
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.closeScreens
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.warning
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import it.Bratatix.calcoliinformatici.ui.view.RobustezzaPasswordView
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigInteger
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Password, random-number, colour and timestamp calculators, opened from the catalogue. */
@RunWith(RobolectricTestRunner::class)
class GeneratorsColourTimeTest {
    @After fun close() = closeScreens()

    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * idleFor moves the looper clock one second ahead and runs every task due by then, delayed
     * ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * With no tab the calculator's own view is returned; otherwise the fragment must be a
     * GeneralFragmentTab, whose tab at that index is selected before the current tab's view is
     * returned.
     */
    private fun page(id: String, tab: Int? = null): View {
        val opened = openCalculator(id)
        if (tab == null) return opened.requireView()
        val tabs = opened as GeneralFragmentTab
        tabs.binding!!.tabLayout.getTabAt(tab)!!.select()
        idle()
        return tabs.currentTabFragment!!.requireView()
    }

    /**
     * Typing idles so the field's watchers run; check does not idle, since the calculators read
     * the boxes only when a button is pressed.
     */
    private fun View.type(id: Int, text: String) { findViewById<EditText>(id).setText(text); idle() }
    private fun View.check(id: Int, checked: Boolean) { findViewById<CheckBox>(id).isChecked = checked }
    private fun View.press(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Returns null when the view or an ancestor is not visible, so a hidden result can be
     * asserted.
     */
    private fun View.shown(id: Int): String? = findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun View.visibility(id: Int): Int = findViewById<View>(id).visibility

    /** The warning dialog's message, dismissed once read. */
    @Test fun passwordGenerator() {
        val v = page("password_generator")
        v.type(R.id.lunghezza_edittext, "12")
        v.check(R.id.minuscoli_checkbox, true); v.check(R.id.maiuscoli_checkbox, false)
        v.check(R.id.numeri_checkbox, true); v.check(R.id.simboli_checkbox, false)
        v.check(R.id.speciali_checkbox, false); v.check(R.id.spazio_checkbox, false)
        v.press(R.id.genera_button)
        // The result starts with a "Password" line, removed here to keep only the generated
        // characters.
        val password = v.shown(R.id.risultato_textview)!!.removePrefix("Password\n")
        assertEquals(12, password.length)
        // With only lowercase and digits checked, every character must be in a..z or 0..9.
        assertTrue(password, password.all { it in 'a'..'z' || it in '0'..'9' })
        assertNotNull(v.shown(R.id.combinazioni_possibili_textview))
        assertEquals(View.VISIBLE, v.visibility(R.id.robustezza_view))

        // A length of 2049 is refused: the warning names the length field, the result is cleared
        // and the gauge hidden.
        v.type(R.id.lunghezza_edittext, "2049")
        v.press(R.id.genera_button)
        assertTrue(warning()!!.contains(ctx.getString(R.string.lunghezza)))
        assertEquals("", v.text(R.id.risultato_textview))
        assertEquals(View.GONE, v.visibility(R.id.robustezza_view))

        // An empty length field must also raise a warning.
        v.type(R.id.lunghezza_edittext, "")
        v.press(R.id.genera_button)
        assertNotNull(warning())
    }

    @Test fun characterSetsAndCombinations() {
        val t = PasswordCharType().apply { minuscole = true; numeri = true; lunghezza = 3 }
        // Lowercase and digits give 26 + 10 = 36 choices per position, so length 3 gives 36 × 36 ×
        // 36 = 46656 combinations.
        assertEquals(BigInteger.valueOf(36L * 36 * 36), t.numeroCombinazioni)
        t.apply { maiuscole = true; simboli = true; speciali = true; spazi = true; lunghezza = 2 }
        val all = (PasswordCharType.CARATTERI_MINUSCOLI + PasswordCharType.CARATTERI_MAIUSCOLI + PasswordCharType.NUMERI +
            PasswordCharType.SIMBOLI + PasswordCharType.SPECIALI + ' ')
        // The sets share no character, so the joined size equals the distinct count and all.size
        // squared is the number of two-character passwords.
        assertEquals(all.size, all.toSet().size)
        assertEquals(BigInteger.valueOf(all.size.toLong()).pow(2), t.numeroCombinazioni)
        t.lunghezza = 500
        // A 500-character string must have exactly that length and draw only from the joined sets.
        assertTrue(t.getStringaCasuale().let { s -> s.length == 500 && s.all { it in all } })
    }

    @Test fun passwordStrength() {
        val v = page("robustezza_password")
        v.type(R.id.password_edittext, "Abc123xyz")
        v.press(R.id.genera_button)
        // "Abc123xyz" has nine characters and shows the lowercase, uppercase and digit marks.
        assertEquals("Length 9", v.shown(R.id.risultato_textview))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(R.id.caratteri_minuscoli_imageview,
            R.id.caratteri_maiuscoli_imageview, R.id.numeri_imageview).map { v.visibility(it) })
        assertEquals(View.VISIBLE, v.visibility(R.id.robustezza_view))

        v.type(R.id.password_edittext, "abc")
        v.press(R.id.genera_button)
        assertEquals("Length 3", v.shown(R.id.risultato_textview))
        // For "abc" only the lowercase mark shows; the other two are INVISIBLE, keeping their
        // space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), listOf(R.id.caratteri_minuscoli_imageview,
            R.id.caratteri_maiuscoli_imageview, R.id.numeri_imageview).map { v.visibility(it) })

        v.type(R.id.password_edittext, "")
        v.press(R.id.genera_button)
        // An empty password warns and hides the gauge.
        assertNotNull(warning())
        assertEquals(View.GONE, v.visibility(R.id.robustezza_view))
    }

    @Test fun strengthGaugeBands() {
        val gauge = RobustezzaPasswordView(ctx, null)
        val label = { value: Int -> gauge.value = value; gauge.binding.robustezzaTextview.text.toString() }
        val low = ctx.getString(R.string.robustezza_bassa)
        val medium = ctx.getString(R.string.robustezza_media)
        val high = ctx.getString(R.string.robustezza_elevata)
        // Both sides of each boundary are tested: below 900 is low, 900 through 1299 medium, 1300
        // and above high.
        assertEquals(listOf(low, medium, medium, high), listOf(899, 900, 1299, 1300).map(label))
    }

    @Test fun randomNumber() {
        val v = page("random_number_generator")
        v.type(R.id.minimo_edittext, "-3")
        v.type(R.id.massimo_edittext, "3")
        // Forty draws between −3 and 3; the result uses the minus sign U+2212, turned into a
        // hyphen before toInt. More than one distinct value must appear, so a fixed output fails.
        val seen = (1..40).map { v.press(R.id.genera_button); v.shown(R.id.risultato_textview)!!.replace('\u2212', '-').toInt() }
        assertTrue(seen.toString(), seen.all { it in -3..3 } && seen.toSet().size > 1)

        v.type(R.id.minimo_edittext, "6")
        v.type(R.id.massimo_edittext, "1")
        v.press(R.id.genera_button)
        // A minimum of 6 above a maximum of 1 is refused: the warning names the maximum field and
        // the result is hidden.
        assertTrue(warning()!!.contains(ctx.getString(R.string.massimo)))
        assertNull(v.shown(R.id.risultato_textview))
    }

    @Test fun randomNumberBounds() {
        val v = page("random_number_generator")
        // Bounds one inside the Int range are accepted and give a result without a warning.
        v.type(R.id.minimo_edittext, (Int.MIN_VALUE + 1).toString())
        v.type(R.id.massimo_edittext, (Int.MAX_VALUE - 1).toString())
        v.press(R.id.genera_button)
        assertNull(warning())
        assertNotNull(v.shown(R.id.risultato_textview))

        // A maximum of Int.MAX_VALUE itself is refused, with the warning naming the maximum field.
        v.type(R.id.massimo_edittext, Int.MAX_VALUE.toString())
        v.press(R.id.genera_button)
        assertTrue(warning()!!.contains(ctx.getString(R.string.massimo)))
    }

    @Test fun rgbAndHex() {
        val v = page("conversione_rgb_esadecimale")
        v.type(R.id.rosso_editext, "255")
        v.type(R.id.verde_editext, "128")
        v.type(R.id.blue_edittext, "0")
        // 255, 128, 0 become FF, 80, 00, so "#FF8000", and the green slider follows the field to
        // 128.
        assertEquals("#FF8000", v.text(R.id.esadecimale_edittext))
        assertEquals(128, v.findViewById<SeekBar>(R.id.verde_seekbar).progress)

        v.type(R.id.esadecimale_edittext, "#102030")
        // Typing hex fills the fields back: 0x10 = 16, 0x20 = 32, 0x30 = 48.
        assertEquals(listOf("16", "32", "48"), listOf(R.id.rosso_editext, R.id.verde_editext, R.id.blue_edittext).map { v.text(it) })

        // Dragging the blue slider writes its field and the hex value.
        val blue = v.findViewById<SeekBar>(R.id.blue_seekbar)
        blue.progress = 255
        // The listener is called by hand with fromUser true, so the change counts as a drag by the
        // user.
        shadowOf(blue).onSeekBarChangeListener.onProgressChanged(blue, 255, true)
        idle()
        assertEquals("255", v.text(R.id.blue_edittext))
        // Blue 255 is FF while red and green stay 0x10 and 0x20, giving "#1020FF".
        assertEquals("#1020FF", v.text(R.id.esadecimale_edittext))
    }

    @Test fun rgbInvalidInputs() {
        val v = page("conversione_rgb_esadecimale")
        v.type(R.id.rosso_editext, "10")
        v.type(R.id.verde_editext, "20")
        v.type(R.id.blue_edittext, "30")
        // 300 is above 255: the red field turns the error colour, the hex field is emptied and the
        // swatch uses the invalid-colour drawable.
        v.type(R.id.rosso_editext, "300")
        val errato = ctx.getColor(R.color.errato)
        assertEquals(errato, v.findViewById<EditText>(R.id.rosso_editext).currentTextColor)
        assertEquals("", v.text(R.id.esadecimale_edittext))
        assertEquals(R.drawable.colore_non_valido,
            shadowOf(v.findViewById<View>(R.id.colore_textview).background).createdFromResId)

        // Only five hex digits: all three fields are emptied and the hex field turns the error
        // colour.
        v.type(R.id.esadecimale_edittext, "#12345")
        assertEquals(listOf("", "", ""), listOf(R.id.rosso_editext, R.id.verde_editext, R.id.blue_edittext).map { v.text(it) })
        assertEquals(errato, v.findViewById<EditText>(R.id.esadecimale_edittext).currentTextColor)
    }

    @Test fun timestampToDate() {
        val v = page("timestamp_converter", 0)
        // The GMT option keeps the local time zone out of the shown date.
        v.findViewById<RadioButton>(R.id.gmt_radio).isChecked = true
        v.type(R.id.timestamp_edittext, "86400")
        v.press(R.id.converti_button)
        // 86400 seconds is one day after the epoch, so the date is Friday, January 2, 1970.
        assertTrue(v.shown(R.id.risultato_textview)!!, v.shown(R.id.risultato_textview)!!.startsWith("Friday, January 2, 1970\n"))

        v.type(R.id.timestamp_edittext, "0")
        v.press(R.id.converti_button)
        // A timestamp of 0 is refused as an invalid date and the result is hidden.
        assertTrue(warning()!!.contains(ctx.getString(R.string.data_non_valida)))
        assertNull(v.shown(R.id.risultato_textview))
    }

    @Test fun dateToTimestamp() {
        val v = page("timestamp_converter", 1)
        v.findViewById<RadioButton>(R.id.gmtTimeRadio).isChecked = true
        listOf(R.id.dayEditText to "2", R.id.monthEditText to "3", R.id.yearEditText to "2001",
            R.id.hoursEditText to "4", R.id.minutesEditText to "5", R.id.secondsEditText to "6").forEach { (id, s) -> v.type(id, s) }
        v.press(R.id.convertButton)
        // In UTC, 2 March 2001 04:05:06 is 978307200 (1 January 2001) + 59 days × 86400 + 14706 =
        // 983505906.
        assertTrue(v.shown(R.id.resultTextView)!!.startsWith("983505906\n\nFriday, March 2, 2001"))

        // 2001 is not a leap year, so 29 February is refused with the invalid-date warning.
        v.type(R.id.dayEditText, "29"); v.type(R.id.monthEditText, "2")
        v.press(R.id.convertButton)
        assertTrue(warning()!!.contains(ctx.getString(R.string.data_non_valida)))
        assertNull(v.shown(R.id.resultTextView))
    }

    @Test fun createDateFieldRules() {
        val ok = DateFactoryKt.createDate(29, 2, 2000, 23, 59, 59, TimeStandard.UTC)
        // 2000 is a leap year, so 29 February 2000 23:59:59 UTC is accepted: one second before
        // 951868800, the start of 1 March 2000.
        assertEquals(951868799L, ok.calendar.timeInMillis / 1000)
        // Each array holds day and month, then optional hours and minutes, defaulting to 0: day
        // 32, month 13, day 0, hour 24 and minute 60 must all throw.
        for (fields in listOf(intArrayOf(32, 1), intArrayOf(1, 13), intArrayOf(0, 1), intArrayOf(1, 1, 24), intArrayOf(1, 1, 0, 60))) {
            val refused = try {
                DateFactoryKt.createDate(fields[0], fields[1], 2000, fields.getOrElse(2) { 0 }, fields.getOrElse(3) { 0 }, 0, TimeStandard.UTC)
                false
            } catch (e: ParametroNonValidoException) { true }
            // The fields are the assertion message, so a failing case shows which one was
            // accepted.
            assertTrue(fields.joinToString(), refused)
        }
    }

    @Test fun timestampNowTicks() {
        val v = page("timestamp_converter", 2)
        val first = v.text(R.id.timestamp_textview).toLong()
        // The shown timestamp, in seconds, must be within one second of the system clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - first) <= 1)
        assertTrue(v.text(R.id.gmt_textview).isNotEmpty() && v.text(R.id.local_textview).isNotEmpty())
        // A real 1.5-second sleep moves the wall clock past the next second; idling then runs the
        // page's ticking update, so the number must change.
        Thread.sleep(1500)
        idle()
        assertNotEquals(first, v.text(R.id.timestamp_textview).toLong())
    }
}
