/*
 * Converts a number written in sign-and-magnitude binary into decimal. checkInput reads the input
 * field and passes it to DecimalParser.signedMagnitudeToDecimal. It then shows the value formatted
 * with the decimal digits from defaultValues, while getCalcoloMenu supplies the help text for this
 * single input format.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import F1.NumberFormatter
import a.hideKeyboard
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.getTextValue
import w1.DecimalParser

/**
 * Fragment di conversione da modulo e segno in decimale
 */
class FragmentSignedMagnitudeToDecimal : FragmentBinaryToDecimalBase() {

    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply {
            textIds = intArrayOf(R.string.description_modulo_segno_1, 0, R.string.description_modulo_segno_2)
        }
        config.options = listOf(SpinnerOption(R.string.display_modulo_segno, intArrayOf(R.string.description_binario)))
        return config
    }

    override fun checkInput(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val input = binding!!.inputEditText.getTextValue()
            val numCasting = DecimalParser.signedMagnitudeToDecimal(input)
            // defaultValues.decimalDigits() sets how many decimal digits NumberFormatter writes
            // for the converted value.
            binding!!.resultTextView.text = NumberFormatter.format(numCasting, defaultValues.decimalDigits())
            resultAnimation.show(binding!!.resultView)
            return true
        } catch (ignored: NessunParametroException) {
            showErrorDialog()
            resultAnimation.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            resultAnimation.hide()
        }

        return false
    }
}
