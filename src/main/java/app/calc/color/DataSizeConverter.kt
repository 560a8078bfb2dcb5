/*
 * Converts data sizes by keeping one quantity in bytes. setValue scales an input into bytes and
 * convert scales those bytes into the requested unit and prefix; both go through factor, which
 * raises 1000 or 1024 to the prefix's power.
 */
package app.calc.color

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.pow

internal class DataSizeConverter {
    /**
     * Divisions round to 128 significant digits, half up, instead of demanding an exact quotient.
     */
    private val mathContext = MathContext(128, RoundingMode.HALF_UP)
    var value: BigDecimal = BigDecimal.ZERO

    fun convert(
        targetUnit: DataUnit,
        targetPrefix: DataPrefix,
        prefixBase: PrefixBase
    ): BigDecimal {
        val baseBytes = value

        val c = factor(targetPrefix, prefixBase)

        // Bits come from bytes times 8 before dividing, e.g. 1 byte as kilobits on base 1000 gives
        // 8 / 1000 = 0.008.
        if (targetUnit == DataUnit.BIT) {
            val bits = baseBytes.multiply(BITS_PER_BYTE)
            return bits.divide(c, mathContext)
        }

        return baseBytes.divide(c, mathContext)
    }

    private fun factor(prefix: DataPrefix, prefixBase: PrefixBase): BigDecimal {
        val c = if (prefixBase == PrefixBase.TYPE_1000)
            BigDecimal.valueOf(10.0.pow(3.0))
        else
            BigDecimal.valueOf(2.0.pow(10.0))

        val exponent = when (prefix) {
            DataPrefix.NESSUNO -> 0
            DataPrefix.KILO -> 1
            DataPrefix.MEGA -> 2
            DataPrefix.GIGA -> 3
            DataPrefix.TERA -> 4
            DataPrefix.PETA -> 5
            DataPrefix.EXA -> 6
            DataPrefix.ZETTA -> 7
            DataPrefix.YOTTA -> 8
        }

        return c.pow(exponent, mathContext)
    }

    fun setValue(
        value: BigDecimal,
        unit: DataUnit,
        prefix: DataPrefix,
        prefixBase: PrefixBase,
    ) {
        val c = factor(prefix, prefixBase)

        // Bits are scaled and then divided by 8, e.g. 16 kilobits on base 1024 store 16 × 1024 / 8
        // = 2048 bytes.
        this.value = if (unit == DataUnit.BIT) {
            val bits = value.multiply(c, mathContext)
            bits.divide(BITS_PER_BYTE, mathContext)
        } else {
            value.multiply(c, mathContext)
        }
    }

    companion object {
        private val BITS_PER_BYTE: BigDecimal = BigDecimal.valueOf(8)
    }
}
