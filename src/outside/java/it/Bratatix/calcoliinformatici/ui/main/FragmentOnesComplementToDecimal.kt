/*
 * Converts a binary string read as one's complement into a decimal number. checkInput reads the
 * inherited first field and parses it with BinaryNumber.fromString, rejecting a null parse or
 * fewer than two bits. It then picks a sign from the leading bit. The value is formatted with
 * defaultValues.numeroDecimali() into fourthView and animated through fifthView, while errors show
 * a dialog and hide the result.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import a.hideKeyboard
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.ottieniNullScrollView
import w1.BinaryNumber
import F1.NumberFormatter

class FragmentOnesComplementToDecimal : FragmentBinaryToDecimalBase() {

    override fun getCalcoloMenu() = TutorialConfig().apply {
        descrizione = CalculatorDescription().apply {
            testi = intArrayOf(R.string.conversione_da_complemento_1_a_decimale, 0, R.string.info_complemento_1)
        }

        opzioni = arrayListOf(
            SpinnerOption(R.string.numero, intArrayOf(R.string.help_complemento_1_numero)),
        )
    }

    /**
     * Returns true only when a result was shown.
     */
    override fun checkInput(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val binarioStr = (binding!!.firstView as EditText).ottieniNullScrollView()
            // A null parse is reported as an invalid numero parameter, just like a too-short
            // input.
            val parser = BinaryNumber.fromString(binarioStr) ?:
                throw ParametroNonValidoException(binarioStr, R.string.numero)

            // One bit is needed for the sign and at least one for the value, so a single digit
            // such as "1" is rejected.
            if (parser.bits.size < 2) {
                throw ParametroNonValidoException(binarioStr, R.string.numero)
            } else {
                // A leading 1 marks a negative number
                val segnoBit = parser.bits.first().toInt()

                // In one's complement, 1010 stands for -5: the leading 1 marks it negative and the
                // magnitude comes from the inverted bits 0101. Input 0101 takes the other branch
                // and gives 5 directly.
                val risultato = if (segnoBit == 1) {
                    parser.inverti().valoreDecimale().negate()
                } else {
                    parser.valoreDecimale()
                }

                (binding!!.fourthView as TextView).text = NumberFormatter.formattaDecimale(risultato, defaultValues.numeroDecimali())

                // The result text is set before the animation, so the result appears already
                // filled in.
                resultAnimation.animaRisultati(binding!!.fifthView as ScrollView)
                return true
            }
        } catch (e: NessunParametroException) {
            mostraDialogErroreGenerico()
            resultAnimation.nascondiRisultati()
        } catch (e: ParametroNonValidoException) {
            mostraDialogParametroNonValido(e)
            resultAnimation.nascondiRisultati()
        }

        return false
    }

}
