/*
 * Reuses the binary-to-decimal base screen, supplying its own tutorial config and an input check
 * that parses the entered text with DecimalParser and shows the value formatted by
 * NumberFormatter. binding, resultAnimation and defaultValues come from the base class.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import a.FragmentUtils
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.TextInputParser
import w1.DecimalParser
import F1.NumberFormatter
import java.math.BigDecimal

class FragmentTwosComplementToDecimal : FragmentBinaryToDecimalBase() {

    override val calcoloMenu: TutorialConfig
        get() {
            // This tutorial has one spinner option instead of the three used by the timestamp
            // screens.
            val menu2 = SpinnerOption(2131886736, 2131886450)
            val spinnerOpts = listOf(menu2)

            return TutorialConfig(
                CalculatorDescription(2131886524, 0, 2131886467),
                spinnerOpts
            )
        }

    /**
     * @return True se l'input è valido, false altrimenti
     */
    override fun checkInput(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // Hides the keyboard and refreshes before reading the input.
        refresh()
        val binding = binding!!

        try {
            val s = TextInputParser.parseText(binding.input as EditText)
            // The parsed BigDecimal is formatted with the configured number of decimal digits.
            val complement: BigDecimal = DecimalParser.parse(s)

            (binding.result as TextView).text = NumberFormatter.format(
                complement,
                defaultValues.decimalDigits,
                12
            )
        } catch (e: NessunParametroException) {
            showErrorDialog()
            resultAnimation.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            resultAnimation.hide()
            return false
        }

        // Reached only when parsing and formatting succeeded; both error branches hide the result
        // instead.
        resultAnimation.show(binding.scrollView as ScrollView)
        return true
    }
}
