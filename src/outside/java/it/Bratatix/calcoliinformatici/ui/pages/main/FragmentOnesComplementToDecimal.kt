package it.Bratatix.calcoliinformatici.ui.pages.main

import b6.l
import b6.m
import calculations.BinaryNumber
import extensions.trimmedText
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import utils.hideKeyboard

class FragmentOnesComplementToDecimal : FragmentBinaryToDecimalBase() {

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        guide.intro = GuideSection().apply {
            paragraphs = intArrayOf(
                R.string.guida_rappresentazione_binari_negativi,
                0,
                R.string.guida_complemento_a_uno
            )
        }
        guide.items = m.e(
            GuideItem(R.string.numero_binario, intArrayOf(R.string.guida_binario))
        )
        return guide
    }

    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val parameter = binding!!.inputEdittext.trimmedText
            // Text that fromString cannot parse is reported as an invalid binary number.
            val binario = BinaryNumber.fromString(parameter)
                ?: throw ParametroNonValidoException(parameter, R.string.numero_binario)

            // Input with fewer than two bits is rejected as invalid.
            if (binario.bits.size < 2) {
                throw ParametroNonValidoException(parameter, R.string.numero_binario)
            }

            val desiderate = l.M(binario.bits).toInt()
            // Negative number: invert the bits and negate the value
            val decimal =
                if (desiderate == 1) {
                    // In ones' complement, 1010 stands for -5: its inverse 0101 is 5.
                    binario
                        .invert()
                        .toBigDecimal()
                        .negate()
                } else {
                    binario.toBigDecimal()
                }

            binding!!.risultatoTextview.text = NumberFormatter.createFormat(
                defaultValues.loadNumberFormat()
            ).format(decimal)

            animation.showAndScroll(binding!!.pdfRootView)

            // True only once a value is shown; both rejections hide the result and return false.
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
