/*
 * Computes the CRC-32 of the typed text as a hex string on the encoder screen from
 * FragmentEncoderBase. It only relabels the action button and overrides encode.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View

import app.calc.color.UrlCodec

import app.utils.readText

import app.utils.hideKeyboard
import app.utils.showWarning

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException

import guide.Guide
import guide.GuideSection

class FragmentCrc : FragmentEncoderBase() {

    override val calculationSpec: Guide?
        get() = Guide().apply {
        description = GuideSection().apply { resIds = intArrayOf(R.string.guida_crc32) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so the base class's setup is already done.
        binding!!.encodeButton.text = getString(R.string.genera)
    }

    /**
     * Returns true after showing the hex CRC. Missing input only hides the result, while an
     * encoder failure shows a warning first.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()
        try {
            val input = binding!!.inputEdittext.readText()
            val crc32 = UrlCodec.crc32Hex(input)

            showResult(crc32)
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
