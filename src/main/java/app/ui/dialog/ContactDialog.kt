package app.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import helpers.MailSender
import it.Bratatix.calcoliinformatici.R

/**
 * The paywall's "contact us" dialog: one row per app (with its PRO state); tapping a row writes an
 * e-mail to the maker about that app.
 */
class ContactDialog(private val activity: Activity, private val titleRes: Int) {

    private val rows = ArrayList<Pair<String, Boolean>>()

    fun addRow(appName: String, isPurchased: Boolean) {
        rows.add(Pair(appName, isPurchased))
    }

    fun show() {
        val labels = rows.map { (name, pro) -> if (pro) "$name PRO" else name }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setItems(labels) { _, which ->
                val mailSender = MailSender(activity, R.string.app_name)
                mailSender.setSubject("${activity.getString(titleRes)} - ${rows[which].first}", rows[which].second)
                mailSender.send()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
