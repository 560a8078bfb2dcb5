package it.Bratatix.calcoliinformatici.ui.pages.main

import app.calc.color.BinaryConversions
import app.format.NumberFormatter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import app.utils.readText
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.utils.hideKeyboard

/**
 * Lo standard signed magnitude (segno e modulo) consiste nel formato con il bit
 * più significativo, [il bit più a sinistra], che rappresenta un bit di segno,
 * mentre gli altri bit rappresentano il modulo del numero.
 */
class FragmentSignedMagnitudeToDecimal : FragmentBinaryToDecimalBase() {

    override val calculationSpec: Guide?
        get() {
        return Guide().apply {
            description = GuideSection().apply {
                resIds = intArrayOf(R.string.guida_rappresentazione_binari_negativi, 0,
                    R.string.guida_modulo_e_segno)
            }
            parameters = arrayListOf(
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
        animation.hide()

        try {
            val stringa = binding!!.binarioEdittext.readText()
            val number = BinaryConversions.fromSignMagnitudeBinary(stringa)

            binding!!.risultatoTextview.text = NumberFormatter.createFormat(defaultValues.loadNumberFormat(), 16)
                .format(number)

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
