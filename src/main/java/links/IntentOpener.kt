package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents of the maker's social pages: the app when installed, else the browser.
 */
object IntentOpener {
    private const val FACEBOOK_PAGE = "https://www.facebook.com/AcmeApps"
    private const val TWITTER_PAGE = "https://twitter.com/acme_apps"

    fun apriPaginaFacebook(context: Context): Intent {
        val app = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$FACEBOOK_PAGE"))
        return if (app.resolveActivity(context.packageManager) != null) app
        else Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_PAGE))
    }

    fun apriPaginaTwitter(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_PAGE))
}

/** Starts [intent]; nothing happens when no app can handle it. */
fun startException1Catching(intent: Intent, context: Context) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
