package it.Bratatix.calcoliinformatici

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityDetail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tabs.TabSections

private val openScreens = ArrayList<ActivityController<ActivityDetail>>()

/**
 * Stops and destroys the screens opened by [openCalculator], so that no page timer outlives its test.
 * Screens left open by earlier test classes may belong to a finished environment: those are skipped.
 */
fun closeScreens() {
    openScreens.forEach { runCatching { it.pause().stop().destroy() } }
    openScreens.clear()
}

/** Opens a catalogue entry as the app does in one pane: ActivityDetail with the element as extra. */
fun openCalculator(id: String): Fragment {
    val element = TabSections.sections.flatMap { it.elements }.first { it.id == id }
    val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java)
        .putExtra("BUNDLE_KEY_ELEMENT", element)
    val controller = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup()
    openScreens += controller
    val activity = controller.get()
    ShadowLooper.idleMainLooper()
    return activity.supportFragmentManager.findFragmentById(R.id.detail_fragment_container)!!
}

/** Message of the warning dialog showing now, which it then closes; null when none is showing. */
fun warning(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
        d.findViewById<TextView>(android.R.id.message).text.toString().also { d.dismiss() }
    }
