/*
 * Drives the encoder and hash calculator pages through their own views. `page` opens a calculator
 * by its catalogue id and, for calculators with tabs, selects one tab and returns that tab's page.
 * `run` types the input, presses the button and reads the result only while it is visible. The
 * tests then check the outputs for Base64, URL encoding, MD5, SHA and CRC32, the warning on bad
 * input, the guide reached from the menu, and when an interstitial opens.
 */
package it.Bratatix.calcoliinformatici.encoders

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.consent.InterstitialManager
import app.format.InstanceProvider
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.warning
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentEncoderBase
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityGuida
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import it.lannono.firebaseutils.ActivityInternalInterstitial
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The encoder and hash calculators, opened from their catalogue entries, and the guide. */
@RunWith(RobolectricTestRunner::class)
class EncoderCalculatorsTest {

    /**
     * With no tab, the opened calculator must itself be an encoder page; with a tab, it must be a
     * tab host, or the cast throws.
     */
    private fun page(id: String, tab: Int? = null): FragmentEncoderBase {
        val opened = openCalculator(id)
        if (tab == null) return opened as FragmentEncoderBase
        val tabs = opened as GeneralFragmentTab
        tabs.binding!!.tabLayout.getTabAt(tab)!!.select()
        // The tab's fragment is only attached after the main looper runs, so `currentTabFragment`
        // is read after idling.
        shadowOf(Looper.getMainLooper()).idle()
        return tabs.currentTabFragment as FragmentEncoderBase
    }

    /** Types [input], presses the button and returns the result shown (null when hidden). */
    private fun run(page: FragmentEncoderBase, input: String): String? {
        val b = page.binding!!
        b.inputEdittext.setText(input)
        b.encodeButton.performClick()
        // Advancing the looper clock one second runs work the button posts, including delayed
        // tasks due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A hidden result gives null, which the tests use to tell refused or empty input from a
        // real result.
        return b.risultatoTextview.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    }

    @Test fun base64Encode() {
        // Tab 0 encodes.
        assertEquals("SGVsbG8sIG1vbmRvIQ==", run(page("base_64_encoder_decoder", 0), "Hello, mondo!"))
    }

    @Test fun base64Decode() {
        val page = page("base_64_encoder_decoder", 1)
        // On tab 1 the same button is relabelled to decode.
        assertEquals("Decode", page.binding!!.encodeButton.text.toString())
        assertEquals("Hello, mondo!", run(page, "SGVsbG8sIG1vbmRvIQ=="))
        // Not Base64: a warning, and the result goes away.
        assertNull(run(page, "@@@"))
        assertEquals(page.getString(R.string.impossibile_processare_la_stringa), warning())
    }

    @Test fun urlEncode() {
        // A space becomes %20 and + becomes %2B, and è becomes its two UTF-8 bytes, %C3%A8.
        assertEquals("a%20b%2Bc%26%C3%A8", run(page("url_encoder_decoder", 0), "a b+c&è"))
    }

    @Test fun urlDecode() {
        val page = page("url_encoder_decoder", 1)
        // Both %20 and a bare + decode to a space.
        assertEquals("a b c&è", run(page, "a%20b+c%26%C3%A8"))
        // "%zz" is not a valid escape, so decoding fails.
        assertNull(run(page, "100%zz"))
        assertEquals(page.getString(R.string.impossibile_processare_la_stringa), warning())
    }

    @Test fun md5() {
        val page = page("md5_hash_generator")
        // The result is "Hex", two spaces and the hex digest, a blank line, then "Base64", two
        // spaces and the same digest in Base64, ending with a newline.
        assertEquals("Hex  900150983cd24fb0d6963f7d28e17f72\n\nBase64  kAFQmDzST7DWlj99KOF/cg==\n", run(page, "abc"))
        // An empty input hides the result and warns of nothing.
        assertNull(run(page, "   "))
        assertNull(warning())
    }

    @Test fun shaWithItsAlgorithmChoice() {
        val page = page("sha_hash_generator")
        val spinner = page.binding!!.spinnerAlgoritmo
        assertEquals(View.VISIBLE, page.binding!!.layoutAlgoritmo.visibility)
        assertEquals(listOf("SHA-1", "SHA-224", "SHA-256", "SHA-384", "SHA-512"),
            (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Position 2 in the list above is SHA-256.
        spinner.setSelection(2)
        assertEquals("Hex  ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad\n\n" +
            "Base64  ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=\n", run(page, "abc"))
        spinner.setSelection(0)
        // Position 0 is SHA-1, and only the start of the hex line is checked.
        assertTrue(run(page, "abc")!!.startsWith("Hex  a9993e364706816aba3e25717850c26c9cd0d89d\n"))
    }

    @Test fun crc32() {
        // The CRC32 is shown as eight uppercase hex digits, with no labels.
        assertEquals("352441C2", run(page("crc_hash_generator"), "abc"))
    }

    @Test fun guideOpensFromTheCalculatorMenu() {
        val page = page("sha_hash_generator")
        // The guide is opened by intent, and the test builds the guide activity from that same
        // intent.
        shadowOf(page.requireActivity()).clickMenuItem(R.id.guida)
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ActivityGuida::class.java.name, intent.component!!.className)
        val guide = Robolectric.buildActivity(ActivityGuida::class.java, intent).setup().get()
        val binding = guide.activityGuidaUtils.binding
        // The title is read from the support action bar when there is one, and from the binding's
        // toolbar otherwise.
        assertEquals(page.getString(R.string.sha_hash_generator), guide.supportActionBar?.title ?: binding.toolbar.title)
        assertEquals(guide.getString(R.string.guida_sha), binding.descrizioneTextView.text.toString())
        // There are five parameter rows, one per SHA algorithm, so row 2 matches spinner position
        // 2.
        assertEquals(5, binding.parametriLayout.childCount)
        val sha256 = binding.parametriLayout.getChildAt(2)
        assertEquals("SHA-256", sha256.findViewById<TextView>(R.id.nome_parametro_textview).text.toString())
        assertEquals(guide.getString(R.string.guida_sha_256),
            sha256.findViewById<TextView>(R.id.descrizione_parametro_textview).text.toString())
    }

    @Test fun interstitialAfterACalculation() {
        // Process-wide singletons: start them afresh with this test's application.
        InstanceProvider.instance = null
        InterstitialManager.instance = null
        val page = page("crc_hash_generator")
        val activity = page.requireActivity()
        // Opening the page creates the manager again, so it is non-null here.
        val manager = InterstitialManager.instance!!
        run(page, "abc")
        // The first calculation only stamps the time; once the interval is over, with no ad loaded
        // after three failed loads, the app's own interstitial opens.
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(prefs.getLong("ultimo_interstitial", 0L) > 0L)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Moving the stamp five minutes back puts the last interstitial earlier than the interval
        // this test expects to have passed.
        prefs.edit().putLong("ultimo_interstitial", System.currentTimeMillis() - 300_000L).commit()
        manager.failedAttempts = 3
        run(page, "abc")
        assertEquals(ActivityInternalInterstitial::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // Resetting the attempts and the provider keeps this state from reaching other tests.
        manager.failedAttempts = 0
        InstanceProvider.instance = null
    }
}
