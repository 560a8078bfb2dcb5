package it.Bratatix.calcoliinformatici.pro

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.consent.AdsConsentManager
import app.consent.AlertMessagingService
import app.consent.InterstitialManager
import app.format.InstanceProvider
import app.widgets.Preference
import com.google.firebase.messaging.RemoteMessage
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.export.PdfDocumentNatives
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityProKey
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash
import it.Bratatix.calcoliinformatici.ui.pages.various.BaseActivity
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import it.lannono.firebaseutils.ActivityInternalInterstitial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The paywall, the licence page, the premium flag, consent and ads, push notifications. */
@RunWith(RobolectricTestRunner::class)
class ProTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun idle() = ShadowLooper.idleMainLooper()

    @Before @After fun freshInstall() {
        // The stand-in and the app's singletons live for the whole process: each test starts as
        // a fresh install of a free user.
        setCustomerInfo(CustomerInfo(emptySet(), emptyList(), EntitlementInfos(emptyMap())))
        InstanceProvider.instance = null
        InterstitialManager.instance = null
        AdsConsentManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Test code only: the billing stand-in answers with an active PRO subscription. */
    private fun setPaidAtTheStore() = setCustomerInfo(
        CustomerInfo(setOf("pro:annual"), emptyList(), EntitlementInfos(mapOf("pro" to EntitlementInfo(true, PeriodType.NORMAL))))
    )

    private fun setCustomerInfo(info: CustomerInfo) {
        Purchases::class.java.getDeclaredField("customerInfo").apply { isAccessible = true }.set(Purchases.sharedInstance, info)
    }

    private fun main(intent: Intent? = null): ActivityMain =
        Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get().also { idle() }

    /** The started-activity queue is the whole app's: clear it before the step under test. */
    private fun clearStarted() = shadowOf(app).clearNextStartedActivities()

    private fun next(activity: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun rows(activity: Activity): List<Preference> {
        fun walk(v: View): List<Preference> = when (v) {
            is Preference -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }

    @Test fun paywallFromTheMenuShowsTheFreePlanAndTheNoStoreAnswer() {
        val main = main()
        clearStarted()
        shadowOf(main).clickMenuItem(R.id.acquista)
        val billing = Robolectric.buildActivity(ActivityBilling::class.java, next(main, ActivityBilling::class.java)).setup().get()
        idle()
        assertEquals(billing.getString(R.string.butils_stato_gratuito), billing.binding.statoTextview.text.toString())
        // The offerings fail as with no store: the reason is shown and the page closes.
        assertEquals(billing.getString(R.string.butils_errore_store), ShadowToast.getTextOfLatestToast())
        assertTrue(billing.isFinishing)
        assertFalse(main.isPremiumUser())
    }

    @Test fun freeUserSeesTheHouseAdAfterFailedLoadsAndTheInterval() {
        val main = main() // consent, then the ads SDK is initialised
        assertTrue(AdsConsentManager.getInstance(main).initialized.get())
        var page = openCalculator("crc_hash_generator") // each opening preloads an ad: no fill
        clearStarted()
        val manager = InterstitialManager.instance!!
        assertEquals(1, manager.failedAttempts)

        fun calculate(): Activity {
            page.requireView().findViewById<EditText>(R.id.input_edittext).setText("abc")
            page.requireView().findViewById<Button>(R.id.encode_button).performClick()
            idle()
            return page.requireActivity()
        }
        // The first calculation only starts the four-minute interval.
        assertNull(shadowOf(calculate()).nextStartedActivity)
        val started = prefs.getLong("ultimo_interstitial", 0)
        assertTrue(started > 0)
        // Five minutes later, after a single failed load: still no ad, and the interval goes on.
        prefs.edit().putLong("ultimo_interstitial", started - 5 * 60_000).apply()
        assertNull(shadowOf(calculate()).nextStartedActivity)
        assertEquals(started - 5 * 60_000, prefs.getLong("ultimo_interstitial", 0))

        openCalculator("crc_hash_generator")
        page = openCalculator("crc_hash_generator")
        clearStarted()
        assertEquals(3, manager.failedAttempts)
        val houseAd = next(calculate(), ActivityInternalInterstitial::class.java)
        assertTrue(prefs.getLong("ultimo_interstitial", 0) >= started)
        // Within the next four minutes nothing more is shown.
        clearStarted()
        assertNull(shadowOf(calculate()).nextStartedActivity)

        val ad = Robolectric.buildActivity(ActivityInternalInterstitial::class.java, houseAd).setup().get()
        assertTrue(ad.findViewById<TextView>(R.id.titolo_textview).text.isNotEmpty())
        ad.findViewById<Button>(R.id.installa_button).performClick() // the promoted app's store page
        assertEquals(Intent.ACTION_VIEW, shadowOf(ad).nextStartedActivity.action)
        ad.findViewById<Button>(R.id.chiudi_button).performClick()
        assertTrue(ad.isFinishing)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.LEGACY) @Config(shadows = [PdfDocumentNatives::class])
    fun licencePageRestoresOnlyAnActivePurchaseThenNoAdsAndPdfIsAllowed() {
        // Nothing bought: the restore can't verify a purchase and the plan stays free.
        var licence = Robolectric.buildActivity(ActivityLicenza::class.java).setup().get()
        fun restore() {
            rows(licence)[1].performClick()
            idle()
        }
        restore()
        assertEquals(app.getString(R.string.butils_impossibile_verificare_acquisti), message())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(licence.isFinishing)
        assertFalse(licence.isPremiumUser())

        setPaidAtTheStore()
        licence = Robolectric.buildActivity(ActivityLicenza::class.java).setup().get()
        restore()
        assertEquals(app.getString(R.string.acquisto_ripristinato), message())
        assertTrue(licence.isPremiumUser())
        licence = Robolectric.buildActivity(ActivityLicenza::class.java).setup().get()
        assertEquals(app.getString(R.string.butils_stato_pro), rows(licence)[0].summaryTextView.text.toString())

        // PRO: ads stay off even when every load failed and the interval is long over...
        main()
        val page = openCalculator("crc_hash_generator")
        clearStarted()
        assertEquals(0, InterstitialManager.instance!!.failedAttempts) // not even preloaded
        InterstitialManager.instance!!.failedAttempts = 3
        prefs.edit().putLong("ultimo_interstitial", 1L).apply()
        page.requireView().findViewById<EditText>(R.id.input_edittext).setText("abc")
        page.requireView().findViewById<Button>(R.id.encode_button).performClick()
        idle()
        val activity = page.requireActivity()
        assertNull(shadowOf(activity).nextStartedActivity)
        // ...and saving as PDF goes on to the export (the file picker) instead of the paywall.
        shadowOf(activity).clickMenuItem(R.id.salva_pdf)
        assertNotNull((page as GeneralFragment).loadingDialog)
        var picker: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (picker == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            picker = shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker!!.action)
    }

    // Each test starts as a new process (freshInstall): the premium flag is made again.
    @Test fun aPurchaseRecordedAtTheStoreIsProAgainAfterANewStart() {
        setPaidAtTheStore()
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).create().get()
        idle()
        assertTrue(main(next(splash, ActivityMain::class.java)).isPremiumUser())
    }

    @Test fun aRestoredSettingsFileHoldingTheKeyFlagLeavesANewProcessFree() {
        prefs.edit().putBoolean("SETTINGS", true).commit() // as a backup made with the key app restores it
        assertFalse(main(Intent(app, ActivityMain::class.java)).isPremiumUser())
    }

    @Test fun billingPageMessageLeadsToTheOfferDialog() {
        val service = Robolectric.buildService(AlertMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("azione" to "billing_page"), RemoteMessage.Notification("Offer", "PRO for less")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val main = main(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        assertEquals(app.getString(R.string.offerta_messaggio), message())
        clearStarted()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        next(main, ActivityBilling::class.java)

        // A message with no action opens nothing from its notification.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("News", "Hello")))
        assertNull(notifications.allNotifications.single().contentIntent)

        // With the app in the background the system opens the launcher with the message's data.
        val splashIntent = Intent(app, ActivitySplash::class.java).putExtra("azione", "billing_page")
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, splashIntent).create().get()
        assertTrue(next(splash, ActivityMain::class.java).getBooleanExtra("MOSTRA_DIALOG_OFFERTA", false))
    }

    @Test fun legacyProKeyUnlocksOnlyWhenTheKeyAppAccepts() {
        // No key app installed: the splash goes on as the free version.
        var splash = Robolectric.buildActivity(ActivitySplash::class.java).create().get()
        next(splash, ActivityMain::class.java)
        assertFalse(splash.isPremiumUser())

        // A key app that answers anything but OK unlocks nothing; its OK does.
        val keyApp = app.packageName + "prokey"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = keyApp })
        for ((answer, pro) in listOf(Activity.RESULT_CANCELED to false, Activity.RESULT_OK to true)) {
            InstanceProvider.instance = null
            val controller = Robolectric.buildActivity(ActivitySplash::class.java).create()
            splash = controller.get()
            val ask = shadowOf(splash).nextStartedActivityForResult
            assertEquals("$keyApp.MainActivityPro", ask.intent.component!!.className)
            clearStarted()
            shadowOf(splash).receiveResult(ask.intent, answer, null)
            controller.start() // back from the key app: its answer is delivered
            next(splash, ActivityMain::class.java)
            assertEquals(pro, (splash as BaseActivity).isPremiumUser())
        }

        // The PRO-key page sends the user to the key app's store page.
        val page = Robolectric.buildActivity(ActivityProKey::class.java).setup().get()
        page.findViewById<Button>(R.id.pulsante_paga).performClick()
        val store = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains(keyApp))
    }
}
