package viewutils

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows [text] as a tappable link; [urlOf] gives the address the link opens.
 */
fun TextView.setLinkText(text: String, urlOf: (String) -> String) {
    movementMethod = LinkMovementMethod.getInstance()
    this.text = HtmlCompat.fromHtml(
        "<a href=\"${urlOf(text)}\">$text</a>",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
