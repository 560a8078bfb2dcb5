/*
 * Plain JUnit tests, with no Android runtime, of CaseConverter's static text conversions: text to
 * hexadecimal, binary and decimal codes and back, proper case, and accent removal. Each test pins
 * one rule: codes are whole code points with zero padding, decoders split on any whitespace, empty
 * or blank input raises NessunParametroException, and malformed or out-of-range codes raise
 * ParametroNonValidoException.
 */
package it.Bratatix.calcoliinformatici.strings

import app.calc.color.CaseConverter
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The rules of the text conversions the text tools call. */
class CaseConverterTextTest {

    /**
     * Passes only when the block throws E. If the block returns, fail raises an AssertionError,
     * which is an Error and not an Exception, so it escapes the catch and fails the test; any
     * other Exception is rethrown.
     */
    private inline fun <reified E : Exception> refuses(block: () -> Unit) {
        try {
            block(); fail("expected " + E::class.java.simpleName)
        } catch (e: Exception) {
            if (e !is E) throw e
        }
    }

    @Test fun encodersWorkOnCodePointsWithPaddedDigits() {
        // A character beyond the BMP is one code, not two surrogates
        val text = "\n\uD83D\uDE00"
        // "\n" is code 10, written 0A; the emoji is code point 1F600 = 128512, one group. In
        // binary 10 is padded to eight digits, while 128512 needs seventeen and stays seventeen,
        // not a multiple of eight.
        assertEquals("0A 1F600", CaseConverter.stringToHex(text))
        assertEquals("00001010 11111011000000000", CaseConverter.stringToBinary(text))
        assertEquals(listOf(10, 128512), CaseConverter.stringToAscii(text))
        // Decoders accept groups without padding, such as "1010" for the line break.
        for (decoded in listOf(
            CaseConverter.hexToString("0A 1F600"),
            CaseConverter.binaryToString("1010 11111011000000000"),
            CaseConverter.asciiToString("10 128512"),
        )) assertEquals(text, decoded)
    }

    @Test fun decodersSplitOnAnyWhitespace() {
        // Leading and trailing blanks, tabs, newlines and CRLF all just separate codes.
        assertEquals("Hi", CaseConverter.hexToString("  48\t\n69 "))
        assertEquals("Hi", CaseConverter.asciiToString("72\r\n105"))
    }

    @Test fun emptyOrBlankInputIsMissing() {
        refuses<NessunParametroException> { CaseConverter.stringToHex("") }
        refuses<NessunParametroException> { CaseConverter.stringToBinary("") }
        refuses<NessunParametroException> { CaseConverter.stringToAscii("") }
        // Whitespace alone counts as missing input, not as invalid input.
        refuses<NessunParametroException> { CaseConverter.hexToString("   ") }
        refuses<NessunParametroException> { CaseConverter.binaryToString("") }
        refuses<NessunParametroException> { CaseConverter.asciiToString(" \n") }
        refuses<NessunParametroException> { CaseConverter.removeAccents("") }
    }

    @Test fun badDigitsNegativeAndOutOfRangeCodesAreInvalid() {
        refuses<ParametroNonValidoException> { CaseConverter.hexToString("4x") }
        // 110000 is one above 10FFFF, the highest Unicode code point.
        refuses<ParametroNonValidoException> { CaseConverter.hexToString("110000") }
        refuses<ParametroNonValidoException> { CaseConverter.binaryToString("012") }
        refuses<ParametroNonValidoException> { CaseConverter.asciiToString("-65") }
        refuses<ParametroNonValidoException> { CaseConverter.asciiToString("6.5") }
        // Too large for an Int, as well as beyond Unicode.
        refuses<ParametroNonValidoException> { CaseConverter.asciiToString("99999999999") }
    }

    @Test fun properCaseAndAccentRules() {
        assertEquals("", CaseConverter.toProperCase(""))
        // Words are split at whitespace only: the hyphen does not start a new word, so "alles"
        // stays lower case, and the double space and the newline are kept.
        assertEquals("Élan  Vital\nÜber-alles", CaseConverter.toProperCase("éLAN  vital\nüBER-ALLES"))
        // Marks only: letters that are no base letter plus accent (ø, ß) stay as they are
        assertEquals("Aoøß n", CaseConverter.removeAccents("Åöøß ñ"))
    }
}
