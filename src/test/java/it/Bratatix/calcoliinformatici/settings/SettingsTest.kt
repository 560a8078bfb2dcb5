/*
 * Drives the settings screen through Robolectric the way a user would: each test opens the main
 * activity, follows its settings menu item to ActivityImpostazioni, then clicks preference rows
 * found by their visible title and answers the list or confirm dialogs they open. Results are
 * checked in the default shared preferences, in intents the activities record instead of
 * launching, and in screens built afterwards, such as the two's complement calculator and the main
 * tabs. Every click is followed by idle() so that work posted to the main looper, and any dialog
 * it shows, settles before the next step. The default locale is saved per test instance and put
 * back after each test, because the language test changes it.
 */
package it.Bratatix.calcoliinformatici.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.widgets.Preference
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDecimalToTwosComplement
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The settings screen, opened from the main screen's menu, and what each row changes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Getters, so each use reads the application of the running test and its default preferences
     * rather than objects captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * JUnit builds a new instance for every test method, so this holds the locale in force before
     * that test ran.
     */
    private val defaultLocale = Locale.getDefault()

    /**
     * The language test leaves Locale.getDefault set to French; without this, later tests in the
     * same JVM would format numbers and look up titles with French rules.
     */
    @After fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Runs every task already queued on the main looper, including dialogs and fragment work
     * posted by the click just made.
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    private fun main(): ActivityMain {
        // setup() takes the activity through create, start, resume and visible; the idle then lets
        // posted startup work run, such as the changelog dialog that the startup test expects to
        // find.
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get().also { idle() }
    }

    /** Opens the settings as a user does: the main screen's menu item. */
    private fun openSettings(): ActivityImpostazioni {
        val main = main()
        // A RoboMenuItem carries only the id, which is enough for the activity's menu handler; the
        // activity it starts is recorded by the shadow, not launched.
        main.onOptionsItemSelected(RoboMenuItem(R.id.impostazioni))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityImpostazioni::class.java.name, intent.component!!.className)
        // Built from the recorded intent, so whatever the main screen put in it reaches the
        // settings activity as it would on a device.
        return Robolectric.buildActivity(ActivityImpostazioni::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Depth-first walk collecting every Preference widget in the view tree; a Preference matches
     * the first branch, so its own children are not searched.
     */
    private fun rows(view: View): List<Preference> = when (view) {
        is Preference -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches the title against the string in the activity's current locale, so after the switch
     * to French the lookup still finds the row; first throws, failing the test, if no row has that
     * title.
     */
    private fun row(activity: Activity, title: Int): Preference =
        rows(activity.window.decorView).first { it.getTitleTextView().text == activity.getString(title) }

    /**
     * The latest dialog shown anywhere in the process; the cast fails if that dialog is not an
     * AndroidX AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun choose(label: String) {
        val list = dialog().listView
        // Compares each adapter item's toString with the label, e.g. "French" or "1_234_567,89";
        // first throws if none matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        // A freshly built item view is passed so the list's click listener runs just as for a tap
        // on that row.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    private fun ok() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test fun languageChangesTheScreensLocaleAndText() {
        val settings = openSettings()
        row(settings, R.string.lingua).performClick()
        idle()
        choose("French")
        // The choice is kept as a language code, not the displayed name.
        assertEquals("fr", prefs.getString("language", null))
        // The app starts again (the stand-in store has nothing to download)...
        val restart = shadowOf(settings).nextStartedActivity
        assertTrue(settings.isFinishing)
        // CLEAR_TASK in the restart intent means the existing screens are dropped and the app
        // starts again from a new task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // ...and every screen is now in French.
        val again = Robolectric.buildActivity(ActivityImpostazioni::class.java).setup().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals("French", row(again, R.string.lingua).summaryTextView.text.toString())

        // The automatic number format follows the language: French writes a decimal comma.
        prefs.edit().putBoolean("usa_notazione_scientifica", true).commit()
        row(again, R.string.formato_numerico).performClick()
        idle()
        choose(again.getString(R.string.automatico))
        assertEquals("", prefs.getString("number_format", null))
        // With the automatic format the separators follow French rules: 2^32 = 4294967296 becomes
        // 4,294967e9, a decimal comma and six digits after it.
        assertEquals("4,294967e9", countOf32Bits())
    }

    @Test fun numberFormatAndScientificNotationChangeCalculatorResults() {
        val settings = openSettings()
        row(settings, R.string.formato_numerico).performClick()
        idle()
        choose("1_234_567,89")
        // The label's comma and underscore are stored in that order, decimal separator first,
        // grouping separator second.
        assertEquals(",_", prefs.getString("number_format", null))
        // A click on the switch row flips it; the default false becomes true.
        row(settings, R.string.usa_notazione_scientifica).performClick()
        idle()
        assertTrue(prefs.getBoolean("usa_notazione_scientifica", false))

        // 1234 characters are enough to need a grouping separator, so the count must appear as
        // 1_234 with the chosen underscore.
        val count = openCalculator("conteggio_caratteri_parole_righe").requireView()
        count.findViewById<EditText>(R.id.input_edittext).setText("x".repeat(1234))
        count.findViewById<Button>(R.id.calcola_button).performClick()
        idle()
        // contains, not equals, because the result text also holds the word and line counts.
        assertTrue(count.findViewById<TextView>(R.id.risultato_textview).text.contains("1_234"))

        // 2^32 values: over a million, so written in scientific notation with the chosen comma.
        assertEquals("4,294967e9", countOf32Bits())
    }

    /** How many values 32 bits hold, as the two's complement calculator shows it. */
    private fun countOf32Bits(): String {
        // Opens the tab container entry and idles so its pages are created before they are
        // searched.
        val tab = openCalculator("rappresentazione_num_negativi_2com")
        idle()
        // The page is picked by type among the child fragments rather than by tab position;
        // first() fails if it has not been created.
        val page = tab.childFragmentManager.fragments.filterIsInstance<FragmentDecimalToTwosComplement>().first().requireView()
        page.findViewById<EditText>(R.id.decimale_edittext).setText("5")
        page.findViewById<EditText>(R.id.bits_edittext).setText("32")
        page.findViewById<Button>(R.id.calcola_button).performClick()
        idle()
        return page.findViewById<TextView>(R.id.risultato_tot_in_range_textview).text.toString()
    }

    @Test fun startupSwitchesAndSortingChangeTheMainScreen() {
        val settings = openSettings()
        // By default the main screen opens on the first tab and shows the changelog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Each click flips its switch and is stored at once: favourites at startup on, changelog
        // at startup off.
        row(settings, R.string.preferiti_all_avvio).performClick()
        row(settings, R.string.changelog_avvio).performClick()
        idle()
        assertTrue(prefs.getBoolean("mostra_preferiti_all_avvio", false))
        assertFalse(prefs.getBoolean("mostra_changelog_all_avvio", true))

        // Clears the recorded dialogs so the null check below proves the new main screen showed no
        // changelog.
        ShadowDialog.reset()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(main.getString(R.string.preferiti), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertEquals(null, ShadowDialog.getLatestDialog())

        // Sorting: the tabs go back to the catalogue order, the favourites stay.
        val order = app.getSharedPreferences("ordine_elementi_schede", 0)
        // Arbitrary markers in both keys of the tab order file, so the test can tell which one the
        // reset removes.
        order.edit().putString("principale", "x").putString("preferiti", "y").commit()
        row(settings, R.string.ordina_calcoli).performClick()
        idle()
        // The sorting row asks for confirmation; nothing is cleared until OK is pressed.
        ok()
        assertFalse(order.contains("principale"))
        assertEquals("y", order.getString("preferiti", null))
    }

    @Test fun restoreBringsBackTheBackedUpSettings() {
        // A distinctive value that the restore must bring back.
        prefs.edit().putString("number_format", ".,").commit()
        val settings = openSettings()
        // The folder that plays the place the user picks in the document picker.
        val dir = File(app.cacheDir, "picked").apply { mkdirs() }

        row(settings, R.string.effettua_backup_impostazioni).performClick()
        idle()
        val backup = File(dir, "backup.zip")
        // The backup row starts a create-document request for a result; answering it with a file
        // URI makes the app write the backup there.
        val save = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.action)
        shadowOf(settings).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        idle()
        // A non-empty file proves the backup was written to the picked place.
        assertTrue(backup.length() > 0)

        // Overwritten so that only a working restore can bring ".," back.
        prefs.edit().putString("number_format", ",.").commit()
        row(settings, R.string.ripristina_backup_impostazioni).performClick()
        idle()
        val open = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(settings).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        idle()
        // Confirms the dialog raised by the picked file; afterwards the latest dialog is the
        // success message checked below.
        ok()
        // The restored file holds the backed-up value; the app restarts to read it (OK of the
        // success message, not pressed here: it ends the process).
        val restored = File(app.applicationInfo.dataDir, "shared_prefs").listFiles()!!
            .first { it.name == app.packageName + "_preferences.xml" }.readText()
        // The XML file on disk is read instead of prefs, whose in-memory copy need not reflect a
        // file rewritten underneath it; the whole text is the failure message.
        assertTrue(restored, restored.contains("name=\"number_format\">.,<"))
        assertEquals(app.getString(R.string.ripristino_effettuato_con_successo),
            dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test fun rowsOpenTheirScreensAndTheAdsRowIsHiddenWithoutConsentForm() {
        val settings = openSettings()
        // Each row starts its activity; the recorded intent's component names which one.
        row(settings, R.string.licenza).performClick()
        assertEquals(ActivityLicenza::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        row(settings, R.string.tr_translator_tool).performClick()
        assertEquals(ActivityTranslatorMain::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // The UMP stand-in never requires a privacy-options form.
        assertEquals(View.GONE, row(settings, R.string.consenso_annunci_personalizzati).visibility)
    }
}
