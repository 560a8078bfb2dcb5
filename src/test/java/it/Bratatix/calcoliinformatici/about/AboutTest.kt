/*
 * Opens the main screen under Robolectric, follows its menu to the about pages and the FAQ, and
 * checks what they show and the intents their buttons start. Each started activity is read from
 * the shadow of the screen that started it, then built by hand from that intent. The helpers idle
 * the main looper after each step, so posted work has run before anything is asserted.
 */
package it.Bratatix.calcoliinformatici.about

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import faq.MailSpan
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityDetail
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityFaq
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentAbout
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentCrediti
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentTabAbout
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentTraduzioni
import it.lannono.androidutils.ui.view.TopAboutView
import it.lannono.translatortool.activity.ActivityTranslatorMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The about pages and the FAQ, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private fun idle() = ShadowLooper.idleMainLooper()

    private fun main(): ActivityMain {
        // commit() writes before returning, so the flag is already false when the main screen is
        // created and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("mostra_changelog_all_avvio", false).commit()
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get().also { idle() }
    }

    /**
     * Unlike a visibility filter, this keeps every TextView's text, blank ones too, in child
     * order; table rows are compared as whole lists.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Moves the pager without animation, idles so the pager creates that page's fragment, then
     * returns the first child fragment of type T; first() throws when none is there.
     */
    private inline fun <reified T : Fragment> page(tab: FragmentTabAbout, index: Int): T {
        tab.requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(index, false)
        idle()
        return tab.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test fun aboutCreditsAndTranslationsPagesShowTheirContent() {
        val main = main()
        main.onOptionsItemSelected(RoboMenuItem(R.id.info))
        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup().get()
        idle()
        val tab = detail.supportFragmentManager.findFragmentById(R.id.detail_fragment_container) as FragmentTabAbout
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The three tab titles are read in order from the tab layout.
        assertEquals(listOf("About", "Credits", "Translations"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val about = page<FragmentAbout>(tab, 0).requireView()
        val top = about.findViewById<TopAboutView>(R.id.topAboutView)
        // The title line must begin with the app name, a space and the free label.
        assertTrue(top.appTextView.text.startsWith(detail.getString(R.string.app_name) + " " + detail.getString(R.string.free)))
        assertTrue(about.findViewById<TextView>(R.id.textLicenza).text.toString() == "Privacy Policy")
        // Seven taps on the logo open the hidden translator tool.
        repeat(7) { top.logoImageView.performClick() }
        assertEquals(ActivityTranslatorMain::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // Share: a chooser with a text naming the app's store page.
        about.findViewById<View>(R.id.pulsanteCondividi).performClick()
        // nextStartedActivity takes one started intent off the queue at each call, so the checks
        // must follow the order in which the intents were started.
        val share = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real send intent in EXTRA_INTENT; its text must contain the
        // package name.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(detail.packageName))

        // Rate: the dialog's button opens the app's store page.
        about.findViewById<View>(R.id.pulsante1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button's intent runs once the looper is idled; its data must end with the
        // store query for this package.
        assertTrue(shadowOf(detail).nextStartedActivity.dataString!!.endsWith("details?id=" + detail.packageName))
        // Update check asked for by the user: the stand-in store has no update; the button comes back.
        about.findViewById<View>(R.id.pulsanteAggiornamento).performClick()
        idle()
        // A check the user asks for is not silent, so when no update is found a toast says so.
        assertEquals(detail.getString(R.string.nessun_aggiornamento_disponibile), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.pulsanteAggiornamento).visibility)
        // Besides the button, the progress bar must be hidden again once the answer arrives.
        assertEquals(View.GONE, about.findViewById<View>(R.id.progressBar).visibility)

        val credits = page<FragmentCrediti>(tab, 1).requireView()
        // The credits page must list an entry starting with "Commons Net".
        assertTrue(texts(credits).any { it.startsWith("Commons Net") })

        val translations = page<FragmentTraduzioni>(tab, 2).requireView()
        val table = translations.findViewById<TableLayout>(R.id.layout_traduzioni)
        // Each table row becomes its list of texts: the language first, then the translator names.
        val rows = (0 until table.childCount).map { texts(table.getChildAt(it) as TableRow) }
        assertTrue(rows.contains(listOf("French", "Paolo Verdi")))
        assertTrue(rows.contains(listOf("Turkish", "Emre Kaya, NightOwl")))
    }

    @Test fun faqOpensFromTheMenuAndShowsItsQuestions() {
        val main = main()
        main.onOptionsItemSelected(RoboMenuItem(R.id.faq))
        val intent = shadowOf(main).nextStartedActivity
        // The FAQ menu item must start ActivityFaq, which is then built from that intent.
        assertEquals(ActivityFaq::class.java.name, intent.component!!.className)
        val faq = Robolectric.buildActivity(ActivityFaq::class.java, intent).setup().get()
        idle()
        // findList returns the first ListView found depth-first; the !! fails the test when there
        // is none.
        val list = findList(faq.window.decorView)!!
        // Every row is built straight from the adapter, so rows beyond the visible ones are
        // included too.
        val questions = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }.flatMap { texts(it) }
        assertTrue(questions.contains("How can I make the purchase?"))
        assertTrue(questions.contains("How do I translate the application into another language?"))
        // Contact by e-mail: the address in the translation answer writes to the maker.
        val answer = list.adapter.getView(list.adapter.count - 1, null, list).findViewById<TextView>(R.id.risposta_textview)
        (answer.text as Spanned).getSpans(0, answer.text.length, MailSpan::class.java).single().onClick(answer)
        // Clicking the mail span in the last answer must start a SENDTO intent holding exactly one
        // address in EXTRA_EMAIL.
        val mail = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("info@appstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /**
     * Depth-first search that returns the first ListView under view, or null when the tree has
     * none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
