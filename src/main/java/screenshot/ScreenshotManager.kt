package screenshot

import android.app.Activity
import it.Bratatix.calcoliinformatici.R

/**
 * What a page needs to share a screenshot: the [activity], the share sheet [title], the [text]
 * sent with the picture, and the running [task] (cancelled when the page is destroyed).
 */
class ScreenshotManager(@JvmField val activity: Activity) {

    @JvmField
    val title: String = activity.getString(R.string.condividi_con)

    @JvmField
    val text: String = activity.getString(
        R.string.screenshot_testo_condivisione,
        activity.applicationInfo.loadLabel(activity.packageManager),
        "https://play.google.com/store/apps/details?id=" + activity.packageName
    )

    @JvmField
    var task: ScreenshotTask? = null
}
