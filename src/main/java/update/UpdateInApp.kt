package update

import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dispatch2.Dispatcher2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentAbout

/**
 * In-app update (Play) for a screen: when the store has a newer version, a dialog (text from
 * [dialogTextFactory]: installed and store version codes) offers to install it.
 */
class UpdateInApp(val fragment: Fragment) {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(fragment.requireContext())

    var dialogTextFactory: ((Long, Int) -> String)? = null

    // Registered with the fragment, which is still being created when this object is made.
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    /**
     * [silent]: a check made on its own (screen shown) says nothing when no update is there; a
     * check the user asked for tells so.
     */
    fun gestisciInfoAggiornamento(info: AppUpdateInfo, silent: Boolean) {
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            @Suppress("DEPRECATION")
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            val text = dialogTextFactory?.invoke(installed, info.availableVersionCode()) ?: ""
            AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        launcher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else if (!silent) {
            Toast.makeText(context, R.string.nessun_aggiornamento_disponibile, Toast.LENGTH_LONG).show()
        }
        restoreButton()
    }

    fun gestisciErroreAggiornamento(e: Exception) {
        if (fragment.isAdded) {
            Toast.makeText(
                fragment.requireContext(),
                e.localizedMessage ?: fragment.getString(R.string.errore_verifica_aggiornamenti),
                Toast.LENGTH_LONG
            ).show()
        }
        restoreButton()
    }

    private fun restoreButton() {
        if (fragment is FragmentAbout) {
            Dispatcher2(fragment, 0).updateAboutState(null)
        }
    }
}
