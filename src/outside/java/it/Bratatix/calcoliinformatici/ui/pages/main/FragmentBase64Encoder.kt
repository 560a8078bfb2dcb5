package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import app.calc.color.UrlCodec
import app.guide.Guide
import app.guide.GuideSection
import app.metadata.getInputText
import app.utils.hideKeyboard
import app.utils.showWarningWithMessage
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

class FragmentBase64Encoder : FragmentEncoderBase() {

    override val calculationSpec: Guide
        get() = Guide().apply {
            section = GuideSection().apply { textResIds = intArrayOf(R.string.guida_base64) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same layout serves decoding, so the label is set here to the encode string.
        binding!!.button.setText(getString(R.string.codifica))
    }

    /**
     * Returns true only when an encoded result is shown. A missing input hides the result
     * silently, while an encoding failure also warns the user.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        prepareCalculation()

        try {
            val strToEncode = binding!!.inputEdittext.getInputText()
            val strEncoded = UrlCodec.encode(strToEncode)
            showResult(strEncoded)

            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: EncoderException) {
            showWarningWithMessage(R.string.impossibile_processare_la_stringa, this)
            hideResult()
        }

        return false
    }

    override val algorithmName: String
        get() = getString(R.string.codifica)

}
