/*
 * Checks data-size conversion through the three-tab screen and directly on DataSizeConverter. On
 * the screen, each tab is reached by moving the pager, and a conversion is typed, picked and
 * pressed as a user would. Spinner positions are indices into each tab's unit list, and the
 * trailing comments name the units they pick. BigDecimal results are compared with compareTo, so
 * their scale does not matter.
 */
package it.Bratatix.calcoliinformatici.datanet

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.calc.color.DataPrefix
import app.calc.color.DataSizeConverter
import app.calc.color.DataUnit
import app.calc.color.PrefixBase
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentConversioneByte1000
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentConversioneByte1024
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentConversioneByteTutti
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabConversioneByte
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataSizeTest {
    private lateinit var tabs: FragmentTabConversioneByte

    /** The tab page of the data-size screen, as the user reaches it by swiping to [position]. */
    private inline fun <reified T : Fragment> tab(position: Int): View {
        // Moving the pager and idling lets the page's fragment be created. single() fails if the
        // tab holds no fragment of type T, or more than one.
        tabs.binding!!.pager.currentItem = position
        ShadowLooper.idleMainLooper()
        return tabs.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }

    /** Converts [value] from the unit at [from] to the one at [to] and gives the text shown. */
    private fun View.convert(value: String, from: Int, to: Int): String {
        findViewById<EditText>(R.id.input_edittext).type(value)
        findViewById<Spinner>(R.id.from_spinner).pick(from)
        findViewById<Spinner>(R.id.to_spinner).pick(to)
        findViewById<Button>(R.id.converti_button).press()
        return findViewById<TextView>(R.id.risultato_textview).text.toString()
    }

    @Test fun eachTabConvertsWithItsPrefixesAndRefusesANonNumber() {
        tabs = openCalculator("byte_conversion") as FragmentTabConversioneByte
        assertEquals(3, tabs.binding!!.tabLayout.tabCount)

        val binary = tab<FragmentConversioneByte1024>(0)
        // 1 MiB holds 1024 KiB, and 1 KiB is 8 kibibits because a byte has 8 bits.
        assertEquals("1024", binary.convert("1", 11, 10))           // MiB -> KiB
        assertEquals("8", binary.convert("1", 10, 1))               // KiB -> Kib
        assertNull(shownWarning())
        // A lone point is not a number. The warning quotes the input after the message, and the
        // result view is hidden.
        binary.convert(".", 11, 10)
        assertEquals(tabs.getString(R.string.parametro_non_valido) + " .", shownWarning())
        assertEquals(View.GONE, binary.findViewById<TextView>(R.id.risultato_textview).visibility)
        dismissWarning()

        val decimal = tab<FragmentConversioneByte1000>(1)
        assertEquals("1000", decimal.convert("1", 12, 11))          // GB -> MB
        assertEquals("0.125", decimal.convert("1", 1, 10))          // Kb -> KB
        decimal.convert("", 12, 11)
        assertEquals(tabs.getString(R.string.inserisci_tutti_parametri), shownWarning())
        dismissWarning()

        val all = tab<FragmentConversioneByteTutti>(2)
        // 1 GiB is 1,073,741,824 bytes, which at 10^6 bytes per MB gives 1073.741824.
        assertEquals("1073.741824", all.convert("1", 23, 20))       // GiB -> MB
        assertEquals("1", all.convert("1,024", 18, 19))            // 1.024 KB -> KiB (comma read as point)
        assertEquals("8", all.convert("1", 19, 2))                  // KiB -> Kib
    }

    @Test fun converterKeepsBytesExactAcrossPrefixesAndBases() {
        val c = DataSizeConverter()
        c.setValue(BigDecimal.ONE, DataUnit.BIT, DataPrefix.KILO, PrefixBase.TYPE_1000)
        // The converter holds its value in bytes: 1 kilobit on the decimal base is 1000 bits,
        // which is 125 bytes.
        assertEquals(0, BigDecimal(125).compareTo(c.value))
        c.setValue(BigDecimal.ONE, DataUnit.BYTE, DataPrefix.YOTTA, PrefixBase.TYPE_1024)
        assertEquals(0, BigDecimal(java.math.BigInteger.TWO.pow(80)).compareTo(c.value))
        assertEquals(0, BigDecimal.ONE.compareTo(c.convert(DataUnit.BYTE, DataPrefix.YOTTA, PrefixBase.TYPE_1024)))
        // 2^80 bytes divided by 10^21 bytes per ZB gives 1208.9258196146291747061760, written here
        // as 1.2089...E+3.
        assertEquals(0, BigDecimal("1.2089258196146291747061760E+3")
            .compareTo(c.convert(DataUnit.BYTE, DataPrefix.ZETTA, PrefixBase.TYPE_1000)))
        c.setValue(BigDecimal.ONE, DataUnit.BYTE, DataPrefix.NESSUNO, PrefixBase.TYPE_1024)
        // With no prefix the base makes no difference: one byte is 8 bits either way.
        assertEquals(0, BigDecimal(8).compareTo(c.convert(DataUnit.BIT, DataPrefix.NESSUNO, PrefixBase.TYPE_1000)))
    }
}
