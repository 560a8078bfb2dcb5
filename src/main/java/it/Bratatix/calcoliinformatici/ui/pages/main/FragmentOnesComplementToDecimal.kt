/*
 * Reads a binary string as a one's-complement number, with the first bit as the sign. When the
 * sign is 1, every bit is inverted and the resulting value is negated. The value is formatted with
 * the loaded number format and shown through the animator. Strings that cannot be parsed and
 * inputs shorter than two bits are reported as an invalid binary number.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import app.calc.color.BinaryNumber
import app.utils.readText
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.utils.hideKeyboard

class FragmentOnesComplementToDecimal : FragmentBinaryToDecimalBase() {

    override val calculationSpec: Guide?
        get() {
        val guide = Guide()
        guide.description = GuideSection().apply {
            resIds = intArrayOf(
                R.string.guida_rappresentazione_binari_negativi,
                0,
                R.string.guida_complemento_a_uno
            )
        }
        guide.parameters = listOf(
            GuideItem(R.string.numero_binario, intArrayOf(R.string.guida_binario))
        )
        return guide
    }

    override fun tryCalculate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val parameter = binding!!.binarioEdittext.readText()
            // parse returns null for a string it cannot read, and that is reported as an invalid
            // value.
            val binario = BinaryNumber.parse(parameter)
                ?: throw ParametroNonValidoException(parameter, R.string.numero_binario)

            // With one bit there would be a sign and no value bits.
            if (binario.bits.size < 2) {
                throw ParametroNonValidoException(parameter, R.string.numero_binario)
            }

            val segno = binario.bits.first().toInt()
            // Negative number: invert the bits and negate the value
            val decimal =
                if (segno == 1) {
                    // For example, 1101 inverts to 0010, which is 2, giving -2. 1111 inverts to
                    // 0000, and negating zero gives 0.
                    binario
                        .invert()
                        .toBigDecimal()
                        .negate()
                } else {
                    // Sign bit 0 gives the plain binary value, so 0101 gives 5.
                    binario.toBigDecimal()
                }

            binding!!.risultatoTextview.text = NumberFormatter.createFormat(
                defaultValues.loadNumberFormat(), 16
            ).format(decimal)

            animation.show(binding!!.scrollView)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animation.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animation.hide()
        }

        return false
    }

}
