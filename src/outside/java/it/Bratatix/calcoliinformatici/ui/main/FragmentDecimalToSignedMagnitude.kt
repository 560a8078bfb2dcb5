/*
 * Converts a decimal input to its signed-magnitude form at a chosen bit width and fills the shared
 * result rows of FragmentDecimalToBinaryBase. performCalculation works in two guarded stages: the
 * first parses the number and the width and writes the result, unsigned and format rows; the
 * second writes the value and digits rows and reveals the result table. createTutorialConfig
 * supplies the tutorial text ids and two spinner options.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.TutorialConfig
import L1.SpinnerOption

import a.FragmentUtils

import it.Bratatix.calcoliinformatici.calcoli.BinSignedNumber.OverflowException
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import F1.NumberFormatter

import java.math.BigDecimal

import n2.TextInputParser

import w1.BinarySignedNumber
import w1.DecimalParser
import w1.NumberRepresentation

class FragmentDecimalToSignedMagnitude : FragmentDecimalToBinaryBase() {

    override fun createTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resourceIds = intArrayOf(2131886524, 0, 2131886504)
        config.description = description
        val bitsParameter = SpinnerOption(2131886738, intArrayOf(2131886476))
        config.parameters = listOf(
            bitsParameter,
            SpinnerOption(2131886739, intArrayOf(2131886509))
        )
        return config
    }

    override fun performCalculation(): Boolean {
        FragmentUtils.showKeyboard(this)
        refresh()

        // These vals are filled inside the first try and used in the second; because each catch
        // returns, the compiler treats them as assigned after the first block.
        val decimal: BigDecimal
        val num: BinarySignedNumber
        val scientificEnabled: Boolean
        try {
            with(binding!!) {
                decimal =
                    TextInputParser.parseDecimal(decimalEditText)
                val widthWidth = TextInputParser.parseInt(bitsEditText)

                val signedMagnitudeDecimal =
                    DecimalParser.toSignedMagnitude(decimal, widthWidth)
                resultTextView.setText(signedMagnitudeDecimal)

                // The unsigned row uses the same width but the UNSIGNED representation, so it sits
                // beside the signed-magnitude result for comparison.
                unsignedTextView.setText(
                    DecimalParser.toBinary(
                        decimal,
                        widthWidth,
                        NumberRepresentation.UNSIGNED
                    )
                )

                // Depends only on the width and the representation, not on the entered decimal, so
                // the format and value rows follow from those two.
                num = BinarySignedNumber(
                    widthWidth,
                    NumberRepresentation.SIGNED_MAGNITUDE
                )
                formatTextView.setText(
                    num.format(
                        defaultValues.separateGroupsOfFourDigits(),
                        defaultValues.includeIndicationOfPowerOfTen()
                    )
                )

                // Read once here and reused in the second stage, keeping the threshold check
                // consistent with the format row.
                scientificEnabled = defaultValues.includeIndicationOfPowerOfTen()
            }
        } catch (e: NessunParametroException) {
            // Both parameter exceptions show their dialog and hide the result table; the overflow
            // case shows a dialog but does not touch the table.
            showErrorDialog()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
            return false
        } catch (e: OverflowException) {
            FragmentUtils.showDialog(this, 2131886762)
            return false
        }

        val formatter = NumberFormatter.INSTANCE
        try {
            with(binding!!) {
                // Scientific notation only when the flag is set and the value exceeds 1,000,000
                // strictly: 1,000,000 stays in full form, 1,000,001 becomes scientific.
                val signedMagnitudeDecimalFormatted = if (scientificEnabled &&
                    num.value() > 1_000_000.toBigInteger()
                )
                    NumberFormatter.formatScientific(
                        num.value(),
                        defaultValues.separateGroupsOfFourDigits()
                    )
                else
                    formatter.formatBigInteger(
                        num.value(),
                        defaultValues.separateGroupsOfFourDigits()
                    )
                valueTextView.setText(signedMagnitudeDecimalFormatted)

                // The digits row is derived from the entered decimal, not from num.
                val digits = DecimalParser.getDigits(
                    decimal,
                    NumberRepresentation.SIGNED_MAGNITUDE
                )
                digitsTextView.setText(
                    NumberFormatter.formatInt(
                        formatter,
                        digits,
                        defaultValues.separateGroupsOfFourDigits(),
                        12
                    )
                )
            }

            // Only a fully successful run reaches this reveal and returns true.
            animationRisultati.showAndScroll(
                binding!!.scrollView
            )
            return true
        } catch (e: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
            return false
        } catch (e: OverflowException) {
            FragmentUtils.showDialog(this, 2131886762)
            return false
        }
    }
}
