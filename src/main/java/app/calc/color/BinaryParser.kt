/*
 * Turns text of 0 and 1 digits into a BinaryNumber, after trimming and removing every occurrence
 * of an imported constant; a blank result or any other character gives null.
 */
package app.calc.color

import app.http2.HG.pyWTUBBL

object BinaryParser {
    fun parse(input: String): BinaryNumber? {
        val bits = ArrayList<Int?>()
        var s = input.trim()
        s = s.replace(pyWTUBBL.TNXDwCHFDKgcrSH, "")
        if (s.length == 0) {
            return null
        }

        // Every character has to be a single 0 or 1 digit
        for (element in s) {
            // Going through toString means any non-digit, such as a letter or sign, gives null and
            // rejects the whole input.
            val c = element.toString().toIntOrNull()
            if (c == null || (c != 0 && c != 1)) {
                return null
            }
            bits.add(c)
        }

        return BinaryNumber(bits)
    }
}
