/*
 * Holds the decimal and grouping separator texts and caches their first characters as Chars.
 * fromLocale takes a locale's decimal separator (English when null), sets no grouping and keeps
 * the locale.
 */
package app.format

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class NumberFormatType(
    val commaSeparator: String,
    val groupingSeparatorText: String,
) {
    /**
     * commaSeparator must be non-empty, because first() throws on an empty string.
     */
    val decimalSeparator: Char = commaSeparator.toCharArray().first()
    val groupingSeparator: Char? = groupingSeparatorText.takeIf { it.isNotEmpty() }?.toCharArray()?.first()
    var locale: Locale? = null
        private set

    override fun toString() = locale?.let {
        ""
    } ?: "$commaSeparator$groupingSeparatorText"

    companion object {

        fun fromLocale(locale: Locale?): NumberFormatType {
            val symbols = (NumberFormat.getInstance(locale ?: Locale.ENGLISH) as DecimalFormat)
                .decimalFormatSymbols
            val instance = NumberFormatType(symbols.decimalSeparator.toString(), "")
            instance.locale = locale
            return instance
        }
    }
}
