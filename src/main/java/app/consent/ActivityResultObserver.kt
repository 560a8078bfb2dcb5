/*
 * Ties an activity-result launcher to the activity's lifecycle. The constructor registers this
 * observer, onCreate creates the launcher, and each returned result runs whatever reloadAction
 * holds at that moment. InterstitialManager.loadAd sets reloadAction to repeat its own load. The
 * launcher is null before onCreate and after onDestroy.
 */
package app.consent

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import it.Bratatix.calcoliinformatici.ui.pages.various.BaseActivity

class ActivityResultObserver(
    private val activity: BaseActivity,
    vararg val observers: ActivityObserver
) : DefaultLifecycleObserver {
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var reloadAction: (() -> Unit)? = null

    init {
        // registerForActivityResult throws once the activity is started, so this object has to be
        // built before then. addObserver replays onCreate if the activity is already created.
        activity.lifecycle.addObserver(this)
    }

    // Quando l'activity viene creata, registriamo il launcher per i risultati
    override fun onCreate(owner: LifecycleOwner) {
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result itself is ignored; it only triggers the reload, and nothing happens while
            // reloadAction is null.
            reloadAction?.invoke()
        }
    }

    // Quando l'activity viene distrutta, rilasciamo il launcher
    override fun onDestroy(owner: LifecycleOwner) {
        resultLauncher = null
    }

    companion object
}
