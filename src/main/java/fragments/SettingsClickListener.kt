/*
 * Handles clicks on settings rows, choosing the action from the type passed at construction. Reset
 * and sort ask for confirmation first. Backup gives BackupZipClickListener a BackupConfig whose
 * callback is saveBackup, which asks where to save the archive. Restore opens a file picker and,
 * once confirmed, hands the opened stream to ActionClickListener with a BackupHelper. The other
 * types start an activity or show the consent privacy-options form.
 */
package fragments

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.consent.AdsConsentManager
import app.consent.ConsentTimestampListener
import app.data.BackupConfig
import app.data.BackupZipClickListener
import app.data.ExportOptions
import app.ui.dialog.ActionClickListener
import app.ui.dialog.BackupHelper
import app.ui.dialog.MultiActionClickListener
import com.google.android.ump.UserMessagingPlatform
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityLicenza
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.File

/**
 * Actions of the settings rows: 0 reset app, 1 licence, 2 backup, 3 restore, 4 sort calculations,
 * 5 translator tool, 6 ad-consent form.
 */
class SettingsClickListener(val context: ActivityImpostazioni, val type: Int) : View.OnClickListener {

    /** The folder holding the app's settings files, which a backup saves and a restore refills. */
    private val settingsDir: File
        get() = File(context.applicationInfo.dataDir, "shared_prefs")

    override fun onClick(v: View) {
        when (type) {
            0 -> AlertDialog.Builder(context)
                .setTitle(R.string.reset_app_titolo)
                .setMessage(R.string.reset_app_messaggio)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    // Every setting goes back to its default, then the app starts again.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
                    // The tab-order file is cleared on its own because it is not the default
                    // preferences file. commit writes synchronously, so both files are empty
                    // before the next step runs.
                    context.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE).edit().clear().commit()
                    MultiActionClickListener(BackupHelper(context, settingsDir), 0).onClick(dialog, which)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()

            1 -> context.startActivity(Intent(context, ActivityLicenza::class.java))

            // onClick is called directly, with no dialog and button 0. BackupConfig carries the
            // app name, the settings folder and saveBackup as the function that receives the
            // archive file.
            2 -> BackupZipClickListener(
                BackupConfig(
                    context,
                    context.getString(R.string.app_name),
                    settingsDir,
                    ::saveBackup
                ),
                ExportOptions(0)
            ).onClick(null, 0)

            3 -> {
                val registry = context.activityResultRegistry
                // The launcher is declared before registration so that the callback can unregister
                // it. Registering through the registry with a key is not tied to the activity's
                // lifecycle, so the callback has to unregister it itself.
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                launcher = registry.register("restore_backup", ActivityResultContracts.OpenDocument()) { uri ->
                    launcher?.unregister()
                    // A null uri means the picker was closed without choosing a file, so nothing
                    // happens.
                    if (uri == null) return@register
                    // Whether opening the stream throws or the provider returns no stream, the
                    // result is the same restore-error toast.
                    val input = try {
                        context.contentResolver.openInputStream(uri)
                    } catch (e: Exception) {
                        null
                    }
                    if (input == null) {
                        Toast.makeText(context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show()
                        return@register
                    }
                    // The stream stays open while the dialog waits. OK hands it to
                    // ActionClickListener action 0, while Cancel and dismissing the dialog close
                    // it here.
                    AlertDialog.Builder(context)
                        .setTitle(R.string.ripristina_backup_impostazioni)
                        .setMessage(R.string.conferma_ripristino_backup)
                        .setPositiveButton(
                            android.R.string.ok,
                            ActionClickListener(0, BackupHelper(context, settingsDir), input)
                        )
                        .setNegativeButton(android.R.string.cancel) { _, _ -> input.close() }
                        .setOnCancelListener { input.close() }
                        .show()
                }
                launcher.launch(arrayOf("application/zip", "application/octet-stream"))
            }

            4 -> AlertDialog.Builder(context)
                .setTitle(R.string.ordina_calcoli)
                .setMessage(R.string.ordina_calcoli_messaggio)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // The lists go back to the catalogue order; the favourites list is kept.
                    val prefs = context.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    // Removes every key except preferiti, so the favourites list survives. apply
                    // writes in the background, unlike the commit calls in the reset.
                    prefs.all.keys.filter { it != "preferiti" }.forEach { editor.remove(it) }
                    editor.apply()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()

            5 -> context.startActivity(Intent(context, ActivityTranslatorMain::class.java))

            6 -> {
                val manager = AdsConsentManager.getInstance(context)
                UserMessagingPlatform.showPrivacyOptionsForm(context, ConsentTimestampListener(manager, context))
            }
        }
    }

    /** Lets the user pick where the backup archive is saved, then copies it there. */
    private fun saveBackup(zip: File?) {
        // A null archive shows the backup error and stops before any picker opens.
        if (zip == null) {
            Toast.makeText(context, R.string.errore_backup, Toast.LENGTH_LONG).show()
            return
        }
        val registry = context.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        // Uses the same self-unregistering launcher pattern as the restore picker, under its own
        // key.
        launcher = registry.register("save_backup", ActivityResultContracts.CreateDocument("application/zip")) { uri ->
            launcher?.unregister()
            if (uri != null) {
                try {
                    // use closes both streams even when the copy throws, and any exception then
                    // shows the error toast.
                    context.contentResolver.openOutputStream(uri)?.use { out ->
                        zip.inputStream().use { it.copyTo(out) }
                    }
                    Toast.makeText(context, R.string.backup_effettuato, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Toast.makeText(context, R.string.errore_backup, Toast.LENGTH_LONG).show()
                }
            }
            // The temporary archive is deleted whatever the outcome, including when the user
            // closes the picker without choosing a location.
            zip.delete()
        }
        // The archive's file name is offered as the default name of the new document.
        launcher.launch(zip.name)
    }
}
