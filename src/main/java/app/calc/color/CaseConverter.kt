package app.calc.color

/**
 * Conversions that the calculator and text-tool pages call.
 */
object CaseConverter {
    // Text tools
    /**
     * Each character (Unicode code point) as uppercase hex, at least two digits, joined by single
     * spaces: "Hi" -> "48 69". Empty text throws NessunParametroException.
     */
    @JvmStatic
    fun stringToHex(text: String): String =
        codePointsOf(text).joinToString(" ") { String.format(java.util.Locale.ENGLISH, "%02X", it) }

    /**
     * Reverse of stringToHex: whitespace-separated hex codes -> text. Empty text throws
     * NessunParametroException; a bad digit or a code that is no character throws
     * ParametroNonValidoException.
     */
    @JvmStatic
    fun hexToString(text: String): String = decodeCodes(text, 16)

    /**
     * Each character (Unicode code point) in binary, at least eight digits, joined by single
     * spaces: "A" -> "01000001". Empty text throws NessunParametroException.
     */
    @JvmStatic
    fun stringToBinary(text: String): String =
        codePointsOf(text).joinToString(" ") { Integer.toBinaryString(it).padStart(8, '0') }

    /**
     * Reverse of stringToBinary: whitespace-separated binary codes -> text. Empty text throws
     * NessunParametroException; a digit other than 0/1 or a code that is no character throws
     * ParametroNonValidoException.
     */
    @JvmStatic
    fun binaryToString(text: String): String = decodeCodes(text, 2)

    /**
     * The decimal code of each character (Unicode code point): "Hi" -> [72, 105]. Empty text
     * throws NessunParametroException.
     */
    @JvmStatic
    fun stringToAscii(text: String): List<Int> = codePointsOf(text)

    /**
     * Reverse of stringToAscii: whitespace-separated decimal codes -> text. Empty text throws
     * NessunParametroException; a non-number or a code that is no character throws
     * ParametroNonValidoException.
     */
    @JvmStatic
    fun asciiToString(text: String): String = decodeCodes(text, 10)

    /**
     * Removes the accents (combining marks) from the letters: "àèìòù" -> "aeiou". Empty text
     * throws NessunParametroException.
     */
    @JvmStatic
    fun removeAccents(text: String): String {
        if (text.isEmpty()) throw it.lannono.androidutils.exceptions.NessunParametroException()
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
    }

    /**
     * First letter of every word in upper case, the rest in lower case (default locale):
     * "hello WORLD" -> "Hello World". Empty text gives "".
     */
    @JvmStatic
    fun toProperCase(text: String): String {
        val locale = java.util.Locale.getDefault()
        val result = StringBuilder(text.length)
        var wordStart = true
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            val part = String(Character.toChars(codePoint))
            if (Character.isWhitespace(codePoint)) {
                result.append(part)
                wordStart = true
            } else {
                result.append(if (wordStart) part.uppercase(locale) else part.lowercase(locale))
                wordStart = false
            }
            i += Character.charCount(codePoint)
        }
        return result.toString()
    }

    private fun codePointsOf(text: String): List<Int> {
        if (text.isEmpty()) throw it.lannono.androidutils.exceptions.NessunParametroException()
        return text.codePoints().toArray().toList()
    }

    private fun decodeCodes(text: String, radix: Int): String {
        val codes = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (codes.isEmpty()) throw it.lannono.androidutils.exceptions.NessunParametroException()
        val result = StringBuilder()
        for (code in codes) {
            val codePoint = code.toIntOrNull(radix)
            if (codePoint == null || codePoint < 0 || !Character.isValidCodePoint(codePoint)) {
                throw it.lannono.androidutils.exceptions.ParametroNonValidoException(code)
            }
            result.appendCodePoint(codePoint)
        }
        return result.toString()
    }

    // Base conversion
    /**
     * Converts [number] from base [from] to base [to] (2..36), with at most [maxFractionDigits]
     * digits after the point. Empty input throws NessunParametroException and bad digits
     * ConversioneBase.BaseConversionException.
     */
    @JvmStatic
    fun convert(from: Int, to: Int, maxFractionDigits: Int, number: String): String =
        it.Bratatix.calcoliinformatici.calcoli.ConversioneBase.convertToBase(number, from, to, maxFractionDigits)

    // Data transfer
    private val transferMathContext = java.math.MathContext(128, java.math.RoundingMode.HALF_UP)

    /** Amount in bytes; the data side uses the chosen prefix base. */
    private fun bytesOf(amount: java.math.BigDecimal, unit: DataUnit, prefix: DataPrefix, base: PrefixBase) =
        DataSizeConverter().apply { setValue(amount, unit, prefix, base) }.value

    /** Bytes per second; rates take decimal prefixes only. Zero cannot divide. */
    private fun bytesPerSecond(rate: java.math.BigDecimal, unit: DataUnit, prefix: DataPrefix): java.math.BigDecimal {
        val value = bytesOf(rate, unit, prefix, PrefixBase.TYPE_1000)
        if (value.signum() == 0) throw it.lannono.androidutils.exceptions.ParametroNonValidoException(rate, it.Bratatix.calcoliinformatici.R.string.transfer_rate)
        return value
    }

    /** Seconds of the given time; zero cannot divide. */
    private fun secondsOf(time: java.math.BigDecimal, timeUnit: TimeUnitType): java.math.BigDecimal {
        val value = time.multiply(timeUnit.seconds, transferMathContext)
        if (value.signum() == 0) throw it.lannono.androidutils.exceptions.ParametroNonValidoException(time, it.Bratatix.calcoliinformatici.R.string.transfer_time)
        return value
    }

    /** Time needed to move dataAmount at rate, in timeUnit. */
    @JvmStatic
    fun calculateTransferTime(
        dataPrefix: DataPrefix, ratePrefix: DataPrefix, dataBase: PrefixBase,
        dataBitOrByte: DataUnit, rateBitOrByte: DataUnit, timeUnit: TimeUnitType,
        dataAmount: java.math.BigDecimal, rate: java.math.BigDecimal,
    ): java.math.BigDecimal {
        val bytes = bytesOf(dataAmount, dataBitOrByte, dataPrefix, dataBase)
        val seconds = bytes.divide(bytesPerSecond(rate, rateBitOrByte, ratePrefix), transferMathContext)
        return seconds.divide(timeUnit.seconds, transferMathContext)
    }

    /** Data moved at rate during time, in dataBitOrByte/dataPrefix/dataBase. */
    @JvmStatic
    fun calculateDataSize(
        ratePrefix: DataPrefix, dataPrefix: DataPrefix, dataBase: PrefixBase,
        rateBitOrByte: DataUnit, dataBitOrByte: DataUnit, timeUnit: TimeUnitType,
        rate: java.math.BigDecimal, time: java.math.BigDecimal,
    ): java.math.BigDecimal {
        val rateBytes = bytesOf(rate, rateBitOrByte, ratePrefix, PrefixBase.TYPE_1000)
        val converter = DataSizeConverter()
        converter.value = rateBytes.multiply(time.multiply(timeUnit.seconds, transferMathContext), transferMathContext)
        return converter.convert(dataBitOrByte, dataPrefix, dataBase)
    }

    /** Rate needed to move dataAmount within time, in rateBitOrByte/ratePrefix per second. */
    @JvmStatic
    fun calculateTransferRate(
        dataPrefix: DataPrefix, ratePrefix: DataPrefix, dataBase: PrefixBase,
        dataBitOrByte: DataUnit, rateBitOrByte: DataUnit, timeUnit: TimeUnitType,
        dataAmount: java.math.BigDecimal, time: java.math.BigDecimal,
    ): java.math.BigDecimal {
        val bytes = bytesOf(dataAmount, dataBitOrByte, dataPrefix, dataBase)
        val converter = DataSizeConverter()
        converter.value = bytes.divide(secondsOf(time, timeUnit), transferMathContext)
        return converter.convert(rateBitOrByte, ratePrefix, PrefixBase.TYPE_1000)
    }
}
