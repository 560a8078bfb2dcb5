/*
 * Covers the data-transfer calculator, which finds time, amount or rate from the other two. The
 * screen tests pick the calculation on the first spinner, fill both inputs with their unit
 * spinners, choose the result unit and press the button, then read the result or the warning
 * dialog. One test rebuilds the hosting activity and checks that the picked positions come back.
 * The last test calls CaseConverter directly to pin down how prefixes, bases and time units
 * combine, and that a zero divisor throws ParametroNonValidoException.
 */
package it.Bratatix.calcoliinformatici.datanet

import android.content.Intent
import android.view.View
import app.calc.color.CaseConverter
import app.calc.color.DataPrefix
import app.calc.color.DataUnit
import app.calc.color.PrefixBase
import app.calc.color.TimeUnitType
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDataTransfer
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityDetail
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tabs.TabSections

@RunWith(RobolectricTestRunner::class)
class DataTransferTest {
    private lateinit var page: FragmentDataTransfer

    /** Picks the calculation, types both inputs with their units and presses the button. */
    private fun calculate(mode: Int, in1: String, unit1: Int, in2: String, unit2: Int, resultUnit: Int): String {
        val b = page.binding!!
        b.calcolaSpinner.pick(mode)
        b.input1Edittext.type(in1)
        b.umisuraInput1Spinner.pick(unit1)
        b.input2Edittext.type(in2)
        b.umisuraInput2Spinner.pick(unit2)
        b.umisuraRisultatoSpinner.pick(resultUnit)
        b.calcolaButton.press()
        return b.risultatoTextview.text.toString()
    }

    @Test fun timeFromAmountAndRate() {
        page = openCalculator("data_transfer") as FragmentDataTransfer
        val b = page.binding!!
        assertEquals(page.getString(R.string.amount_of_data), b.input1Textview.text.toString())
        // 100 MB is 800 megabits, and at 8 Mbps that takes 100 s.
        assertEquals("100", calculate(0, "100", 4, "8", 4, 1))         // 100 MB at 8 Mbps -> s
        assertEquals(View.VISIBLE, b.risultatiLayout.visibility)
        // With a result shown, another result unit recalculates at once.
        b.umisuraRisultatoSpinner.pick(2)
        // Picking another result unit while a result is shown recomputes without a press: 100 s
        // divided by 60 gives 1.666..., printed with all its BigDecimal digits.
        assertEquals("1.6666666666666666666666667", b.risultatoTextview.text.toString())
        assertNull(shownWarning())

        // A zero rate would mean dividing by zero. The warning names the rate field, capitalised,
        // followed by its value.
        calculate(0, "100", 4, "0", 4, 1)                               // no rate: refused
        assertEquals(page.getString(R.string.parametro_non_valido) + "\n" +
            page.getString(R.string.transfer_rate).replaceFirstChar { it.uppercase() } + " = 0", shownWarning())
    }

    @Test fun amountFromTimeAndRate() {
        page = openCalculator("data_transfer") as FragmentDataTransfer
        page.binding!!.calcolaSpinner.pick(1)
        assertEquals(page.getString(R.string.transfer_rate), page.binding!!.input1Textview.text.toString())
        // 1 MB/s for 3600 s is 3600 MB, which is 3.6 GB.
        assertEquals("3.6", calculate(1, "1", 5, "1", 3, 6))           // 1 MBps for 1 h -> GB
        assertNull(shownWarning())
        calculate(1, "", 5, "1", 3, 6)
        assertEquals(page.getString(R.string.inserisci_tutti_parametri), shownWarning())
    }

    @Test fun rateFromAmountAndTime() {
        page = openCalculator("data_transfer") as FragmentDataTransfer
        // 100 MB is 800 Mb, and spread over 100 s that is 8 Mbps.
        assertEquals("8", calculate(2, "100", 4, "100", 1, 4))         // 100 MB in 100 s -> Mbps
        assertNull(shownWarning())
        calculate(2, "100", 4, "0", 1, 4)                               // no time: refused
        assertEquals(page.getString(R.string.parametro_non_valido) + "\n" +
            page.getString(R.string.transfer_time).replaceFirstChar { it.uppercase() } + " = 0", shownWarning())
    }

    @Test fun chosenUnitsSurviveTheScreenBeingRecreated() {
        // The detail activity receives the catalogue entry with id data_transfer as an extra and
        // hosts that calculator's fragment in its container.
        val element = TabSections.sections.flatMap { it.elements }.first { it.id == "data_transfer" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java)
            .putExtra("BUNDLE_KEY_ELEMENT", element)
        val controller = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        // The fragment is looked up again each time because recreate() replaces the activity and
        // its fragment. An old reference would point at the discarded view.
        fun page() = controller.get().supportFragmentManager
            .findFragmentById(R.id.detail_fragment_container) as FragmentDataTransfer
        page = page()
        calculate(2, "3", 7, "2", 3, 7)                                 // 3 GiB in 2 h -> GBps
        controller.recreate()
        // Spinner positions are restored after a delay, so the looper is advanced 600 ms to let
        // that run before the checks.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        with(page().binding!!) {
            assertEquals(2, calcolaSpinner.selectedItemPosition)
            assertEquals(listOf(7, 3, 7), listOf(umisuraInput1Spinner.selectedItemPosition,
                umisuraInput2Spinner.selectedItemPosition, umisuraRisultatoSpinner.selectedItemPosition))
            // For the rate calculation the second input is labelled as a time, so the label came
            // back along with the mode.
            assertEquals(page().getString(R.string.transfer_time), input2Textview.text.toString())
        }
        // Recreated twice before the delayed restore runs: the restore of the gone view is skipped.
        controller.recreate()
        controller.recreate()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(2, page().binding!!.calcolaSpinner.selectedItemPosition)
    }

    /**
     * 1 GiB is 1,073,741,824 bytes against 10^9 bytes per second, giving 1.073741824 s. 1 TB is
     * 8×10^12 bits at 10^6 bit/s, giving 8,000,000 s.
     */
    @Test fun transferRulesUseBinaryDataPrefixesDecimalRatesAndCalendarUnits() {
        val one = BigDecimal.ONE
        // 1 GiB at 1 GBps: the data side is binary, the rate side decimal.
        assertEquals(0, BigDecimal("1.073741824").compareTo(CaseConverter.calculateTransferTime(
            DataPrefix.GIGA, DataPrefix.GIGA, PrefixBase.TYPE_1024, DataUnit.BYTE, DataUnit.BYTE,
            TimeUnitType.SECONDS, one, one)))
        // 1 TB at 1 Mbps: 8,000,000 s.
        assertEquals(0, BigDecimal(8_000_000).compareTo(CaseConverter.calculateTransferTime(
            DataPrefix.TERA, DataPrefix.MEGA, PrefixBase.TYPE_1000, DataUnit.BYTE, DataUnit.BIT,
            TimeUnitType.SECONDS, one, one)))
        // A month is 30 days, a year 365.
        val month = CaseConverter.calculateDataSize(DataPrefix.NESSUNO, DataPrefix.NESSUNO, PrefixBase.TYPE_1000,
            DataUnit.BYTE, DataUnit.BYTE, TimeUnitType.MONTHS, one, one)
        val year = CaseConverter.calculateDataSize(DataPrefix.NESSUNO, DataPrefix.NESSUNO, PrefixBase.TYPE_1000,
            DataUnit.BYTE, DataUnit.BYTE, TimeUnitType.YEARS, one, one)
        // At 1 B/s, a 30-day month is 30 × 86,400 = 2,592,000 bytes and a year is 365 × 86,400 =
        // 31,536,000.
        assertEquals(0, BigDecimal(2_592_000).compareTo(month))
        assertEquals(0, BigDecimal(31_536_000).compareTo(year))
        // 1 bit in 1 ms is 1000 bit/s; in bytes that is 125 B/s.
        assertEquals(0, BigDecimal(1000).compareTo(CaseConverter.calculateTransferRate(
            DataPrefix.NESSUNO, DataPrefix.NESSUNO, PrefixBase.TYPE_1000, DataUnit.BIT, DataUnit.BIT,
            TimeUnitType.MILLIS, one, one)))
        // The same 1000 bit/s expressed in bytes: 1000 / 8 = 125.
        assertEquals(0, BigDecimal(125).compareTo(CaseConverter.calculateTransferRate(
            DataPrefix.NESSUNO, DataPrefix.NESSUNO, PrefixBase.TYPE_1000, DataUnit.BIT, DataUnit.BYTE,
            TimeUnitType.MILLIS, one, one)))
        // Nothing can be moved at no speed, nor within no time.
        assertThrows(ParametroNonValidoException::class.java) {
            // A zero rate in a time calculation throws instead of dividing.
            CaseConverter.calculateTransferTime(DataPrefix.MEGA, DataPrefix.MEGA, PrefixBase.TYPE_1000,
                DataUnit.BYTE, DataUnit.BIT, TimeUnitType.SECONDS, one, BigDecimal.ZERO)
        }
        assertThrows(ParametroNonValidoException::class.java) {
            // A zero time in a rate calculation throws in the same way.
            CaseConverter.calculateTransferRate(DataPrefix.MEGA, DataPrefix.MEGA, PrefixBase.TYPE_1000,
                DataUnit.BYTE, DataUnit.BIT, TimeUnitType.HOURS, one, BigDecimal.ZERO)
        }
    }
}
