/*
 * Turns numbers into text using a NumberFormatType's separators. It covers plain decimals through
 * a DecimalFormat from createFormat, and scientific notation with up to six fraction digits and a
 * lowercase e. It also regroups the digits of existing text split by NumberParser.
 * formatBigInteger and formatDouble both build their format through createFormat.
 */
package app.format

import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class NumberFormatter @JvmOverloads constructor(
    
) {
    fun formatBigInteger(value: BigInteger, numFormatType: NumberFormatType): String {
        val decimal = BigDecimal(value)
        return createFormat(numFormatType, 16).format(decimal)
    }

    companion object {
        
        fun createFormat(numFormatType: NumberFormatType, digits: Int): DecimalFormat {
            // Starts from the default locale's format. Its symbols are then replaced with
            // default-locale symbols in which only the two separators are changed.
            val format = NumberFormat.getInstance() as DecimalFormat
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = numFormatType.decimalSeparator
            if (numFormatType.groupingSeparator != null) {
                symbols.groupingSeparator = numFormatType.groupingSeparator
            }
            format.decimalFormatSymbols = symbols
            // Grouping is off when the type has no grouping separator. For example, 1234.5 with
            // digits 2 and separators "," and "" gives "1234,5".
            format.isGroupingUsed = numFormatType.groupingSeparator != null
            format.maximumFractionDigits = digits
            format.minimumFractionDigits = 0
            return format
        }
        
        fun formatScientific(value: BigDecimal, numFormatType: NumberFormatType): String {
            val decimalDigits = 6
            val decimalDigitsString = java.lang.StringBuilder().apply {
                for (i in 0 until decimalDigits) {
                    append("#")
                }
            }.toString()
            // The pattern allows one integer digit and up to six optional fraction digits, so
            // 12345 formats as "1.2345e4".
            val format = DecimalFormat("0.${decimalDigitsString}E0")
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = numFormatType.decimalSeparator
            symbols.exponentSeparator = "e"
            format.decimalFormatSymbols = symbols
            format.isGroupingUsed = false
            return format.format(value)
        }

        fun formatScientificInteger(value: BigInteger, numFormatType: NumberFormatType): String =
            formatScientific(BigDecimal(value), numFormatType)

        fun groupDigits(text: String?, numFormatType: NumberFormatType, grouping: Int): String? {
            if (text == null)
                return null
            val number = NumberParser.parse(text) ?: return text
            val s = java.lang.StringBuilder()
            var count = 0
            // Walks the integer digits right to left without the minus sign, adding the grouping
            // text after every grouping digits except past the first digit. The builder is then
            // reversed. For example, "-1234567.5" with grouping 3, "." and "," becomes
            // "-1.234.567,5".
            var i = (if (number.key.startsWith("-"))
                number.key.substring(1)
            else number.key).length - 1
            while (i >= 0) {
                count += 1
                s.append((if (number.key.startsWith("-"))
                    number.key.substring(1)
                else number.key)[i])
                if (count == grouping && i != 0) {
                    s.append(numFormatType.groupingSeparatorText)
                    count = 0
                }
                i -= 1
            }
            var result: CharSequence = s.reverse()
            if (number.key.startsWith("-"))
                result = "-$result"
            if (number.value.length > 0)
                result = "$result${numFormatType.commaSeparator}${number.value}"
            return result.toString()
        }

        @JvmStatic
        fun formatDouble(value: Double, numFormatType: NumberFormatType, digits: Int = 16): String =
            createFormat(numFormatType, digits).format(value)

        val instance = NumberFormatter()
    }
}
