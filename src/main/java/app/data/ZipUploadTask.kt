package app.data

import android.app.Activity
import java.io.File

/**
 * Hands a finished archive to its listener on the main thread, once the activity is still there.
 */
class ZipUploadTask(private val activity: Activity?, private val listener: (File?) -> Unit) {

    fun execute(file: File?) {
        val activity = activity ?: return
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                listener(file)
            }
        }
    }
}
