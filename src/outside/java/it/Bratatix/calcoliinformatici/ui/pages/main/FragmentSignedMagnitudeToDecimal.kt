package it.Bratatix.calcoliinformatici.ui.pages.main

import app.calc.color.BinaryConversions
import formatting.createNumberFormat
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import input.readString
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import utils.hideKeyboard

/**
 * Lo standard signed magnitude (segno e modulo) consiste nel formato con il bit
 * più significativo, [il bit più a sinistra], che rappresenta un bit di segno,
 * mentre gli altri bit rappresentano il modulo del numero.
 */
class FragmentSignedMagnitudeToDecimal : FragmentBinaryToDecimalBase() {

    override fun getCalculationSpec(): Guide {
        return Guide().apply {
            section = GuideSection().apply {
                strings = intArrayOf(R.string.guida_rappresentazione_binari_negativi, 0,
                    R.string.guida_modulo_e_segno)
            }
            items = arrayListOf(
                GuideItem(R.string.numero_binario, R.string.guida_binario)
            )
        }
    }

    /**
     * Hides the keyboard and the previous result before parsing, so a failed conversion never
     * leaves an old value on screen. Returns true only when a new result is shown.
     */
    override fun tryCalculate(): Boolean {
        hideKeyboard()
        hideResult()

        try {
            val stringa = binding!!.inputField.readString()
            val number = BinaryConversions.fromBinary(stringa)

            binding!!.resultView.text = createNumberFormat(defaultValues.decimalPlaces(), 16)
                .format(number)

            animation.animate(binding!!.resultScroll)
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
