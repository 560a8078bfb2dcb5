package app.calc.color

import java.math.BigInteger
import java.security.SecureRandom

/**
 * Password-generator options: which character sets to draw from and how long the password is.
 */
class PasswordCharType {
    var minuscole = false
    var maiuscole = false
    var numeri = false
    var simboli = false
    var speciali = false
    var spazi = false
    var lunghezza = 0

    /** Every character the ticked sets allow, in set order. */
    private val alfabeto: CharArray
        get() {
            val sb = StringBuilder()
            if (minuscole) sb.append(CARATTERI_MINUSCOLI)
            if (maiuscole) sb.append(CARATTERI_MAIUSCOLI)
            if (numeri) sb.append(NUMERI)
            if (simboli) sb.append(SIMBOLI)
            if (speciali) sb.append(SPECIALI)
            if (spazi) sb.append(' ')
            return sb.toString().toCharArray()
        }

    /**
     * A string of lunghezza characters, each drawn at random from the ticked sets. With no set
     * ticked there is nothing to draw from and the string is empty.
     */
    fun getStringaCasuale(): String {
        val caratteri = alfabeto
        if (caratteri.isEmpty()) return ""
        val random = SecureRandom()
        val sb = StringBuilder(lunghezza)
        repeat(lunghezza) { sb.append(caratteri[random.nextInt(caratteri.size)]) }
        return sb.toString()
    }

    /** How many passwords of this length the ticked sets can form: (alphabet size)^lunghezza. */
    val numeroCombinazioni: BigInteger
        get() = BigInteger.valueOf(alfabeto.size.toLong()).pow(lunghezza)

    companion object {
        @JvmField
        val CARATTERI_MINUSCOLI: CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        @JvmField
        val CARATTERI_MAIUSCOLI: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        @JvmField
        val NUMERI: CharArray = "0123456789".toCharArray()
        @JvmField
        val SIMBOLI: CharArray = "!@#$%^&*()-_=+".toCharArray()
        @JvmField
        val SPECIALI: CharArray = "[]{}<>;:,.?/\\|~`'\"".toCharArray()
    }
}
