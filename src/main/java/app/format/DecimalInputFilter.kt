package app.format

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the digits of [base] (2..36; letters in either case), plus '.' and ','
 * when [allowFraction] is true. Other typed or pasted characters are dropped.
 */
class DecimalInputFilter(private val base: Int, private val allowFraction: Boolean) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.digit(c, base) >= 0 || (allowFraction && (c == '.' || c == ','))) {
                kept.append(c)
            }
        }
        // null keeps the source unchanged when every character is allowed.
        return if (kept.length == end - start) null else kept
    }
}
