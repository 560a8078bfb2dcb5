package app.export

import androidx.lifecycle.b_2
import binding.InversionBinding
import helpers.ViewUtils2
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.io.File
import kotlin.jvm.functions.Function0

/**
 * Runs one of two jobs chosen by taskKind. Kind 0 invokes target as a no-argument function; any
 * other kind treats target as the translator activity and writes its export file.
 */
class ExportThread(
    @JvmField val target: Any,
    @JvmField val taskKind: Int,
) : Thread() {

    override fun run() {
        when (taskKind) {
            0 -> (target as Function0<*>).invoke()
            else -> {
                val activity = target as ActivityTranslatorTraduci

                activity.updateList(activity.pendingData)

                if (activity.isExternal) {
                    val exporter = activity.exporter
                    if (exporter != null) {
                        // exportPath must be non-null whenever isExternal is true, or !! throws.
                        val path = activity.exportPath!!
                        exporter.attach(activity, path)
                    }
                }

                val activityLocal = activity.binding
                val spinner = activityLocal.spinner
                // A selected item "values-it" gives the file name "values-it.xml.txt".
                var filename = "${spinner.getSelectedItem()}.xml.txt"

                if (activity.isExternal) {
                    val exportPath = activity.exportPath!!
                    val exporter = InversionBinding.create(activity, exportPath, filename)
                    activity.exporter = exporter
                }

                // Falls back to a local file when export is not external or the external binding
                // came back null.
                if (!activity.isExternal || activity.exporter == null) {
                    val exporter = if (activity.customDirSet != null) {
                        ViewUtils2.saveFile(File(activity.customDir, filename), activity.defaultDir)
                    } else {
                        ViewUtils2.saveFile(File(activity.defaultDir, filename), null)
                    }
                    activity.exporter = exporter
                }

                // UI changes are posted to the main thread because this runs on a worker thread.
                activity.runOnUiThread(b_2(activity, 23))

                var dialog = activity.progressDialog
                if (dialog != null && dialog.isShowing()) {
                    dialog = activity.progressDialog!!
                    dialog.dismiss()
                    // The reference is cleared so a later run does not dismiss the same dialog
                    // again.
                    activity.progressDialog = null
                }
            }
        }
    }

}
