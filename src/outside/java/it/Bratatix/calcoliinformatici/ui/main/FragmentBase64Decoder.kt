/*
 * Decodes Base64 text from the input field and shows the result through helpers inherited from
 * FragmentEncoderBase. performCalculation clears field errors, hides the keyboard and decodes; on
 * success it shows the details and returns true. An empty field hides the result container
 * silently. Input the decoder rejects also shows an invalid-data message, and both failure cases
 * return false.
 */
package it.Bratatix.calcoliinformatici.ui.main

import android.os.Bundle
import android.view.View

import encoders.ShaCalculator

import fragmentutils.aggiornaInputLayoutErrori
import fragmentutils.mostraErrore

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

import textutils.getTestoDalCampo

import tutorial.CalculatorDescription
import tutorial.TutorialConfig

class FragmentBase64Decoder : FragmentEncoderBase() {

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        val description = CalculatorDescription()
        // The help screen shows only the shared cryptography guide text.
        description.resIds = intArrayOf(R.string.guida_calcolatori_crittografia)
        tutorialConfig.description = description
        return tutorialConfig
    }

    override fun getTitle(): String {
        return getString(R.string.base64_decoder)
    }

    override fun performCalculation(): Boolean {
        aggiornaInputLayoutErrori()
        nascondiTastieraSchermo()

        try {
            val base64Decodificata = ShaCalculator.b64decode(
                binding!!.input.getTestoDalCampo())
            mostraDettagliCifratura(base64Decodificata)
            return true
        } catch (ignored: NessunParametroException) {
            nascondiContainerInizialmente()
        } catch (e: EncoderException) {
            mostraErrore(R.string.dati_non_validi)
            nascondiContainerInizialmente()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the base class has not set binding by the time the view is created.
        val viewBinding = binding!!
        val text = getString(R.string.base64_decoder)
        viewBinding.button.text = text
    }
}
