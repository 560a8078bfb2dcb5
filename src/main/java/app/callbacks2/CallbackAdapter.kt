package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash

/**
 * One instance serves several callback interfaces. `kind` picks the branch each method takes, so an
 * instance only fits the callbacks its kind was made for.
 */
class CallbackAdapter(@JvmField val kind: Int) : ActivityResultCallback<Any?>, SplashScreen.KeepOnScreenCondition {

    /**
     * Only `kind` is kept and the target argument is dropped.
     */
    constructor(target: Any?, kind: Int) : this(kind)

    /**
     * Always returns true, so the splash screen stays up whenever this condition is checked.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val state = ActivitySplash.splashState
        return true
    }

    override fun onActivityResult(result: Any?) {
        // Kind 9 receives the Boolean of a permission request. Other kinds must receive an
        // ActivityResult, or the cast throws.
        when (kind) {
            9 -> result as Boolean
            else -> result as ActivityResult
        }
    }
}
