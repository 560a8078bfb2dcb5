package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.utils.hideKeyboard
import app.utils.showWarningWithMessage
import app.calc.color.UrlCodec
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder
import it.lannono.androidutils.exceptions.NessunParametroException
import app.metadata.readText
import y4.Guide
import y4.GuideSection

class FragmentUrlEncoder : FragmentEncoderBase() {

    override fun getCalculationSpec() = Guide().apply {
        section = GuideSection().apply {
            sStringhe = intArrayOf(R.string.guida_encoding_url)
        }
    }

    /**
     * Encodes the input and shows the output, returning true only on success.
     * NessunParametroException only hides the result, while Encoder.EncoderException also shows a
     * warning before hiding it.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val input = (b!!.inputEditText as EditText).readText()
            val output = UrlCodec.encode(input)
            showResult(output)
            return true
        } catch (e: NessunParametroException) {
            hideResult()
        } catch (e: Encoder.EncoderException) {
            showWarningWithMessage(
                R.string.impossibile_processare_la_stringa,
                this
            )
            hideResult()
        }

        return false
    }

    /**
     * Same text as the action button label set in onViewCreated.
     */
    override fun getAlgorithmName() = getString(R.string.codifica)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base setup runs first; the button label is set afterwards, so it ends as the encode
        // text.
        super.onViewCreated(
            view,
            savedInstanceState
        )
        (b!!.actionButton as Button).text =
            getString(R.string.codifica)
    }

}
