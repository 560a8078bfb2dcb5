/*
 * Converts a decimal input to two's complement at a chosen bit width and fills the shared result
 * rows of FragmentDecimalToBinaryBase. performCalculation has two guarded stages: the first parses
 * the number and the width and writes the result, unsigned and format rows, and the second writes
 * the value and digits rows before revealing the result table. createTutorialConfig only builds
 * tutorial metadata from resource ids and two spinner options.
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

class FragmentDecimalToTwosComplement : FragmentDecimalToBinaryBase() {

    override fun createTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resourceIds = intArrayOf(2131886524, 0, 2131886467)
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

        // Set inside the first try and read in the second; since every catch returns, they are
        // definitely assigned once that block finishes.
        val decimal: BigDecimal
        val args: BinarySignedNumber

        val scientificEnabled: Boolean

        try {
            with(binding!!) {
                decimal =
                    TextInputParser.parseDecimal(decimalEditText)
                val widthWidth = TextInputParser.parseInt(bitsEditText)

                val twosComplement =
                    DecimalParser.toTwosComplement(decimal, widthWidth)
                resultTextView.setText(twosComplement)

                // Same width, UNSIGNED representation, giving the plain binary next to the two's
                // complement result.
                unsignedTextView.setText(
                    DecimalParser.toBinary(
                        decimal,
                        widthWidth,
                        NumberRepresentation.UNSIGNED
                    )
                )

                // Created from the width and the representation only, so the format and value rows
                // do not depend on the entered number.
                args = BinarySignedNumber(
                    widthWidth,
                    NumberRepresentation.TWOS_COMPLEMENT
                )
                formatTextView.setText(
                    args.format(
                        defaultValues.separateGroupsOfFourDigits(),
                        defaultValues.includeIndicationOfPowerOfTen()
                    )
                )

                // Stored once so the second stage uses the same power-of-ten setting as the format
                // row.
                scientificEnabled = defaultValues.includeIndicationOfPowerOfTen()
            }
        } catch (e: NessunParametroException) {
            // Parameter errors show their dialog and hide the result table; an overflow shows its
            // dialog and leaves the table unchanged.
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
                // The scientific branch needs the flag and a value strictly greater than
                // 1,000,000: 1,000,000 prints in full, 1,000,001 in scientific form.
                val twosComplementDecimal = if (scientificEnabled &&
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
                valueTextView.setText(twosComplementDecimal)

                // The digits row comes from the entered decimal rather than from args.
                val digits = DecimalParser.getDigits(
                    decimal,
                    NumberRepresentation.TWOS_COMPLEMENT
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

            // The reveal and the true return happen only after both stages complete without
            // exceptions.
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
