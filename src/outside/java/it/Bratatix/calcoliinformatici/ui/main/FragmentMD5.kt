/*
 * Computes an MD5 hash of the text in the inherited input field and shows it as two labelled
 * lines. performCalculation hides the keyboard, calls refresh, reads the input, passes it to
 * ShaCalculator.calcolaMD5 and hands the formatted text to showResult. A NessunParametroException
 * hides the result silently. An EncoderException shows criptazione_senza_risultati and then hides
 * the result.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.TutorialConfig
import a.hideKeyboard
import a.mostraErrore
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException
import n2.ottieniNullScrollView
import w1.ShaCalculator

class FragmentMD5 : FragmentEncoderBase() {

    override fun getCalcoloMenu() = TutorialConfig().apply {
        descrizione = CalculatorDescription().apply {
            testi = intArrayOf(R.string.md5)
        }
    }

    /**
     * Returns true only when a result was shown; both caught exceptions fall through to false.
     */
    override fun performCalculation(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val input = (binding!!.edittext as EditText).ottieniNullScrollView()

            val risultati = ShaCalculator.calcolaMD5(input, "MD5")

            // Two label and value pairs separated by a blank line, with HashConChiave first and
            // HashSenzaChiave second.
            showResult(
                String.format(
                    "%s  %s\n\n%s  %s",
                    getString(R.string.encoder_1_stringa_hash), risultati.HashConChiave,
                    getString(R.string.encoder_2_stringa_hash), risultati.HashSenzaChiave
                )
            )
            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            mostraErrore(R.string.criptazione_senza_risultati)
            hideResult()
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.calcola as Button).text = getString(R.string.calcola_sha)
    }

}
