/*
 * Computes a CRC of the typed text and shows it through the encoder base fragment's result
 * display; onViewCreated relabels the action button.
 */
package it.Bratatix.calcoliinformatici.ui.main

import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import helpers.hideKeyboard
import helpers.showToast
import algorithms.ShaCalculator
import views.getString
import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

class FragmentCrc : FragmentEncoderBase() {

    override fun getCalcoloMenu() = TutorialConfig(CalculatorDescription(2131886475))

    /**
     * Returns true only after showResult. NessunParametroException just hides the result,
     * EncoderException first shows a toast, and both return false.
     */
    override fun performCalculation(): Boolean {
        hideKeyboard(this)
        refresh()

        try {
            val testo = getString(binding!!.inputText)
            val crc = ShaCalculator.calculateCrc(testo)
            showResult(crc)

            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            showToast(2131886567)
            hideResult()
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, so this label replaces any text the base set there.
        binding!!.actionButton.text = getString(2131886439)
    }

}
