/*
 * Encodes the input text with BaseConverter.stringToBinary and shows the result in the output view
 * of the shared text-input layout from FragmentTextInputBase. A button press runs runAction:
 * keyboard hidden, refresh, conversion, then the result animation is shown, or hidden on failure.
 * Invalid input gives a toast and a missing parameter gives the error dialog. The tutorial reuses
 * the binary_to_string long description.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import utils.hideKeyboard
import utils.showToast
import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import core.BaseConverter

class FragmentStringToBinary : FragmentTextInputBase() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.button.setText(R.string.run)
        // The button is hooked up only after super.onViewCreated has created binding and the
        // animation.
        binding!!.button.setOnClickListener { runAction() }
    }

    /**
     * A new config is built on every access, with only the long description set.
     */
    override val calcoloMenu: TutorialConfig
        get() {
            val config = TutorialConfig()
            val description = CalculatorDescription()
            description.resIds = intArrayOf(R.string.binary_to_string_description_long)
            config.description = description
            return config
        }

    override val title: String
        get() = getString(R.string.string_to_binary_title)

    /**
     * True is returned only after stringToBinary returns; the caught exceptions hide the result
     * and return false.
     */
    override fun runAction(): Boolean {
        hideKeyboard()
        refresh()
        val text = binding!!.input.text.toString()

        return try {
            binding!!.output.text = BaseConverter.stringToBinary(text)
            animationRisultati.show()
            true
        } catch (ignore: ParametroNonValidoException) {
            showToast(R.string.input_non_valido_messaggio)
            animationRisultati.hide()
            false
        } catch (ignore: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
            false
        }
    }
}
