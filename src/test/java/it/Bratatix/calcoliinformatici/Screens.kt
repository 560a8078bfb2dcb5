package it.Bratatix.calcoliinformatici

import android.content.Intent
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityDetail
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import tabs.TabSections

/** Opens a catalogue entry as the app does in one pane: ActivityDetail with the element as extra. */
fun openCalculator(id: String): Fragment {
    val element = TabSections.sections.flatMap { it.elements }.first { it.id == id }
    val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java)
        .putExtra("BUNDLE_KEY_ELEMENT", element)
    val activity = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper()
    return activity.supportFragmentManager.findFragmentById(R.id.detail_fragment_container)!!
}
