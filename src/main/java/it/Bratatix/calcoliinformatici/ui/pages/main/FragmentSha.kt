/*
 * Hashes the input text with the SHA variant chosen in the algorithm spinner and shows the digest
 * in both hex and Base64. onViewCreated relabels the button, reveals the algorithm row and fills
 * the spinner from UrlCodec.DIGEST_ALGORITHMS. encode then reads the spinner's current string and
 * calls UrlCodec.digest with it, and calculationSpec supplies help text for the same five
 * algorithm names.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.calcoli.Encoder.HashResult
import app.calc.color.UrlCodec
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException
import app.utils.hideKeyboard
import app.utils.showWarning
import app.utils.readText
import app.utils.setItems

class FragmentSha : FragmentEncoderBase() {
    /**
     * Returns true only when a digest was shown. On a NessunParametroException or an
     * EncoderException it hides the result and returns false, and only the EncoderException also
     * shows a warning.
     */
    override fun encode(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val s = binding!!.inputEdittext.readText()
            // The selected item is matched as a string, so spinner entries must equal these names
            // exactly. Any other entry throws IllegalArgumentException, which is not caught in
            // this method.
            val risultato: HashResult = when (binding!!.spinnerAlgoritmo.selectedItem) {
                "SHA-1" -> UrlCodec.digest(s, "SHA-1")
                "SHA-224" -> UrlCodec.digest(s, "SHA-224")
                "SHA-256" -> UrlCodec.digest(s, "SHA-256")
                "SHA-384" -> UrlCodec.digest(s, "SHA-384")
                "SHA-512" -> UrlCodec.digest(s, "SHA-512")
                else -> throw IllegalArgumentException("Algoritmo non gestito: " + binding!!.spinnerAlgoritmo.selectedItem)
            }
            val criptata = risultato.hex
            val base64 = risultato.base64
            // Hex and Base64 appear on two lines separated by a blank line, each after its
            // localized label.
            showResult(
                String.format(
                    "%s  %s\n\n%s  %s",
                    getString(R.string.hex), criptata,
                    getString(R.string.base64), base64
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

    override val calculationSpec: Guide?
        get() {
            val guide = Guide()
            guide.description = GuideSection().apply {
                resIds = intArrayOf(R.string.guida_sha)
            }
            // The titles mirror the five names handled in encode, in the same order.
            guide.parameters = listOf(
                GuideItem().apply {
                    title = "SHA-1"
                    descriptionResIds = intArrayOf(R.string.guida_sha_1)
                },
                GuideItem().apply {
                    title = "SHA-224"
                    descriptionResIds = intArrayOf(R.string.guida_sha_224)
                },
                GuideItem().apply {
                    title = "SHA-256"
                    descriptionResIds = intArrayOf(R.string.guida_sha_256)
                },
                GuideItem().apply {
                    title = "SHA-384"
                    descriptionResIds = intArrayOf(R.string.guida_sha_384)
                },
                GuideItem().apply {
                    title = "SHA-512"
                    descriptionResIds = intArrayOf(R.string.guida_sha_512)
                }
            )
            return guide
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.encodeButton.text = getString(R.string.genera)
        binding!!.layoutAlgoritmo.visibility = View.VISIBLE

        binding!!.spinnerAlgoritmo.setItems(UrlCodec.DIGEST_ALGORITHMS)
    }
}
