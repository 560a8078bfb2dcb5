package app.util

import android.media.PG.ISVelcEQrXc
import androidx.concurrent.futures.a_2
import app.calc.color.PasswordCharType
import arrays.ArrayUtils2
import format.StringFormatter
import app.text.StringUtils

class PasswordStrength {

    @JvmField
    val kind: Int

    @JvmField
    var password: String? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(password: String) {
        // The single-string constructor always uses kind 1.
        this.kind = 1

        this.password = password
    }

    constructor(password: String?, kind: Int) {
        this.kind = kind
        this.password = password
    }

    constructor(password: String?, phase: Boolean) {
        // Kind is always 2 here, whatever phase holds.
        this.kind = 2
        this.password = password
    }

    /**
     * Throws if password is null. Example: "Abc123" uses upper, lower and digits, giving a set of
     * 62, so the score is 6 × 62 = 372.
     */
    fun estimateEntropy(): Int {
        // Size of the character set in use
        var set = 0
        if (containsAny(PasswordCharType.UPPER)) set += 26
        if (containsAny(PasswordCharType.LOWER)) set += 26
        if (containsAny(PasswordCharType.DIGITS)) set += 10
        // Any other characters count as an extra set of symbols
        if (hasUnsupportedChars()) set += (30 * 1.5).toInt()
        // Score is the length times the set size
        return password!!.length * set
    }

    fun hasUnsupportedChars(): Boolean {
        // Builds the allowed characters: upper at 0–25, lower at 26–51, digits at 52–61. LOWER
        // needs at least 26 entries and DIGITS at least 10, or copyInto throws.
        val letters = PasswordCharType.UPPER.copyOf(52)
        PasswordCharType.LOWER.copyInto(letters, 26, 0, 26)
        val ok = letters.copyOf(letters.size + 10)
        PasswordCharType.DIGITS.copyInto(ok, letters.size, 0, 10)
        var rest: String = password!!
        for (c in ok) {
            // Every allowed character is replaced, and whatever remains decides the result.
            rest = StringUtils.replace(rest, c.toString(), ISVelcEQrXc.RYimpnQjTt)
        }
        return rest.length > 0
    }

    fun containsAny(chars: CharArray): Boolean {
        for (c in password!!) {
            if (ArrayUtils2.indexOf(chars, c) >= 0) return true
        }
        return false
    }

    override fun toString(): String {
        when (kind) {
            0 -> return a_2.p(StringBuilder("<"), password, '>')
            8 -> return StringFormatter.format(
                StringBuilder("Phase('"),
                password,
                "')"
            )
        }
        // Kinds other than 0 and 8 use Object.toString.
        return super.toString()
    }

}
