/*
 * Drives the main screen as a user meets it, starting each time from the intent the splash screen
 * starts. `startMain` builds the main activity, discards the permission request and usually
 * dismisses the changelog. `page` selects a tab and takes that tab's list fragment from the
 * pager's child fragments. Many tests finish one main activity and start another to check what was
 * kept: list order, favourites, start-up settings, launch count. Other screens (the calculator
 * detail, the favourites editor, settings, FAQ) are built from the intents the main screen starts,
 * and `open` checks each intent's target class first.
 */
package it.Bratatix.calcoliinformatici.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.tabs.ReorderTouchCallback
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentConversioneBase
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabConversioneByte
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityDetail
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityFaq
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityModificaPreferiti
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentPagerCalcoli
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tabs.CalculatorElement

/** The main screen as a user meets it: started from the splash, tabs, lists, favourites. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The application is fetched anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent the splash starts the main screen with. */
    private fun splashIntent(): Intent {
        // Only `create()` is needed, since the splash starts the main screen from it, and only
        // that intent is kept.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).create().get()
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * With `keepDialog` set, the dialog shown at start is left open for the test to inspect.
     */
    private fun startMain(intent: Intent = splashIntent(), keepDialog: Boolean = false): ActivityController<ActivityMain> {
        val controller = Robolectric.buildActivity(ActivityMain::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        shadowOf(controller.get()).clearNextStartedActivities() // the notification permission request
        if (!keepDialog) ShadowDialog.getLatestDialog()?.dismiss() // the changelog shown at start
        return controller
    }

    private fun pager(main: ActivityMain) =
        main.supportFragmentManager.findFragmentById(R.id.list_fragment_container) as FragmentPagerCalcoli

    /** Taps a tab and returns that tab's list page. */
    private fun page(main: ActivityMain, index: Int): FragmentListaCalcoli {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
        // Each tab's list fragment is found by the tag "f" followed by its index.
        return pager(main).childFragmentManager.findFragmentByTag("f$index") as FragmentListaCalcoli
    }

    /**
     * Only the visible elements are listed, so during a search this is the filtered list.
     */
    private fun rows(page: FragmentListaCalcoli) = page.adapter!!.visibleElements.map { it.id }

    private fun recycler(page: FragmentListaCalcoli) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun tapRow(page: FragmentListaCalcoli, position: Int) {
        // The `!!` fails the test if the row at that position has not been laid out.
        recycler(page).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // The intent's target is checked before the activity is built from it.
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The menu of the screen's toolbar (the window's action bar or the screen's own). */
    private fun toolbarMenu(activity: Activity): android.view.Menu {
        // Searches the view tree depth-first and returns the first Toolbar; the `!!` below fails
        // if there is none.
        fun find(v: View): Toolbar? = v as? Toolbar
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.menu
    }

    /** The favourites editor's list, with its rows made. */
    private fun editorRows(editor: Activity): ListView {
        // The editor's list is the first child of the content view, and `populateItems` creates
        // its rows so `getChildAt` returns them.
        val list = editor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        shadowOf(list).populateItems()
        return list
    }

    private fun tapEditorRow(list: ListView, position: Int) =
        list.getChildAt(position).findViewById<View>(R.id.root_layout).performClick()

    private fun pressDialogOk() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test fun fourTabsShowAndACalculatorOpensFromAListAndComputes() {
        val main = startMain().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The labels are checked in their English text, in tab order.
        assertEquals(listOf("Main", "Resources", "Strings", "Favourites"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val strings = page(main, 2)
        // Row 1 of the Strings tab is the text-reversal calculator.
        assertEquals("inversione_testo", rows(strings)[1])
        tapRow(strings, 1)
        // In a single pane, tapping a row starts ActivityDetail.
        val detail = open(shadowOf(main).nextStartedActivity, ActivityDetail::class.java)
        detail.findViewById<EditText>(R.id.input_edittext).setText("abc")
        detail.findViewById<View>(R.id.calcola_button).performClick()
        ShadowLooper.idleMainLooper()
        // "abc" reversed gives "cba".
        assertEquals("cba", detail.findViewById<TextView>(R.id.risultato_textview).text.toString())
    }

    /**
     * A 1000dp-wide landscape configuration selects the two-pane layout.
     */
    @Config(qualifiers = "w1000dp-land")
    @Test fun inTwoPanesTheCalculatorOpensBesideTheList() {
        val main = startMain().get()
        val detail = { main.supportFragmentManager.findFragmentById(R.id.detail_fragment_container) }
        // Nothing chosen yet: the first calculator of the tab is shown.
        assertTrue(detail() is FragmentTabConversioneByte)
        tapRow(page(main, 0), 1)
        assertTrue(detail() is FragmentConversioneBase)
        // In two panes nothing is started; the calculator replaces the detail fragment instead.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test fun searchFiltersTheListAndClosingItBringsTheTabBack() {
        val main = startMain().get()
        val list = page(main, 0)
        val before = rows(list)
        search(main, "hash")
        // While searching "hash", the first tab's list shows exactly the three hash calculators,
        // in this order.
        assertEquals(listOf("md5_hash_generator", "sha_hash_generator", "crc_hash_generator"), rows(list))
        // The tabs are hidden while the search is open.
        assertFalse(main.findViewById<View>(R.id.tabContainer).isShown)
        // No dragging while a search shows its results.
        assertFalse(ReorderTouchCallback(list.adapter!!).isLongPressDragEnabled)

        // Collapsing the search restores the tab's full list and shows the tabs again.
        toolbarMenu(main).findItem(R.id.cerca).collapseActionView()
        ShadowLooper.idleMainLooper()
        assertEquals(before, rows(list))
        assertTrue(main.findViewById<View>(R.id.tabContainer).isShown)
    }

    /** Drags row 0 onto row 2, as the list's touch helper reports it, and returns the new order. */
    private fun dragFirstRowDown(list: FragmentListaCalcoli): List<String> {
        val rv = recycler(list)
        val before = rows(list)
        // `onMove` is called directly with the holders at positions 0 and 2, as the touch helper
        // would call it during a drag.
        ReorderTouchCallback(list.adapter!!).onMove(rv,
            rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(2)!!)
        // Example: rows A, B, C, D become B, C, A, D, because the first row lands at position 2
        // and the two rows after it move up.
        return listOf(before[1], before[2], before[0]) + before.drop(3)
    }

    private fun search(main: ActivityMain, text: String) {
        val search = toolbarMenu(main).findItem(R.id.cerca)
        search.expandActionView()
        ShadowLooper.idleMainLooper()
        (search.actionView as SearchView).setQuery(text, false)
        ShadowLooper.idleMainLooper()
    }

    @Test fun aReorderedListKeepsItsOrderAfterARestart() {
        val first = startMain()
        val list = page(first.get(), 0)
        val moved = dragFirstRowDown(list)
        assertEquals(moved, rows(list))
        // The first activity is fully destroyed, so the next start reads only the saved order.
        first.pause().stop().destroy()

        // Each call to `startMain` builds a new main activity.
        assertEquals(moved, rows(page(startMain().get(), 0)))
        // The other tabs keep their own order.
        assertEquals("codifiche_caratteri", rows(page(startMain().get(), 1))[0])
    }

    @Test fun aCalculatorOpenedFromTheSearchLeavesTheDraggedOrderSaved() {
        val first = startMain()
        val list = page(first.get(), 0)
        val moved = dragFirstRowDown(list)
        search(first.get(), "hash")
        // Opening a calculator from the filtered list must not save the search order over the
        // dragged one.
        tapRow(list, 0)
        first.pause().stop().destroy()
        assertEquals(moved, rows(page(startMain().get(), 0)))
    }

    @Test fun theFirstFavouriteOfAFreshInstallIsListedOnce() {
        val main = startMain().get()
        tapRow(page(main, 0), 1)
        val detail = open(shadowOf(main).nextStartedActivity, ActivityDetail::class.java)
        // Clicking this menu item on the detail screen makes the calculator a favourite.
        assertTrue(shadowOf(detail).clickMenuItem(7697425))
        val again = startMain().get()
        val list = page(again, 0)
        search(again, app.getString(R.string.conversione_base))
        // Once a favourite, the calculator shows up in its own tab and in favourites, yet the
        // search results list it only once.
        assertEquals(1, rows(list).count { it == "conversione_base" })
    }

    @Test fun aCalculatorAddedFromItsMenuShowsInFavouritesAndCanBeRemoved() {
        val main = startMain().get()
        tapRow(page(main, 0), 1)
        val detailIntent = shadowOf(main).nextStartedActivity
        val detail = open(detailIntent, ActivityDetail::class.java)
        // Before the calculator is a favourite, the menu has the adding item and lacks 7697426.
        assertNull(toolbarMenu(detail).findItem(7697426))
        assertTrue(shadowOf(detail).clickMenuItem(7697425))
        // Tab 3, favourites, now holds only this calculator.
        assertEquals(listOf("conversione_base"), rows(page(startMain().get(), 3)))

        // Reopening with the same intent builds a new detail activity, which reads the favourite
        // state again.
        val again = open(detailIntent, ActivityDetail::class.java)
        // Once it is a favourite, the adding item is gone and 7697426, which removes it, is shown.
        assertNull(toolbarMenu(again).findItem(7697425))
        assertTrue(shadowOf(again).clickMenuItem(7697426))
        val favourites = page(startMain().get(), 3)
        assertEquals(emptyList<String>(), rows(favourites))
        // With no favourites, the list is empty and the empty view is shown.
        assertTrue(favourites.requireView().findViewById<View>(R.id.empty_view).isShown)
    }

    @Test fun theFavouritesEditorSavesTheChosenCalculatorsAndUpLeavesWithoutSaving() {
        val main = startMain().get()
        // The floating button on the favourites tab opens the editor.
        page(main, 3).requireView().findViewById<View>(R.id.fab).performClick()
        val editorIntent = shadowOf(main).nextStartedActivity
        val editor = open(editorIntent, ActivityModificaPreferiti::class.java)
        val list = editorRows(editor)
        tapEditorRow(list, 2)
        tapEditorRow(list, 0)
        // Saving finishes the editor.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.salva))
        assertTrue(editor.isFinishing)
        val chosen = listOf("rappresentazione_num_negativi_smr", "byte_conversion")
        // After a restart, the favourites tab lists the two calculators in this order.
        assertEquals(chosen, rows(page(startMain().get(), 3)))

        val other = open(editorIntent, ActivityModificaPreferiti::class.java)
        // Tapping row 1 changes the selection, then Up asks through a dialog before leaving.
        tapEditorRow(editorRows(other), 1)
        shadowOf(other).clickMenuItem(android.R.id.home)
        ShadowLooper.idleMainLooper()
        pressDialogOk()
        assertTrue(other.isFinishing)
        // OK on that dialog leaves without saving, so favourites stay as they were.
        assertEquals(chosen, rows(page(startMain().get(), 3)))
    }

    @Test fun theStartFollowsTheSettingsAndTheOffer() {
        // By default the changelog shows and the first tab is selected.
        val plain = startMain(keepDialog = true).get()
        // By default, the changelog dialog is showing at start.
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        ShadowDialog.getLatestDialog()!!.dismiss()
        assertEquals(0, plain.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)

        // These two preferences turn off the changelog and start on the favourites tab.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("mostra_changelog_all_avvio", false)
            .putBoolean("mostra_preferiti_all_avvio", true).commit()
        // After the reset, `getLatestDialog` is null unless the new start shows a dialog.
        ShadowDialog.reset()
        val favourites = startMain(keepDialog = true).get()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(3, favourites.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)

        // A notification's offer: the dialog's OK opens the paywall.
        val offer = startMain(splashIntent().putExtra("MOSTRA_DIALOG_OFFERTA", true), keepDialog = true).get()
        pressDialogOk()
        assertEquals(ActivityBilling::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)

        // Every start is counted for the review prompt.
        assertEquals(3L, app.getSharedPreferences("review_in_app_prefs", 0).getLong("launch_count", 0))
    }

    @Test fun theOptionsMenuOpensEachScreen() {
        val main = startMain().get()
        // Maps each menu item id to the simple class name of the screen it should start.
        val screens = mapOf(
            R.id.impostazioni to "ActivityImpostazioni", R.id.faq to "ActivityFaq",
            R.id.chatbot to "ActivityChatbot", R.id.acquista to "ActivityBilling",
            R.id.esporta to "ActivityEsportaListaCalcoli")
        // `mapValues` clicks each item in turn and keeps the intent it started, for the checks
        // further down.
        val opened = screens.mapValues { (id, screen) ->
            assertNotNull(toolbarMenu(main).findItem(id))
            assertTrue(shadowOf(main).clickMenuItem(id))
            shadowOf(main).nextStartedActivity.also {
                // Only the simple class name is compared.
                assertEquals(screen, it.component!!.className.substringAfterLast('.'))
            }
        }
        // Settings and FAQ are on every screen but their own.
        val faq = toolbarMenu(open(opened.getValue(R.id.faq), ActivityFaq::class.java))
        assertNull(faq.findItem(R.id.faq))
        assertNotNull(faq.findItem(R.id.impostazioni))
        val settings = toolbarMenu(open(opened.getValue(R.id.impostazioni), ActivityImpostazioni::class.java))
        assertNull(settings.findItem(R.id.impostazioni))
        assertNotNull(settings.findItem(R.id.faq))
        // The info item starts a screen whose intent carries a CalculatorElement under
        // BUNDLE_KEY_ELEMENT.
        assertTrue(shadowOf(main).clickMenuItem(R.id.info))
        val about = shadowOf(main).nextStartedActivity.getSerializableExtra("BUNDLE_KEY_ELEMENT") as CalculatorElement
        // The element's fragment class is the About tab.
        assertEquals("FragmentTabAbout", about.fragmentClass.simpleName)
    }
}
