/*
 * Handles a single decoding request on a screen built on FragmentEncoderBase. performCalculation
 * hides the keyboard and refreshes. It then reads the input field, passes the text to
 * ShaCalculator.decodeUrl and shows whatever that returns. If input is missing or the call fails,
 * it hides the result instead.
 */
package it.Bratatix.calcoliinformatici.ui.main

import calcinfo.CalculatorDescription
import calcinfo.TutorialConfig

import utils.FragmentUtils

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

import viewutils.TextInputParser

import data.ShaCalculator

class FragmentUrlDecoder : FragmentEncoderBase() {

    override fun getTitle() = getString(R.string.decodifica)

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        tutorialConfig.description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.descrizione_codifica_url)
        }
        return tutorialConfig
    }

    /**
     * Returns true only when a result was shown. A NessunParametroException hides the result
     * silently, while an EncoderException also shows an error toast before hiding it.
     */
    override fun performCalculation(): Boolean {
        FragmentUtils.hideKeyboard(this)
        refresh()

        try {
            performUrlDecoding()
            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            FragmentUtils.showToast(this, R.string.errore_codifica_parametri)
            hideResult()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.button as Button).text = getString(R.string.decodifica)
    }

    @Throws(NessunParametroException::class, EncoderException::class)
    private fun performUrlDecoding() {
        // binding is dereferenced with !!, so this must only run while the fragment's view exists.
        val plainText = TextInputParser.parseInput(binding!!.inputField as EditText)
        val decodedText = ShaCalculator.decodeUrl(plainText)

        showResult(decodedText)
    }

}
