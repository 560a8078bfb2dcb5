package app.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.metadata.ViewUtils2

/**
 * Opens the paywall's web pages (privacy policy, terms, support, FAQ) in the browser.
 */
class PageOpener(private val context: Context) {
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ViewUtils2.makeToast(context, url, Toast.LENGTH_LONG).show()
        }
    }
}
