package language

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.preference.PreferenceManager
import app.language.LanguageInstaller
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.Locale

/**
 * Applies the language stored under "language": downloads its resources when the store delivers
 * them as a split, then restarts the app so every screen is shown in it.
 */
class LanguageDownloader(val activity: Activity) {

    /** Launcher of the store's confirmation dialog (registered by the settings screen). */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var installer: LanguageInstaller? = null

    fun downloadLanguage() {
        val code = PreferenceManager.getDefaultSharedPreferences(activity).getString("language", null)
        if (code.isNullOrEmpty()) {
            restartApp()
            return
        }
        val locale = Locale.forLanguageTag(code.replace("_", "-"))
        val installer = LanguageInstaller(activity, ::onStateUpdate)
        this.installer = installer
        if (installer.isInstalled(locale)) {
            restartApp()
            return
        }
        installer.start(locale, ::restartApp) { _, message ->
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun onStateUpdate(state: SplitInstallSessionState) {
        when (state.status()) {
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                val launcher = intentSenderLauncher
                if (launcher != null) {
                    installer?.manager?.startConfirmationDialogForResult(state, launcher, 0)
                }
            }
            SplitInstallSessionStatus.INSTALLED -> restartApp()
        }
    }

    /** Called when the confirmation dialog was dismissed without accepting. */
    fun onConfirmationRefused() {
        installer?.finishRequest()
    }

    private fun restartApp() {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
