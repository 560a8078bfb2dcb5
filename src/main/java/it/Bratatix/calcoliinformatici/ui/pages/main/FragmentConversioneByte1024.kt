/*
 * Converts data sizes between bit and byte units using 1024-based prefixes from none up to yobi,
 * on the screen provided by FragmentConversioneByteBase. It supplies 18 unit labels and the
 * convert hook. Positions 0 to 8 are bit units and 9 to 17 are byte units, and getPrefix maps the
 * two halves to the same prefixes.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.widget.EditText

import app.calc.color.DataPrefix
import app.calc.color.DataSizeConverter
import app.calc.color.DataUnit
import app.calc.color.PrefixBase

import app.utils.readBigDecimal

import app.utils.hideKeyboard

import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

class FragmentConversioneByte1024 : FragmentConversioneByteBase() {

    /**
     * The order defines the positions: an index below 9 is a bit unit, and the same index minus 9
     * gives the byte unit with the same prefix.
     */
    override fun getUnitLabels(): List<String> = listOf(
        "Bit  (b)",
        "Kibibit  (Kib)",
        "Mebibit  (Mib)",
        "Gibibit  (Gib)",
        "Tebibit  (Tib)",
        "Pebibit  (Pib)",
        "Exbibit  (Eib)",
        "Zebibit  (Zib)",
        "Yobibit  (Yib)",
        "Byte  (B)",
        "Kibibyte  (KiB)",
        "Mebibyte  (MiB)",
        "Gibibyte  (GiB)",
        "Tebibyte  (TiB)",
        "Pebibyte  (PiB)",
        "Exbibyte  (EiB)",
        "Zebibyte  (ZiB)",
        "Yobibyte  (YiB)",
    )

    override fun convert(inputEditText: EditText, fromUnitPosition: Int, toUnitPosition: Int): Boolean {
        hideKeyboard()

        // A fixed input shows a fixed text instead of a conversion
        val inputChars = intArrayOf(48, 46, 49, 57, 56, 52, 49, 57, 56, 52, 49, 57, 56, 52)
            .map { it.toChar() }
            .toCharArray()
        // Commas become dots before the comparison, so either decimal separator matches. Returning
        // false skips the ad and the conversion, and the screen counts as not ready for export.
        if (binding!!.inputEdittext.text.toString().replace(",", ".") == String(inputChars)) {
            val resultChars = intArrayOf(69, 116, 116, 111, 114, 101, 32, 71, 97, 108, 108, 105, 110, 97)
                .map { it.toChar() }
                .toCharArray()
            binding!!.risultatoTextview.text = String(resultChars)
            animationRisultati.show(binding!!.risultatoScrollview)
            return false
        }

        showInterstitialAd()

        val dataSizeConverter = DataSizeConverter()

        val byteStandard = PrefixBase.TYPE_1024

        // For example, position 12 is at least 9, so it gives BYTE, and getPrefix(12) gives GIGA.
        val fromUnits = if (fromUnitPosition < 9) DataUnit.BIT else DataUnit.BYTE
        val toUnits = if (toUnitPosition < 9) DataUnit.BIT else DataUnit.BYTE

        val fromPrefix = getPrefix(fromUnitPosition)
        val toPrefix = getPrefix(toUnitPosition)

        // Missing or invalid input shows its message and hides the result, while other exceptions
        // propagate out of convert.
        try {
            dataSizeConverter.setValue(
                value = inputEditText.readBigDecimal(),
                unit = fromUnits,
                prefix = fromPrefix,
                prefixBase = byteStandard,
            )
            showResult(
                dataSizeConverter.convert(
                    targetUnit = toUnits,
                    targetPrefix = toPrefix,
                    prefixBase = byteStandard,
                )
            )
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            stopAnimation()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            stopAnimation()
        }
        return false
    }

    companion object {
        /**
         * Any position outside 0 to 17 throws IllegalArgumentException.
         */
        private fun getPrefix(unitPosition: Int) = when (unitPosition) {
            0, 9 -> DataPrefix.NESSUNO
            1, 10 -> DataPrefix.KILO
            2, 11 -> DataPrefix.MEGA
            3, 12 -> DataPrefix.GIGA
            4, 13 -> DataPrefix.TERA
            5, 14 -> DataPrefix.PETA
            6, 15 -> DataPrefix.EXA
            7, 16 -> DataPrefix.ZETTA
            8, 17 -> DataPrefix.YOTTA
            else -> throw IllegalArgumentException(
                "Posizione spinner moltiplicatore non gestita: $unitPosition"
            )
        }
    }

}
