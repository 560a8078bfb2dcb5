/*
 * Runs the app's start under Robolectric with native graphics. It creates the splash, takes the
 * intent the splash started and builds the main screen from it, as a real start would. It checks
 * the hand-off, the stored key check, the main screen's tabs and its list. It then prints the
 * visible texts and writes a picture of the whole window to target/main-screen.png.
 */
package it.Bratatix.calcoliinformatici

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The app's start, as a user starts it: the splash, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test fun splashLeadsToTheMainScreenWithItsFourTabs() {
        // Created only: the splash keeps itself on screen while it lives, and it finishes at once.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).create().get()
        // The started intents are read from the splash's shadow; the intent found here is reused
        // below to build the main screen.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // The notification channel is made, and with no PRO-key app installed the key check refuses.
        val notifications = splash.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("firebase_cm_channel_id"))
        // The default true comes back only when the key is missing, so false proves the splash
        // stored false under "SETTINGS".
        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("SETTINGS", true))

        // setup() runs create, start, resume and the first layout; idling the main looper then
        // runs posted work before the tabs and list items are counted.
        val main = Robolectric.buildActivity(ActivityMain::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.adapter!!.itemCount > 0)

        val root = main.window.decorView
        println("Title: " + main.supportActionBar?.title)
        texts(root).forEach { println(it) }
        // The size comes from the laid-out window; a width or height of zero would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output folder is relative to the working directory; mkdirs returns false when it
        // already exists, which is ignored.
        File("target").mkdirs()
        FileOutputStream("target/main-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Collects non-blank texts depth-first in child order; a view that is not VISIBLE hides its
     * whole subtree, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
