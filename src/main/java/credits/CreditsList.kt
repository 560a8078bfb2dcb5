package credits

import android.content.Context
import androidx.appcompat.app.AlertDialog
import links.LinkOpener

/**
 * The libraries credited by the app; [showLinks] makes their web addresses tappable.
 */
class CreditsList(val context: Context) {

    val libraries: MutableList<Library> = ArrayList()

    var showLinks: Boolean = true

    /** Shows the licence of [library], with a button opening its full text. */
    fun showLicense(library: Library) {
        val builder = AlertDialog.Builder(context)
            .setTitle("License")
            .setMessage(library.licenseName)
            .setNegativeButton(android.R.string.ok, null)
        val url = library.licenseUrl
        if (url != null) {
            builder.setPositiveButton(url.substringAfter("://")) { _, _ -> LinkOpener(context).open(url) }
        }
        builder.show()
    }
}
