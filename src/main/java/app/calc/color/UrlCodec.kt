/*
 * Provides text conversions: URL percent-encoding, Base64, CRC32 and message digests. Each method
 * first rejects null or empty input with NessunParametroException. The encoders print the stack
 * trace of any other failure and wrap it into EncoderException. DIGEST_ALGORITHMS lists digest
 * algorithm names.
 */
package app.calc.color

import android.util.Base64
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.Bratatix.calcoliinformatici.calcoli.Encoder.HashResult
import it.lannono.androidutils.exceptions.NessunParametroException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.CRC32

object UrlCodec {
    val DIGEST_ALGORITHMS: List<String> = listOf(
        "SHA-1",
        "SHA-224",
        "SHA-256",
        "SHA-384",
        "SHA-512"
    )

    @Throws(EncoderException::class)
    fun urlEncode(testo: String): String {
        checkNotEmpty(testo)
        try {
            // URLEncoder writes spaces as + and a literal plus as %2B, so the replacement touches
            // only spaces, e.g. "a b+c" becomes "a%20b%2Bc".
            var result = URLEncoder.encode(testo, "UTF-8")
            val pattern = Pattern.compile("\\+")
            result = pattern.matcher(result).replaceAll("%20")
            return result
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            throw EncoderException()
        }
    }

    @Throws(EncoderException::class)
    fun urlDecode(testo: String): String {
        checkNotEmpty(testo)
        try {
            // A + decodes to a space, and a malformed escape such as %zz throws
            // IllegalArgumentException, which is turned into EncoderException.
            return URLDecoder.decode(testo, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            throw EncoderException()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            throw EncoderException()
        }
    }

    @Throws(EncoderException::class)
    fun base64Encode(testo: String): String {
        checkNotEmpty(testo)
        try {
            val testoByte = testo.toByteArray(charset("UTF-8"))
            val base64 = Base64.encodeToString(testoByte, Base64.DEFAULT)
            // Base64.DEFAULT wraps lines and ends with a newline; trim removes the trailing one,
            // while line breaks inside long output stay.
            return base64.trim()
        } catch (e: Exception) {
            e.printStackTrace()
            throw EncoderException()
        }
    }

    @Throws(EncoderException::class)
    fun base64Decode(testoBase64: String): String {
        checkNotEmpty(testoBase64)
        try {
            val testoByte = Base64.decode(testoBase64, Base64.DEFAULT)
            val testo = String(testoByte, charset("UTF-8"))
            // Whitespace-only output is rejected. That throw, like invalid Base64, lands in the
            // catch below and is rethrown as a new EncoderException.
            if (testo.isBlank()) throw EncoderException()
            return testo
        } catch (e: Exception) {
            e.printStackTrace()
            throw EncoderException()
        }
    }

    fun crc32Hex(crc16: String): String {
        checkNotEmpty(crc16)
        val byteTesto = crc16.toByteArray(Charsets.UTF_8)
        val crc = CRC32()
        crc.update(byteTesto, 0, byteTesto.size)
        val value = java.lang.Long.toHexString(crc.value)
        return value.uppercase(Locale.ENGLISH)
    }

    @Throws(EncoderException::class)
    fun digest(testo: String, algorithm: String): HashResult {
        checkNotEmpty(testo)
        try {
            val digest = MessageDigest.getInstance(algorithm)
            val testoByte = testo.toByteArray(charset("UTF-8"))
            digest.update(testoByte, 0, testoByte.size)
            val digestBytes = digest.digest()
            val hex = bytesToHex(digestBytes)
            val base64 = Base64.encodeToString(digestBytes, Base64.DEFAULT)
            return HashResult(hex, base64)
        } catch (e: Exception) {
            e.printStackTrace()
            throw EncoderException()
        }
    }

    /**
     * Masking with 0xFF undoes sign extension so both nibble indexes stay in 0–15, e.g. byte -1
     * gives "ff".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val hexChars = CharArray(bytes.size * 2)
        var i = 0
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            hexChars[i] = hexArray[v ushr 4]
            hexChars[i + 1] = hexArray[v and 0x0F]
            i += 2
        }
        return String(hexChars)
    }

    @Throws(NessunParametroException::class)
    private fun checkNotEmpty(parametro: String?) {
        // Blank but non-empty text, such as a single space, passes.
        if (parametro == null || parametro.isEmpty()) {
            throw NessunParametroException()
        }
    }
}
