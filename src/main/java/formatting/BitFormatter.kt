package formatting

/**
 * Text transform picked by kind. Kind 6 turns a bare web address shown as a link into the URL the
 * link opens ("www.site.example" -> "https://www.site.example").
 */
class BitFormatter(val kind: Int) : (String) -> String {
    override fun invoke(text: String): String = when (kind) {
        6 -> if (text.startsWith("http://") || text.startsWith("https://")) text else "https://$text"
        else -> text
    }
}
