/*
 * Exercises the PoE calculator screen. A cable type fills the gauge field, the user types voltage,
 * length, power and device count with their units, and pressing the button either fills the
 * results table or shows a warning naming the refused field and value. The expected texts show at
 * most three decimals and depend on each other, so changing one formula shifts several of them.
 */
package it.Bratatix.calcoliinformatici.datanet

import android.view.View
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentPoeCalculations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoeTest {
    @Test fun poeScreenGivesTheVoltageDropAndPowersAndRefusesNoCable() {
        val page = openCalculator("poe_calculator") as FragmentPoeCalculations
        val b = page.binding!!
        assertEquals("24", b.dimensioneEdittext.text.toString())      // Cat. 5e preset
        b.tensioneEdittext.type("48")
        b.lunghezzaEdittext.type("50")                                 // metres
        b.potenzaEdittext.type("15")                                   // watts
        b.calcolaButton.press()
        assertNull(shownWarning())
        assertEquals(View.VISIBLE, b.risultatiTablelayout.visibility)
        // 15 W at 48 V is 0.3125 A, shown as 0.312. The 2.632 V drop is about 5.5% of 48. End
        // voltage is 48 − 2.632, required supply is 48 + 2.632, loss is about 0.3125 × 2.632 ≈
        // 0.822 W, and delivered power is 15 − 0.822.
        assertEquals("2.632 V (5.5%)", b.risCadutaTextview.text.toString())
        assertEquals("45.368 V", b.risTensioneFineTextview.text.toString())
        assertEquals("50.632 V", b.risAlimentazioneRichiestaTextview.text.toString())
        assertEquals("0.312 A", b.risCorrenteTotaleTextview.text.toString())
        assertEquals("15 W", b.risPotenzaTotaleTextview.text.toString())
        assertEquals("0.822 W", b.risPerditaTotaleTextview.text.toString())
        assertEquals("14.178 W", b.risPotenzaErogataTotaleTextview.text.toString())

        // A zero length is refused, and the value is echoed as a decimal, 0.0.
        b.lunghezzaEdittext.type("0")
        b.calcolaButton.press()
        assertEquals(page.getString(R.string.parametro_non_valido) + "\n" +
            page.getString(R.string.lunghezza_cavo).replaceFirstChar { it.uppercase() } + " = 0.0", shownWarning())
    }

    @Test fun cableTypePairsCurrentFeetAndDevicesFollowTheirRules() {
        val page = openCalculator("poe_calculator") as FragmentPoeCalculations
        val b = page.binding!!
        // Each cable type sets its gauge; only the custom entry lets the user type one.
        for ((position, awg) in listOf(1 to "23", 2 to "23", 3 to "22", 4 to "22", 0 to "24")) {
            b.tipocavoSpinner.pick(position)
            assertEquals(awg, b.dimensioneEdittext.text.toString())
            assertFalse(b.dimensioneEdittext.isEnabled)
        }
        b.tipocavoSpinner.pick(1)                                      // Cat. 6: AWG 23
        b.coppieSpinner.pick(1)                                        // 2 pairs share the current
        b.tensioneEdittext.type("48")
        b.potenzaEdittext.type("350")
        b.umisuraPotenzaSpinner.pick(1)                                // mA per device
        b.lunghezzaEdittext.type("100")
        b.umisuraLunghezzaSpinner.pick(1)                              // feet
        b.dispositiviEdittext.type("2")
        b.calcolaButton.press()
        assertNull(shownWarning())
        // 350 mA for each of 2 devices makes 0.7 A in total. Each device draws 48 × 0.35 = 16.8 W,
        // loses about 0.35 × 1.425 ≈ 0.499 W and receives 16.8 − 0.499 = 16.301 W. The 1.425 V
        // drop is about 3% of 48.
        assertEquals("1.425 V (3%)", b.risCadutaTextview.text.toString())
        assertEquals("0.7 A", b.risCorrenteTotaleTextview.text.toString())
        assertEquals("16.8 W", b.risPotenzaDispositivoTextview.text.toString())
        assertEquals("0.499 W", b.risPerditaDispositivoTextview.text.toString())
        assertEquals("16.301 W", b.risPotenzaErogataDispositivoTextview.text.toString())

        // Over 328 ft is refused, in feet whatever the unit typed.
        b.lunghezzaEdittext.type("329")
        b.calcolaButton.press()
        assertTrue(shownWarning()!!.endsWith(" = 329.0"))
        dismissWarning()
        // Setting the length back to a valid 100 leaves only the gauge at fault in the next step.
        b.lunghezzaEdittext.type("100")

        // A custom gauge outside the table (22..26) is refused.
        b.tipocavoSpinner.pick(5)
        assertTrue(b.dimensioneEdittext.isEnabled)
        b.dimensioneEdittext.type("27")
        b.calcolaButton.press()
        assertEquals(page.getString(R.string.parametro_non_valido) + "\n" +
            page.getString(R.string.dimensione_cavo).replaceFirstChar { it.uppercase() } + " = 27", shownWarning())
        dismissWarning()
        // Once the gauge is valid again, a device count of 0 is refused and the results table is
        // hidden.
        b.dimensioneEdittext.type("24")
        b.dispositiviEdittext.type("0")
        b.calcolaButton.press()
        assertTrue(shownWarning()!!.endsWith(" = 0"))
        assertEquals(View.GONE, b.risultatiTablelayout.visibility)
    }
}
