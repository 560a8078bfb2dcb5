/*
 * Parses dotted IPv4 text into four octets that the regex checks to be 0 to 255, and counts the
 * set bits of a mask given in the same form.
 */
package app.calc.color

import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.regex.Pattern

object Ipv4Utils {
    @Throws(ParametroNonValidoException::class)
    fun parseAddress(address: String): IntArray {
        // Each octet accepts 0–199 (leading zeros allowed, such as 007), 200–249 or 250–255;
        // anything else, including surrounding spaces, fails the match.
        val pattern = Pattern.compile(
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$"
        )
        val matcher = pattern.matcher(address)

        if (!matcher.matches()) {
            throw ParametroNonValidoException(address)
        }

        val octets = IntArray(4)
        octets[0] = matcher.group(1).toInt()
        octets[1] = matcher.group(2).toInt()
        octets[2] = matcher.group(3).toInt()
        octets[3] = matcher.group(4).toInt()
        return octets
    }

    @Throws(ParametroNonValidoException::class)
    fun countMaskBits(mask: String): Int {
        val octets = parseAddress(mask)
        return (Integer.bitCount(octets[0])
                + Integer.bitCount(octets[1])
                + Integer.bitCount(octets[2])
                + Integer.bitCount(octets[3]))
    }
}
