/*
 * Opens each reference table under Robolectric and reads its list the way a user sees it, checking
 * row contents, tab titles and how the toolbar search filters rows. rows finds the page's ListView
 * and has its adapter build every row, then reduces each row to the non-blank texts of its visible
 * TextViews, so rows removed by a search are simply absent. Tabbed tables are reached through
 * GeneralFragmentTab, and tab pages are looked up by the tag the pager gives each fragment.
 */
package it.Bratatix.calcoliinformatici.resources

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The reference tables as a user sees them: open the entry, read rows, search from the menu. */
@RunWith(RobolectricTestRunner::class)
class ReferenceTablesTest {

    /**
     * Skips any subtree that isn't VISIBLE, so a row's hidden fields add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This listOf takes only a View, so calls with other arguments still reach Kotlin's standard
     * listOf. It searches depth first: a branch with no ListView throws, runCatching turns that
     * into null, and the search moves to the next child; if no child has one, firstNotNullOf
     * throws as well.
     */
    private fun listOf(view: View): ListView = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { listOf(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /** The texts of every row the page's list shows now, as the list draws them. */
    private fun rows(page: Fragment): List<List<String>> {
        val list = listOf(page.requireView())
        // getView with a null convertView builds every row fresh, so off-screen rows are read too
        // and the result has the adapter's full count.
        return (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
    }

    private fun tabTitles(host: GeneralFragmentTab): List<String> =
        host.binding!!.tabLayout.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun tab(id: String, index: Int): Fragment {
        val host = openCalculator(id) as GeneralFragmentTab
        // Switching without smooth scrolling, then idling, lets the pager create the fragment for
        // that position before it is looked up.
        host.binding!!.pager.setCurrentItem(index, false)
        ShadowLooper.idleMainLooper()
        // FragmentStateAdapter tags each fragment with f followed by its position, and the !!
        // fails if that page was not created.
        return host.childFragmentManager.findFragmentByTag("f$index")!!
    }

    /** Opens the toolbar search of the page and types [query]. */
    private fun search(page: Fragment, query: String) {
        // The search item is on the activity's action bar, not in the fragment's view.
        val toolbar = page.requireActivity().findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        val item = toolbar.menu.findItem(R.id.cerca_nella_pagina)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
        // setQuery with submit false only changes the text, and idling lets the filter apply
        // before rows are read.
        ShadowLooper.idleMainLooper()
    }

    @Test fun asciiTable() {
        val page = openCalculator("caratteri_ascii")
        val description = page.requireView().findViewById<TextView>(R.id.descrizione_tabella_textview)
        val all = rows(page)
        // Row 65 holds A in decimal, octal, hex, binary, Unicode and HTML forms.
        assertEquals(256, all.size)
        assertTrue(all[65].toString(), all[65].containsAll(listOf("A", "65", "101", "41", "01000001", "U+0041", "&#65;")))
        search(page, "euro")
        assertEquals(listOf("\u20AC"), rows(page).map { it[0] })
        // While a query is typed the table's description is hidden
        assertEquals(View.GONE, description.visibility)
        search(page, "")
        // An empty query brings back all 256 rows.
        assertEquals(256, rows(page).size)
        assertEquals(View.VISIBLE, description.visibility)
    }

    @Test fun htmlEntities() {
        val page = openCalculator("caratteri_speciali_html")
        val all = rows(page)
        assertEquals(listOf("Special characters"), all[0])
        assertTrue(all.contains(listOf("&", "&#38;", "&amp;", "Ampersand")))
        // Case is ignored: the capital letter comes too, and no section heading
        search(page, "&alpha;")
        // take(3) leaves out the description column.
        assertEquals(listOf(listOf("Α", "&#913;", "&Alpha;"), listOf("α", "&#945;", "&alpha;")), rows(page).map { it.take(3) })
    }

    @Test fun characterEncodings() {
        val page = openCalculator("codifiche_caratteri")
        assertEquals("UTF-8", rows(page)[0][0])
        search(page, "cp1250")
        assertEquals("windows-1250 (Cp1250)", rows(page).single()[0])
    }

    @Test fun unixCommandsBySection() {
        val host = openCalculator("comandi_unix") as GeneralFragmentTab
        assertEquals("Files and folders", tabTitles(host)[0])
        val first = tab("comandi_unix", 0)
        // trim makes the check ignore whitespace around the row texts.
        assertEquals(listOf("ls", "List the contents of the current folder"), rows(first)[0].map { it.trim() })
    }

    @Test fun countryCodes() {
        val page = openCalculator("codici_paesi")
        val all = rows(page)
        assertEquals(listOf("Country", "Alpha-2", "Alpha-3", "Numeric"), all[0])
        assertTrue(all.contains(listOf("Italy", "IT", "ITA", "380")))
        search(page, "380")
        // The numeric query matches only Italy's row, and the header row is filtered out too.
        assertEquals(listOf(listOf("Italy", "IT", "ITA", "380")), rows(page))
    }

    @Test fun languageCodesPerStandard() {
        val host = openCalculator("codici_lingue") as GeneralFragmentTab
        assertEquals(listOf("ISO 639-1", "ISO 639-2/T", "ISO 639-2/B"), tabTitles(host))
        // Tag f0 is the first tab, found without moving the pager.
        val twoLetter = host.childFragmentManager.findFragmentByTag("f0")!!
        assertEquals(listOf("Language", "Native name", "Code"), rows(twoLetter)[0])
        search(twoLetter, "deutsch")
        assertEquals(listOf(listOf("German", "Deutsch", "de")), rows(twoLetter))
        // German's three-letter code differs between the T list (tab 1) and the B list (tab 2).
        assertEquals("deu", rows(tab("codici_lingue", 1)).first { it[0] == "German" }[2])
        assertEquals("ger", rows(tab("codici_lingue", 2)).first { it[0] == "German" }[2])
    }

    @Test fun materialColoursByPalette() {
        val host = openCalculator("colori_material") as GeneralFragmentTab
        assertEquals(21, tabTitles(host).size)
        assertEquals("Red", tabTitles(host)[0])
        // Row 5 of the Red palette is shade 500.
        assertEquals(listOf("500", "#F44336"), rows(tab("colori_material", 0))[5])
    }

    @Test fun logicGatesWithTruthTables() {
        val all = rows(openCalculator("porte_logiche"))
        // Each gate is one row, flattened into its name, its column headers and then its truth
        // table row by row.
        assertEquals(7, all.size)
        // AND: header, then A B -> out for 00, 01, 10, 11
        assertEquals(listOf("AND", "A", "B", "A AND B", "0", "0", "0", "0", "1", "0", "1", "0", "0", "1", "1", "1"), all[0])
        assertEquals(listOf("NOT", "A", "NOT A", "0", "1", "1", "0"), all.last())
    }
}
