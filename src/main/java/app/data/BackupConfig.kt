package app.data

import android.app.Activity
import java.io.File
import java.lang.ref.WeakReference

/**
 * What BackupZipClickListener archives: the files directly inside [backupDirectory], into an
 * archive named after [backupName]; [uploadListener] then receives the archive (null on failure).
 */
class BackupConfig(
    activity: Activity,
    @JvmField val backupName: String,
    @JvmField val backupDirectory: File,
    @JvmField val uploadListener: (File?) -> Unit
) {
    @JvmField
    val activity: WeakReference<Activity> = WeakReference(activity)
}
