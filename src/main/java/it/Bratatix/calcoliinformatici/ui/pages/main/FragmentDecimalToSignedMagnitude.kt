/*
 * Converts the signed decimal typed by the user into sign-and-magnitude form on the entered number
 * of bits and fills the result screen of FragmentDecimalToBinaryBase. calculate() runs in two
 * guarded phases. The first reads the inputs and writes the binary string, the unsigned encoding
 * and the range. The second writes the count of values in the range and the minimum bit count. A
 * caught error shows a message and returns false, which the base class also reads as not ready for
 * export. calculationSpec lists the same two inputs for the help guide.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import app.calc.color.BinaryConversions
import app.calc.color.BinaryEncoding
import app.calc.color.BinaryNumberRange
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinSignedNumber
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigDecimal
import java.math.BigInteger
import app.utils.hideKeyboard
import app.utils.showWarning
import app.utils.readBigDecimal
import app.utils.readInt

class FragmentDecimalToSignedMagnitude : FragmentDecimalToBinaryBase() {

    /**
     * A new guide is created on every read; its two parameter items match the decimal and
     * bit-count fields.
     */
    override val calculationSpec: Guide?
        get() {
        val guide = Guide()
        val section = GuideSection()
        section.resIds = intArrayOf(
            R.string.guida_rappresentazione_binari_negativi,
            0,
            R.string.guida_modulo_e_segno
        )
        guide.description = section
        guide.parameters = (
            listOf(
                GuideItem(R.string.numero_decimale, R.string.guida_decimale),
                GuideItem(R.string.numero_di_bits, R.string.guida_numero_di_bits)
            )
        )
        return guide
    }

    override fun calculate(): Boolean {
        // These run before any input is read, so they also happen when the input is then rejected.
        hideKeyboard()
        showInterstitialAd()

        // Left unassigned here and set inside the try. Every catch returns, so all four are
        // definitely assigned after the first block.
        val numeroDecimaleConSegno: BigDecimal
        val numeroDiBits: Int
        val range: BinaryNumberRange
        val isScientificNotationEnabled: Boolean
        try {
            numeroDecimaleConSegno = binding.decimaleEdittext.readBigDecimal()
            numeroDiBits = binding.bitsEdittext.readInt()

            val numeroBinario = BinaryConversions.toSignMagnitudeString(numeroDecimaleConSegno, numeroDiBits)
            binding.risultatoTextview.text = numeroBinario

            // Senza segno
            val risultatoSenzaSegno = BinaryConversions.toBinaryWithEncoding(numeroDecimaleConSegno, numeroDiBits, BinaryEncoding.UNSIGNED)
            binding.risultatoSenzaSegnoTextview.text = risultatoSenzaSegno

            // Range
            range = BinaryNumberRange(numeroDiBits, BinaryEncoding.SIGN_MAGNITUDE)
            binding.risultatoRangeTextview.text = range.format(defaultValues.loadNumberFormat(), defaultValues.isScientificNotationEnabled())

            isScientificNotationEnabled = defaultValues.isScientificNotationEnabled()

        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
            return false
        } catch (e: BinSignedNumber.OverflowException) {
            showWarning(R.string.overflow_errore, this)
            animationRisultati.hide()
            return false
        }
        
        val numberFormatter = NumberFormatter
        try {
            // Scientific form is chosen only when the setting is enabled and the count exceeds one
            // million. At exactly 1,000,000 the plain integer formatter is still used.
            binding.risultatoTotInRangeTextview.text = if (isScientificNotationEnabled && range.count() > BigInteger.valueOf(1_000_000L))
                NumberFormatter.formatScientificInteger(range.count(), defaultValues.loadNumberFormat())
            else NumberFormatter.instance.formatBigInteger(range.count(), defaultValues.loadNumberFormat())

            // Numero minimo di bits richiesti
            val minimumBits = BinaryConversions.minimumBits(numeroDecimaleConSegno, BinaryEncoding.SIGN_MAGNITUDE)
            binding.risultatoMinBitsRichiestiTextview.text = numberFormatter.formatDouble(minimumBits.toDouble(), defaultValues.loadNumberFormat())
            // Shown only once every result field holds its new value.
            animationRisultati.show(binding.scrollView)
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
            return false
        } catch (e: BinSignedNumber.OverflowException) {
            showWarning(R.string.overflow_errore, this)
            return false
        }
    }
}
