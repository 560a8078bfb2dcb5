/*
 * Robolectric tests of the text tool pages as a user runs them: open the entry with
 * openCalculator, type into input_edittext, press calcola_button, then read either the visible
 * result or the message of a warning dialog that appeared. Two-way conversions are tab containers
 * whose tab 0 encodes and tab 1 decodes, reached through the container's pager. The expected texts
 * are the English strings, including the two warnings shared by all tools. Some pages have
 * options, radio buttons or checkboxes, set before a run, and find and replace also reports a
 * count in a toast.
 */
package it.Bratatix.calcoliinformatici.strings

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The text tools as a user runs them: open the entry, type, press, read the result or the warning. */
@RunWith(RobolectricTestRunner::class)
class TextToolsTest {

    /** Opens a tab container entry and returns the page of tab [index]. */
    private fun tab(id: String, index: Int): Fragment {
        val host = openCalculator(id) as GeneralFragmentTab
        // Jumps without smooth scrolling; the idle lets the pager create the page before it is
        // looked up.
        host.binding!!.pager.setCurrentItem(index, false)
        ShadowLooper.idleMainLooper()
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its pages when
        // item ids are the default positions.
        return host.childFragmentManager.findFragmentByTag("f$index")!!
    }

    /** Types [input] into the page's text box, presses its button and returns the shown result, or the warning's text. */
    private fun run(page: Fragment, input: String): String {
        val root = page.requireView()
        root.findViewById<EditText>(R.id.input_edittext).setText(input)
        // Remembered so that a dialog left over from an earlier run is not read as a new warning.
        val before = ShadowDialog.getLatestDialog()
        root.findViewById<View>(R.id.calcola_button).performClick()
        ShadowLooper.idleMainLooper()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        // Compared by identity: only a dialog that is new and still showing counts as this run's
        // warning.
        if (dialog != null && dialog !== before && dialog.isShowing) {
            // Dismissed so the next run on the same page starts with no dialog showing.
            dialog.dismiss()
            return "warning: " + dialog.findViewById<TextView>(android.R.id.message).text
        }
        val result = root.findViewById<TextView>(R.id.risultato_textview)
        // The result must be visible, so an empty outcome cannot pass by reading a hidden view.
        assertEquals(View.VISIBLE, result.visibility)
        return result.text.toString()
    }

    private val missing = "warning: Enter all the parameters"
    private val unprocessable = "warning: Unable to process the string"

    @Test fun stringToHexAndBack() {
        val toHex = tab("conversione_stringa_esadecimale", 0)
        // è is U+00E8, written E8 like the ASCII letters: one group per character.
        assertEquals("48 69 20 E8", run(toHex, "Hi è"))
        assertEquals(missing, run(toHex, ""))
        val back = tab("conversione_stringa_esadecimale", 1)
        // Lowercase hex digits are accepted.
        assertEquals("Hi è", run(back, "48 69 20 e8"))
        assertEquals(unprocessable, run(back, "48 6G"))
    }

    @Test fun stringToBinaryAndBack() {
        val toBinary = tab("conversione_stringa_binario", 0)
        // A = 65 = 1000001 in binary, padded to eight digits.
        assertEquals("01000001 01100010", run(toBinary, "Ab"))
        assertEquals(missing, run(toBinary, ""))
        val back = tab("conversione_stringa_binario", 1)
        // Unpadded groups and runs of spaces are accepted.
        assertEquals("Ab", run(back, "1000001  1100010"))
        // 2 is no binary digit.
        assertEquals(unprocessable, run(back, "01000002"))
    }

    @Test fun stringToAsciiAndBack() {
        val toAscii = tab("conversione_stringa_ascii", 0)
        assertEquals("65 32 122", run(toAscii, "A z"))
        assertEquals(missing, run(toAscii, ""))
        val back = tab("conversione_stringa_ascii", 1)
        assertEquals("A z", run(back, "65 32 122"))
        assertEquals(unprocessable, run(back, "65 x"))
    }

    @Test fun countsCharactersWordsAndLines() {
        val page = openCalculator("conteggio_caratteri_parole_righe")
        // Characters include spaces and line breaks: 7 + 1 + 5 + 2 + 6 = 21. The CRLF still counts
        // as one break, giving three lines.
        assertEquals("Characters: 21\nWords: 4\nLines: 3", run(page, "one two\nthree\r\n  four"))
        // Empty text is no error: no characters or words, one line
        assertEquals("Characters: 0\nWords: 0\nLines: 1", run(page, ""))
        // Spaces count as characters but form no word.
        assertEquals("Characters: 3\nWords: 0\nLines: 1", run(page, "   "))
    }

    @Test fun reversesText() {
        val page = openCalculator("inversione_testo")
        // Reversed by code point: the emoji's two surrogates stay in order.
        assertEquals("cba \uD83D\uDE00", run(page, "\uD83D\uDE00 abc"))
        assertEquals(missing, run(page, ""))
    }

    @Test fun changesCase() {
        val page = openCalculator("uppercase_lowercase")
        val root = page.requireView()
        assertEquals("HELLO WORLD", run(page, "hello World"))
        // The radio choice is read on each press, so the next run uses lower case.
        root.findViewById<RadioButton>(R.id.lowercase_radio).isChecked = true
        assertEquals("hello world", run(page, "hello World"))
        assertEquals(missing, run(page, ""))
        root.findViewById<RadioButton>(R.id.propercase_radio).isChecked = true
        // Proper case also lowers the rest of each word.
        assertEquals("Hello World", run(page, "hELLO wORLD"))
    }

    @Test fun removesSpacesAndLineBreaks() {
        val page = openCalculator("rimozione_da_stringa")
        val root = page.requireView()
        // By default spaces go and line breaks stay.
        assertEquals("ab\ncd", run(page, "a b\nc d"))
        root.findViewById<CheckBox>(R.id.acapo_checkbox).isChecked = true
        // With line breaks ticked, both characters of a CRLF go.
        assertEquals("abcd", run(page, "a b\r\nc d"))
        // Only spaces: nothing left once they are gone
        assertEquals(missing, run(page, "   "))
        root.findViewById<CheckBox>(R.id.spazio_checkbox).isChecked = false
        // Spaces unticked, line breaks still ticked: the lone \r goes and the spaces stay.
        assertEquals("a bc d", run(page, "a b\rc d"))
    }

    @Test fun removesAccents() {
        val page = openCalculator("pulizia_caratteri_accentati")
        // Letters lose only their marks: É becomes E, ï becomes i.
        assertEquals("perche citta Ecole naive", run(page, "perché città École naïve"))
        assertEquals(missing, run(page, ""))
    }

    @Test fun findsAndReplacesWithTheCount() {
        val page = openCalculator("sostituzione")
        val root = page.requireView()
        root.findViewById<EditText>(R.id.trova_edittext).setText("cat")
        root.findViewById<EditText>(R.id.sostituisci_con_edittext).setText("dog")
        // Matching is case-sensitive, so "Cat" is left alone.
        assertEquals("dog, dog and Cat", run(page, "cat, cat and Cat"))
        // The count is reported in a toast, not in the result.
        assertEquals("Occurrences found: 2", ShadowToast.getTextOfLatestToast())
        assertEquals(missing, run(page, ""))
    }

    @Test fun replacementCountsTheReplacedMatchesAndKeepsTextForAnEmptySearch() {
        val page = openCalculator("sostituzione")
        val root = page.requireView()
        root.findViewById<EditText>(R.id.trova_edittext).setText("aa")
        root.findViewById<EditText>(R.id.sostituisci_con_edittext).setText("b")
        // Matches are taken left to right without overlap: "aa" matches at the start, the last "a"
        // stays, giving "ba" and a count of 1, not 2.
        assertEquals("ba", run(page, "aaa"))
        assertEquals("Occurrences found: 1", ShadowToast.getTextOfLatestToast())
        root.findViewById<EditText>(R.id.trova_edittext).setText("")
        // An empty search replaces nothing and leaves the text as typed.
        assertEquals("abc", run(page, "abc"))
        assertEquals("Occurrences found: 0", ShadowToast.getTextOfLatestToast())
    }
}
