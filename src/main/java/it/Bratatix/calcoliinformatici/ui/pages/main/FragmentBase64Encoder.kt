/*
 * Screen that encodes text as Base64. It reuses the FragmentEncoderBase layout and relabels its
 * button. In encode it reads the input, encodes it with UrlCodec.base64Encode and shows the
 * result. Its guide is the same Base64 description used by the decoder screen.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import app.calc.color.UrlCodec
import guide.Guide
import guide.GuideSection
import app.utils.readText
import app.utils.hideKeyboard
import app.utils.showWarning
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

class FragmentBase64Encoder : FragmentEncoderBase() {

    override val calculationSpec: Guide
        get() = Guide().apply {
            description = GuideSection().apply { resIds = intArrayOf(R.string.guida_base64) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relabels the shared action button with the encode string.
        binding!!.encodeButton.setText(getString(R.string.codifica))
    }

    /**
     * Returns true only after a result is shown. Missing input only hides the result, an
     * EncoderException also shows a warning, and any other exception propagates to the caller.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val strToEncode = binding!!.inputEdittext.readText()
            val strEncoded = UrlCodec.base64Encode(strToEncode)
            showResult(strEncoded)

            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            showWarning(R.string.impossibile_processare_la_stringa, this)
            hideResult()
        }

        return false
    }

    override val algorithmName: String
        get() = getString(R.string.codifica)

}
