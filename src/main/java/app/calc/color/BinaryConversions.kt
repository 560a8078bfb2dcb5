/*
 * Converts whole decimal values to fixed-width binary strings in unsigned, sign-magnitude, ones'
 * complement and two's complement form, and reads sign-magnitude and two's complement strings back
 * to decimals. Each encoder first checks the value against the range its encoding allows for the
 * requested width and throws OverflowException when the value falls outside it. It then builds the
 * bits from toPaddedBinary, which zero-pads the plain binary magnitude. Ones' complement inverts
 * that padded magnitude, and two's complement is built from the ones' complement string plus one.
 * Rejected widths are reported as ParametroNonValidoException on the bit count.
 */
package app.calc.color

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinSignedNumber.OverflowException
import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigDecimal
import java.math.BigInteger

object BinaryConversions {
    /**
     * Returns the plain binary digits of decimal, left-padded with zeros to exactly length
     * characters. For 5 with length 8, the digits 101 get five leading zeros, giving 00000101. A
     * value that needs more than length digits raises BinaryNumberException, which the catch turns
     * into ParametroNonValidoException on the length. Callers therefore see one exception type for
     * both a bad width and a value that is too wide.
     */
    fun toPaddedBinary(decimal: BigDecimal, length: Int): String {
        try {
            // Lengths outside 1..512 are rejected before any parsing (1 is the magnitude of a
            // 2-bit sign-magnitude number).
            if (length !in 1..512)
                throw ParametroNonValidoException(length, R.string.numero_di_bits)

            val number = CaseConverter.convert(
                10,
                2,
                20,
                decimal.toString()
            )
            val binary: BinaryNumber = BinaryNumber.parse(number)!!
            val missingBits = length - binary.bits.size
            if (missingBits < 0)
                throw BinaryNumberException(binary.bits)
            val bits = binary.bits.toMutableList()
            var i = 0
            while (i < missingBits) {
                bits.add(0, 0)
                i++
            }
            return bits.joinToString("") { it.toString() }
        } catch (e: BinaryNumberException) {
            throw ParametroNonValidoException(length, R.string.numero_di_bits)
        }
    }

    /** Converts the decimal to the binary string representation in ones' complement */
    fun toOnesComplementString(decimal: BigDecimal, length: Int): String {
        // The range check happens inside toBinaryWithEncoding, so -128 in 8 bits overflows because
        // ones' complement stops at -127. For a negative value the padded magnitude is then
        // inverted bit by bit, so -5 in 8 bits goes from 00000101 to 11111010. Non-negative values
        // come back as the padded magnitude unchanged.
        val binaryPositive = toBinaryWithEncoding(
            decimal,
            length,
            BinaryEncoding.ONES_COMPLEMENT
        )

        val isNegative = decimal < BigDecimal.ZERO
        return if (isNegative)
            BinaryNumber.parse(binaryPositive)?.invert()?.toGroupedString()!!
        else
            binaryPositive
    }

    /** Converts the decimal to the binary string representation in sign-magnitude */
    fun toSignMagnitudeString(decimal: BigDecimal, length: Int): String {
        // The top bit holds the sign and the other length - 1 bits hold the magnitude, so 8 bits
        // cover -127..127 and -5 becomes 1 followed by 0000101. Zero always gets sign bit 0. A
        // width error from the inner call is rethrown with the caller's full length rather than
        // length - 1.
        if (length !in 2..512)
            throw ParametroNonValidoException(length, R.string.numero_di_bits)

        val two = BigInteger.valueOf(2)
        val min: BigInteger
        val max: BigInteger

        if (length > 0) {
            min = -(two.pow(length - 1) - BigInteger.ONE)
            max = two.pow(length - 1) - BigInteger.ONE
        } else {
            min = BigInteger.ZERO
            max = BigInteger.ZERO
        }

        if (min <= decimal.toBigInteger() && max >= decimal.toBigInteger()) {
            val absDecimal = decimal.abs()

            return try {
                val binary = toPaddedBinary(absDecimal, length - 1)

                val signBit = if (decimal >= BigDecimal.ZERO) "0" else "1"
                "$signBit$binary"
            } catch (e: ParametroNonValidoException) {
                throw ParametroNonValidoException(length, R.string.numero_di_bits)
            }
        } else {
            throw OverflowException()
        }
    }

    /** Converts the decimal to the binary string representation in two's complement */
    fun toTwosComplementString(decimal: BigDecimal, length: Int): String {
        // Two's complement spans -2^(length-1) to 2^(length-1)-1, so 8 bits allow -128..127.
        if (length !in 2..512)
            throw ParametroNonValidoException(length, R.string.numero_di_bits)

        val two = BigInteger.valueOf(2)
        val min: BigInteger
        val max: BigInteger

        if (length > 0) {
            min = -(two.pow(length - 1))
            max = two.pow(length - 1) - BigInteger.ONE
        } else {
            min = BigInteger.ZERO
            max = BigInteger.ZERO
        }

        val hasOverflow = min > decimal.toBigInteger() || max < decimal.toBigInteger()
        if (hasOverflow)
            throw OverflowException()

        // The lowest value is encoded directly because its magnitude, padded to length bits, is
        // already its two's complement pattern (10000000 for -128). It cannot take the ones'
        // complement route, which would overflow at that width.
        val binaryPositive = if (decimal >= BigDecimal.ZERO ||
            decimal.compareTo(BigDecimal(min)) == 0
        ) { // For example, -128 & 8 bits
            toBinaryWithEncoding(
                decimal,
                length,
                BinaryEncoding.TWOS_COMPLEMENT
            )
        } else {
            // Other negatives take the ones' complement string, read it back as a number and add
            // one. For -5 in 8 bits, 11111010 is 250, plus one is 251, which pads to 11111011.
            val onesComplement = toOnesComplementString(decimal, length)
            val onesComplementDecimal = BinaryNumber.parse(onesComplement)!!.toBigDecimal()
            val twosComplement = onesComplementDecimal + BigDecimal.valueOf(1)

            toPaddedBinary(twosComplement, length)
        }

        return binaryPositive
    }

    /** Convert the decimal to binary/complement strings */
    fun toBinaryWithEncoding(
        decimal: BigDecimal,
        length: Int,
        encoding: BinaryEncoding
    ): String {
        // Only the range check depends on the encoding. The returned string is always the padded
        // magnitude, so negative values come back without a sign or inversion and callers apply
        // those themselves.
        if (length !in 2..512)
            throw ParametroNonValidoException(length, R.string.numero_di_bits)

        val absDecimal = decimal.abs()
        // Unsigned tests the absolute value, so -200 in 8 bits passes the 0..255 check and yields
        // the bits of 200.
        val valueToTest: BigDecimal = if (encoding == BinaryEncoding.UNSIGNED)
            absDecimal
        else decimal

        val two = BigInteger.valueOf(2)
        var min = BigInteger.ZERO
        var max = BigInteger.ZERO
        if (length > 0) {
            when (encoding) {
                BinaryEncoding.UNSIGNED -> {
                    max = two.pow(length) - BigInteger.ONE
                }
                BinaryEncoding.SIGN_MAGNITUDE,
                BinaryEncoding.ONES_COMPLEMENT -> {
                    min = -(two.pow(length - 1) - BigInteger.ONE)
                    max = two.pow(length - 1) - BigInteger.ONE
                }
                BinaryEncoding.TWOS_COMPLEMENT -> {
                    min = -(two.pow(length - 1))
                    max = two.pow(length - 1) - BigInteger.ONE
                }
            }
        }

        if (min > valueToTest.toBigInteger() || max < valueToTest.toBigInteger())
            throw OverflowException()

        return toPaddedBinary(absDecimal, length)
    }

    /** Returns 0 if it's not possible to convert the decimal to binary. */
    fun minimumBits(decimal: BigDecimal, encoding: BinaryEncoding): Int {
        // Tries widths from 1 upward and returns the first whose range holds the value. For 5 in
        // two's complement, 3 bits (-4..3) fail and 4 bits (-8..7) fit, giving 4. With 1 bit,
        // sign-magnitude and ones' complement hold only 0, and two's complement holds -1..0. A
        // value outside every range up to 512 bits ends the loop and returns 0.
        val two = BigInteger.valueOf(2)
        var min: BigInteger
        var max: BigInteger

        for (bits in 1..512) {
            min = BigInteger.ZERO
            max = BigInteger.ZERO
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

            val hasOverflow = min > decimal.toBigInteger() || max < decimal.toBigInteger()
            if (!hasOverflow)
                return bits
        }

        return 0
    }

    /** Converts a sign-magnitude binary number string to a decimal number. */
    fun fromSignMagnitudeBinary(bin: String): BigDecimal {
        // Needs at least two bits, a sign and a magnitude. 10000101 splits into sign 1 and
        // magnitude 0000101, giving -5, while a leading 0 keeps the magnitude positive.
        val binary = BinaryNumber.parse(bin)
            ?: throw ParametroNonValidoException(bin, R.string.numero_binario)

        if (binary.bits.size < 2) throw ParametroNonValidoException(
            bin,
            R.string.numero_binario
        )

        // Dropping the first character removes the sign bit before the rest is parsed as an
        // unsigned magnitude.
        val magnitude = binary.toGroupedString().substring(1)
        val bnMagnitude = BinaryNumber.parse(magnitude)
            ?: throw ParametroNonValidoException(
                bin,
                R.string.numero_binario
            )

        val decimalMagnitude = bnMagnitude.toBigDecimal()

        return when (binary.bits.first()) {
            0 -> decimalMagnitude
            1 -> decimalMagnitude.negate()
            else -> throw ParametroNonValidoException(bin, R.string.numero_binario)
        }
    }

    /**
     * Reads a two's complement string of at least two bits, and a leading 0 means the bits are the
     * value itself. With a leading 1 the encoding is undone by subtracting one and inverting:
     * 11111011 is 251, minus one is 250, padded to 11111010, inverted to 00000101 and negated to
     * -5.
     */
    fun fromTwosComplementBinary(bin: String): BigDecimal {
        val binary = BinaryNumber.parse(bin)
            ?: throw ParametroNonValidoException(bin, R.string.numero_binario)

        if (binary.bits.size < 2) throw ParametroNonValidoException(
            bin,
            R.string.numero_binario
        )

        return if (binary.bits.first() == 1) {
            val decimal = binary.toBigDecimal()
            val length = binary.bits.size

            val two = BigInteger.valueOf(2)
            val min: BigInteger
            if (length > 0) {
                min = -(two.pow(length - 1))
            } else {
                min = BigInteger.ZERO
            }

            // The lowest value has no positive counterpart with the same number of bits
            if (decimal.toBigInteger().negate() == min)
                // A 1 followed only by zeros is handled first: 10000000 reads as 128, whose
                // negation equals the 8-bit min of -128, so -128 is returned directly.
                return BigDecimal(min)

            val onesComplementDecimal = decimal - BigDecimal.valueOf(1)
            // Padding back to the original width keeps the leading ones, so the inversion below
            // covers every bit.
            val onesComplement = toPaddedBinary(onesComplementDecimal, binary.bits.size)
            val bnOnesComplement = BinaryNumber.parse(onesComplement)
                ?: throw ParametroNonValidoException(
                    onesComplement,
                    R.string.numero_binario
                )

            if (bnOnesComplement.bits.size < 2) throw ParametroNonValidoException(
                onesComplement,
                R.string.numero_binario
            )

            return if (bnOnesComplement.bits.first() == 1)
                bnOnesComplement.invert().toBigDecimal().negate()
            else
                bnOnesComplement.toBigDecimal()
        } else {
            binary.toBigDecimal()
        }
    }
}
