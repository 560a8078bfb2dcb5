package language

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the store's confirmation dialog for a language download.
 */
class LanguageDownloadCallback(val downloader: LanguageDownloader) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            downloader.onConfirmationRefused()
        }
    }
}
