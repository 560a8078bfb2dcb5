/*
 * Tests the export features reached from menus: save as PDF, print, screenshot sharing, and the
 * exported list of calculations. PDF pages are drawn under LEGACY graphics through the
 * `PdfDocumentNatives` shadow. `tap` builds the screen's options menu to check that an item is
 * visible, then clicks it. `awaitStartedForResult` polls the main looper until a create-document
 * picker starts, and `save` answers that picker with a URI backed by an in-memory stream, so the
 * bytes the app writes can be inspected. Premium state is set by writing `customerInfo` into the
 * shared `Purchases` instance by reflection, and `unpaid` clears it after each test.
 */
package it.Bratatix.calcoliinformatici.export

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.app.AlertDialog
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import app.format.InstanceProvider
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityEsportaListaCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Save as PDF, print, share a screenshot (a calculator's menu) and export the list of calculations. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [PdfDocumentNatives::class])
class ExportTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun unpaid() {
        // The stand-in and the premium flag are process-wide: leave them as a fresh install has them.
        setCustomerInfo(CustomerInfo(emptySet(), emptyList(), EntitlementInfos(emptyMap())))
        InstanceProvider.instance = null
    }

    @Test fun freeUserTappingSaveAsPdfOrPrintReachesThePaywall() {
        val page = openCalculator("conversione_base")
        val activity = page.requireActivity()
        // The page gets an input, so there is a calculation to export.
        page.requireView().findViewById<EditText>(R.id.input_edittext).setText("11111111")
        // Both save as PDF and print send a free user to the paywall, and neither leaves a loading
        // dialog set.
        for (item in intArrayOf(R.id.salva_pdf, R.id.stampa)) {
            tap(activity, item)
            ShadowLooper.idleMainLooper()
            assertEquals(ActivityBilling::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertNull((page as GeneralFragment).loadingDialog)
        }
    }

    @Test fun paidUserSavesTheCalculationAsAPdfWithItsPage() {
        // Test code only: the billing stand-in answers with an active subscription, and the
        // paywall records it when the user opens it.
        setCustomerInfo(CustomerInfo(setOf("pro:annual"), emptyList(),
            EntitlementInfos(mapOf("pro" to EntitlementInfo(true, PeriodType.NORMAL)))))
        // Opening the paywall with the active entitlement in place is what records the premium
        // state.
        Robolectric.buildActivity(ActivityBilling::class.java).setup()
        ShadowLooper.idleMainLooper()

        val page = openCalculator("conversione_base")
        val activity = page.requireActivity()
        page.requireView().findViewById<EditText>(R.id.input_edittext).setText("11111111")
        tap(activity, R.id.salva_pdf)
        val picker = awaitStartedForResult(activity)
        // The picker asks for a PDF and suggests the calculator's title with ".pdf" as the file
        // name.
        assertEquals("application/pdf", picker.intent.type)
        assertEquals(activity.getString(R.string.conversione_base) + ".pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))

        val file = save(activity, picker)
        // A single calculation gives a one-page document.
        assertEquals(1, PdfDocumentNatives.pageCount(file))
        assertEquals(activity.getString(R.string.file_salvato_correttamente), ShadowToast.getTextOfLatestToast())
    }

    @Test fun listOfCalculationsIsExportedAsAPdf() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        tap(main, R.id.esporta)
        val started = shadowOf(main).nextStartedActivity
        val export = Robolectric.buildActivity(ActivityEsportaListaCalcoli::class.java, started).setup().get()
        export.binding.esportaBottone.performClick()
        ShadowLooper.idleMainLooper()
        // Pressing export shows a dialog whose list offers the languages.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Two languages: the list gets a column each.
        dialog.listView.performItemClick(null, 0, 0)
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val picker = awaitStartedForResult(export)

        val file = save(export, picker)
        // The page count depends on the length of the list, so only at least one page is required.
        assertTrue(PdfDocumentNatives.pageCount(file) >= 1)
    }

    @Test fun screenshotIsSharedAsAPng() {
        val page = openCalculator("conversione_base")
        val activity = page.requireActivity()
        tap(activity, R.id.condividi_screenshot)
        var chooser: Intent? = null
        // The chooser may start after work off the main thread, so the loop idles the main looper
        // every 20 ms for up to 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (chooser == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            chooser = shadowOf(activity).nextStartedActivity
        }
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The untyped `getParcelableExtra` is deprecated, and the warning is suppressed.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        // The PNG is written under the app's cache directory, and a non-empty file shows the image
        // was saved.
        assertTrue(File(activity.cacheDir, "screenshots/screenshot.png").length() > 0)
    }

    /** Taps an item of the menu the screen shows (built by the menu providers of the screen and its page). */
    private fun tap(activity: Activity, id: Int) {
        // Calling `onCreatePanelMenu` on a fresh `MenuBuilder` lets the screen and its page fill
        // the menu, so an item's visibility can be checked before clicking.
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        // A missing item fails here at `!!`, and an item that is present but hidden fails the
        // assertion.
        assertTrue(menu.findItem(id)!!.isVisible)
        shadowOf(activity).clickMenuItem(id)
    }

    private fun setCustomerInfo(info: CustomerInfo) {
        // `customerInfo` is read and written only through reflection, so `isAccessible` must be
        // set before `set`.
        val field = Purchases::class.java.getDeclaredField("customerInfo")
        field.isAccessible = true
        field.set(Purchases.sharedInstance, info)
    }

    /** The document is built on a thread; the file picker opens once it is ready. */
    private fun awaitStartedForResult(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        // The loop gives up after 10 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Other screens started before (e.g. the permission request of the main screen) are passed over.
            shadowOf(activity).nextStartedActivityForResult?.let { if (it.intent.action == Intent.ACTION_CREATE_DOCUMENT) return it }
            Thread.sleep(20)
        }
        // Reached only when no create-document picker started before the deadline.
        throw AssertionError("no file picker for a PDF")
    }

    /** The user picks a file: returns what the app wrote into it. */
    private fun save(activity: Activity, picker: org.robolectric.shadows.ShadowActivity.IntentForResult): ByteArray {
        // Any content URI works, since what matters is the stream registered for it below.
        val uri = Uri.parse("content://documents/calculation.pdf")
        val out = ByteArrayOutputStream()
        // Whatever the app writes to this URI through the content resolver goes into `out`.
        shadowOf(activity.contentResolver).registerOutputStream(uri, out)
        // Delivers RESULT_OK with the URI as data to the request the picker was started for, as if
        // the user had chosen that file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Idling runs the work the result posts to the main looper before the bytes are read.
        ShadowLooper.idleMainLooper()
        return out.toByteArray()
    }
}
