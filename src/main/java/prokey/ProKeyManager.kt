package prokey

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.FallbackAction
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash

/**
 * The legacy PRO key: a separate key app that, when installed and started, answers whether the
 * licence is valid. Without the key app nothing is unlocked.
 */
class ProKeyManager(val activity: ComponentActivity) {

    /** Runs when the key app cannot be asked. */
    var fallback: FallbackAction? = null

    /** Package of the key app, which also names its classes (`<appPackage>.MainActivityPro`). */
    val appPackage: String = activity.packageName + "prokey"

    /** The key app's package as sold on the store. */
    val proPackageName: String
        get() = appPackage

    /**
     * Starts the key app and takes its answer (the result code) on to the main screen. Registered
     * on first use, which must be while the activity is being created.
     */
    val launcher: ActivityResultLauncher<Intent> by lazy {
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val splash = activity as? ActivitySplash
            if (splash != null) {
                ActivitySplash.startMainActivity(splash, result.resultCode)
            }
        }
    }

    /** The installed key app's package (store build or Huawei build), or null when none is. */
    fun findProPackage(): String? {
        val packageManager = activity.packageManager
        for (candidate in arrayOf(appPackage, "$appPackage.huawei")) {
            try {
                packageManager.getPackageInfo(candidate, 0)
                return candidate
            } catch (e: PackageManager.NameNotFoundException) {
                // not installed
            }
        }
        return null
    }
}
