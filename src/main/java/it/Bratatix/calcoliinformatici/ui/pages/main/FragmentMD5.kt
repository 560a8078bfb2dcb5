/*
 * Computes the MD5 digest of the typed text with UrlCodec.digest and shows it both as hex and as
 * Base64, reusing the encoder base with the button relabelled.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import app.calc.color.UrlCodec
import app.utils.readText
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException
import app.utils.hideKeyboard
import app.utils.showWarning

class FragmentMD5 : FragmentEncoderBase() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.encodeButton.setText(getString(R.string.genera))
    }

    override val calculationSpec: Guide?
        get() {
        val guide = Guide()
        guide.description = GuideSection().apply {
            resIds = intArrayOf(R.string.guida_md5)
        }
        return guide
    }

    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val parameter = binding!!.inputEdittext.readText()
            // A NessunParametroException from reading the field leaves the result hidden with no
            // message, while an EncoderException from the digest also shows a warning.
            val result = UrlCodec.digest(parameter, "MD5")

            // Two label-value pairs, each with two spaces between label and value, separated by a
            // blank line.
            showResult(
                "%s  %s\n\n%s  %s".format(
                    getString(R.string.hex), result.hex,
                    getString(R.string.base64), result.base64
                )
            )

            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            showWarning(R.string.impossibile_processare_la_stringa, this)
            hideResult()
        }

        return false
    }

}
