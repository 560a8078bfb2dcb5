package rating

import android.content.Context
import androidx.appcompat.app.AlertDialog
import links.LinkOpener
import it.Bratatix.calcoliinformatici.R

/**
 * Asks the user to rate the app on the store; OK opens the app's store page.
 */
class RateDialog(val context: Context) {

    /** [cancelable]: whether the dialog may be dismissed without choosing. */
    fun createDialog(cancelable: Boolean): AlertDialog? =
        AlertDialog.Builder(context)
            .setTitle(R.string.valuta_app)
            .setMessage(R.string.valuta_app_messaggio)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.valuta_app) { _, _ ->
                LinkOpener(context).open("https://play.google.com/store/apps/details?id=" + context.packageName)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
