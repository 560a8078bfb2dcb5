/*
 * Decodes URL-encoded text for a page whose input, result handling and button come from
 * FragmentEncoderBase. encode reads the input, runs UrlCodec.urlDecode and shows the output. An
 * empty input only hides the result, with no message. A string that cannot be processed also shows
 * a warning. onViewCreated relabels the shared button for decoding.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import app.utils.hideKeyboard
import app.utils.showWarning
import app.calc.color.UrlCodec
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder
import it.lannono.androidutils.exceptions.NessunParametroException
import app.utils.readText
import guide.Guide
import guide.GuideSection

class FragmentUrlDecoder : FragmentEncoderBase() {

    override val calculationSpec: Guide?
        get() = Guide().apply {
        description = GuideSection().apply {
            resIds = intArrayOf(R.string.guida_encoding_url)
        }
    }

    /**
     * Returns true only when decoding produced a result.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val input = binding!!.inputEdittext.readText()
            val output = UrlCodec.urlDecode(input)
            showResult(output)
            return true
        } catch (e: NessunParametroException) {
            // Missing input clears the previous result without a warning.
            hideResult()
        } catch (e: Encoder.EncoderException) {
            showWarning(
                R.string.impossibile_processare_la_stringa,
                this
            )
            hideResult()
        }

        return false
    }

    override val algorithmName: String
        get() = getString(R.string.decodifica)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Runs after super.onViewCreated so the base class has already prepared the binding this
        // line uses.
        binding!!.encodeButton.text =
            getString(R.string.decodifica)
    }

}
