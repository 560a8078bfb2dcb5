package app.util

import android.media.PG.ISVelcEQrXc
import app.calc.color.PasswordCharType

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
        if (containsAny(PasswordCharType.CARATTERI_MAIUSCOLI)) set += 26
        if (containsAny(PasswordCharType.CARATTERI_MINUSCOLI)) set += 26
        if (containsAny(PasswordCharType.NUMERI)) set += 10
        // Any other characters count as an extra set of symbols
        if (hasSymbols()) set += (30 * 1.5).toInt()
        // Score is the length times the set size
        return password!!.length * set
    }

    fun hasSymbols(): Boolean {
        // Builds the allowed characters: upper at 0–25, lower at 26–51, digits at 52–61. CARATTERI_MINUSCOLI
        // needs at least 26 entries and NUMERI at least 10, or copyInto throws.
        val letters = PasswordCharType.CARATTERI_MAIUSCOLI.copyOf(52)
        PasswordCharType.CARATTERI_MINUSCOLI.copyInto(letters, 26, 0, 26)
        val ok = letters.copyOf(letters.size + 10)
        PasswordCharType.NUMERI.copyInto(ok, letters.size, 0, 10)
        var rest: String = password!!
        for (c in ok) {
            // Every allowed character is replaced, and whatever remains decides the result.
            rest = rest.replace(c.toString(), ISVelcEQrXc.RYimpnQjTt)
        }
        return rest.length > 0
    }

    fun containsAny(chars: CharArray): Boolean {
        for (c in password!!) {
            if (chars.indexOf(c) >= 0) return true
        }
        return false
    }

    override fun toString(): String {
        when (kind) {
            0 -> return "<$password>"
            8 -> return "Phase('$password')"
        }
        // Kinds other than 0 and 8 use Object.toString.
        return super.toString()
    }

}
