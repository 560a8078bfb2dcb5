/*
 * Opens an e-mail app addressed to a fixed address, with a subject built from the app name and
 * whatever setSubject supplies.
 */
package helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Writes an e-mail to the maker, with the app's name (and PRO) in the subject.
 */
class MailSender(val activity: Activity, val appNameRes: Int) {

    val mailAddress: String = "info@appstudio.example"

    var subject: String = activity.getString(appNameRes)
        private set

    /**
     * For an app named Calc, setSubject("Bug", true) gives "Calc PRO - Bug", and setSubject("Bug",
     * false) gives "Calc - Bug".
     */
    fun setSubject(subject: String, isPro: Boolean) {
        val app = activity.getString(appNameRes) + if (isPro) " PRO" else ""
        this.subject = "$app - $subject"
    }

    fun send() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        // When no app handles mailto, the exception is swallowed and the tap does nothing.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
