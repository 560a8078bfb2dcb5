/*
 * Supplies the guide and the calculation step for a page whose views and binding come from
 * FragmentBinaryToDecimalBase. tryCalculate reads the binary text, converts it with
 * BinaryConversions.fromTwosComplementBinary and formats the value using the stored number format.
 * It then reveals the result with the shared animation. A missing or invalid input shows the
 * matching error, hides the result and returns false.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import app.utils.hideKeyboard
import app.calc.color.BinaryConversions
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.format.NumberFormatter
import app.utils.readText
import guide.Guide
import guide.GuideItem
import guide.GuideSection

class FragmentTwosComplementToDecimal : FragmentBinaryToDecimalBase() {

    override val calculationSpec: Guide?
        get() = Guide().apply {
        description = GuideSection().apply {
            resIds = intArrayOf(
                R.string.guida_rappresentazione_binari_negativi,
                0,
                R.string.guida_complemento_a_due
            )
        }
        parameters = listOf(
            GuideItem(
                R.string.numero_binario,
                R.string.guida_binario
            )
        )
    }

    /**
     * Returns true only after the result text is set and shown. Both caught error paths fall
     * through to the final false.
     */
    override fun tryCalculate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val binary = binding!!.binarioEdittext.readText()
            val decimal =
                BinaryConversions.fromTwosComplementBinary(
                    binary
                )

            // The user's saved number format comes from defaultValues, and 16 is passed along with
            // it to NumberFormatter.createFormat.
            binding!!.risultatoTextview.text = NumberFormatter
                .createFormat(defaultValues.loadNumberFormat(), 16)
                .format(decimal)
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
