/*
 * Holds the smallest and largest whole numbers that a given number of bits can represent under an
 * encoding, computed once in the constructor, and prints them as a "min / +max" string. Equality
 * and hashing use only bits and encoding, since min and max are derived from them.
 */
package app.calc.color

import app.format.NumberFormatType
import app.format.NumberFormatter
import java.math.BigInteger

/**
 * Whole number range, representing the minimum and maximum numbers
 * that can be represented with a certain number of bits, including
 * signed numbers
 */
class BinaryNumberRange(val bits: Int, val encoding: BinaryEncoding) {
    var min = BigInteger.ZERO
        private set

    var max = BigInteger.ZERO
        private set

    /**
     * Unsigned spans 0..2^bits-1, sign-magnitude and ones' complement span ±(2^(bits-1)-1), and
     * two's complement reaches one lower. For 8 bits that gives 0..255, -127..127 and -128..127. A
     * zero or negative bit count leaves both bounds at 0.
     */
    init {
        val two = BigInteger.valueOf(2)
        this.min = BigInteger.ZERO
        this.max = BigInteger.ZERO
        if (bits > 0) {
            when (encoding) {
                BinaryEncoding.UNSIGNED -> {
                    max = two.pow(bits) - BigInteger.ONE
                }
                BinaryEncoding.SIGN_MAGNITUDE,
                BinaryEncoding.ONES_COMPLEMENT -> {
                    min = -(two.pow(bits - 1) - BigInteger.ONE)
                    max = two.pow(bits - 1) - BigInteger.ONE
                }
                BinaryEncoding.TWOS_COMPLEMENT -> {
                    min = -(two.pow(bits - 1))
                    max = two.pow(bits - 1) - BigInteger.ONE
                }
            }
        }
    }

    /**
     * Counts the representable values including both ends. 8-bit two's complement gives 127 -
     * (-128) + 1 = 256, while 8-bit sign-magnitude gives 255 because zero is counted once.
     */
    fun count(): BigInteger {
        return max - min + BigInteger.ONE
    }

    /**
     * With abbreviate set, only bounds below -1,000,000 or above 1,000,000 switch to scientific
     * form, and every other bound uses formatBigInteger. A null format falls back to
     * NumberFormatType(",", ""). The max always gets a plus sign, even when it is 0.
     */
    fun format(numberFormat: NumberFormatType?, abbreviate: Boolean): String {
        val numberFormat1 = numberFormat ?: NumberFormatType(",", "")

        val minString = if (abbreviate && min < BigInteger.valueOf(-1000000))
            NumberFormatter.formatScientificInteger(min, numberFormat1)
        else
            NumberFormatter.instance.formatBigInteger(min, numberFormat1)

        val maxString = if (abbreviate && max > BigInteger.valueOf(1000000))
            NumberFormatter.formatScientificInteger(max, numberFormat1)
        else
            NumberFormatter.instance.formatBigInteger(max, numberFormat1)

        return "$minString  /  +$maxString"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinaryNumberRange) return false

        if (this.bits != other.bits) return false
        if (this.encoding != other.encoding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bits
        result = 31 * result + encoding.hashCode()
        return result
    }

    override fun toString(): String {
        return format(null, false)
    }
}
