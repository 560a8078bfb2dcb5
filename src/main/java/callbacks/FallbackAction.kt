package callbacks

import android.app.Activity
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash
import prokey.Settings

/**
 * Runs when the PRO key cannot be asked (no key app installed, or it could not be started);
 * [kind] picks the screen it continues.
 */
class FallbackAction(val activity: Activity, val kind: Int) {

    /**
     * Kind 2 goes on from the splash with no key: the result is the free version. [value] is not
     * a key answer and never changes that.
     */
    fun invoke(value: Float) {
        when (kind) {
            2 -> ActivitySplash.startMainActivity(activity as ActivitySplash, Settings.VERSION_FREE)
        }
    }
}
