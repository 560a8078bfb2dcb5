/*
 * Converts a decimal input to ones' complement at a chosen bit width and fills the shared result
 * rows of FragmentDecimalToBinaryBase. performCalculation runs in two guarded stages: the first
 * parses the number and width and writes the result, unsigned and format rows, and the second
 * writes the value and digits rows and then reveals the result table. createTutorialConfig only
 * describes the screen for the tutorial, using resource ids and two spinner options.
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

class FragmentDecimalToOnesComplement : FragmentDecimalToBinaryBase() {

    override fun createTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resourceIds = intArrayOf(2131886524, 0, 2131886468)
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

        // Assigned inside the first try and read in the second; every catch returns, so these vals
        // count as definitely assigned once the first block completes.
        val decimal: BigDecimal
        val args: BinarySignedNumber

        val scientificEnabled: Boolean

        try {
            with(binding!!) {
                decimal =
                    TextInputParser.parseDecimal(decimalEditText)
                val widthWidth = TextInputParser.parseInt(bitsEditText)

                val onesComplement =
                    DecimalParser.toOnesComplement(decimal, widthWidth)
                resultTextView.setText(onesComplement)

                unsignedTextView.setText(
                    DecimalParser.toBinary(
                        decimal,
                        widthWidth,
                        NumberRepresentation.UNSIGNED
                    )
                )

                // Built from the width and representation alone, not from the entered number, so
                // the format and value rows depend only on those two.
                args = BinarySignedNumber(
                    widthWidth,
                    NumberRepresentation.ONES_COMPLEMENT
                )
                formatTextView.setText(
                    args.format(
                        defaultValues.separateGroupsOfFourDigits(),
                        defaultValues.includeIndicationOfPowerOfTen()
                    )
                )

                // Captured once so the threshold test below uses the same setting that produced
                // the format row.
                scientificEnabled = defaultValues.includeIndicationOfPowerOfTen()
            }
        } catch (e: NessunParametroException) {
            // The two parameter exceptions hide the result table after their dialog, while an
            // overflow shows its own dialog and leaves the table as it was.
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
                // Scientific form is used only when the setting is on and the value is strictly
                // above 1,000,000: a value of 1,000,000 prints in full, 1,000,001 goes to
                // formatScientific.
                val oneComplementDecimal = if (scientificEnabled &&
                    args.value() > 1_000_000.toBigInteger()
                )
                    NumberFormatter.formatScientific(
                        args.value(),
                        defaultValues.separateGroupsOfFourDigits()
                    )
                else
                    formatter.formatBigInteger(
                        args.value(),
                        defaultValues.separateGroupsOfFourDigits()
                    )
                valueTextView.setText(oneComplementDecimal)

                // Unlike the value row, the digit count comes from the entered decimal.
                val digits = DecimalParser.getDigits(
                    decimal,
                    NumberRepresentation.ONES_COMPLEMENT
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

            // Reached only when both stages succeed, and it is the only path that returns true.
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
