/*
 * Screen that decodes Base64 text. It reuses the FragmentEncoderBase layout and relabels its
 * button. In encode it reads the input, decodes it with UrlCodec.base64Decode and shows the
 * result. The guide holds only the shared Base64 description.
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

class FragmentBase64Decoder : FragmentEncoderBase() {

    override val calculationSpec: Guide
        get() = Guide().apply {
            description = GuideSection().apply { resIds = intArrayOf(R.string.guida_base64) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relabels the shared action button with the decode string.
        binding!!.encodeButton.setText(getString(R.string.decodifica))
    }

    /**
     * Returns true only after a result is shown. Missing input only hides the result, an
     * EncoderException also shows a warning, and any other exception propagates to the caller.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val strToDecode = binding!!.inputEdittext.readText()
            val strDecoded = UrlCodec.base64Decode(strToDecode)
            showResult(strDecoded)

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
        get() = getString(R.string.decodifica)

}
