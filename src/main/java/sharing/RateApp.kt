package sharing

import android.content.Context
import android.content.Intent
import it.Bratatix.calcoliinformatici.R

/**
 * Shares the app: [condividi] sends its name and store link through the system share sheet.
 */
class RateApp(val context: Context, val title: String?, val kind: Int) {

    fun condividi(packageName: String) {
        val text = context.getString(R.string.app_name) +
                "\nhttps://play.google.com/store/apps/details?id=" + packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title ?: context.getString(R.string.condividi_app)))
    }
}
