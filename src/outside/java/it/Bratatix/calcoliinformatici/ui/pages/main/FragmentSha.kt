package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.View
import calc.HashResult
import app.calc.color.UrlCodec
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException
import utils.hideKeyboard
import utils.showWarningWithMessage
import views.getTrimmedText
import views.setSpinnerItems

class FragmentSha : FragmentEncoderBase() {
    /**
     * Returns true only when a digest was shown. Empty input hides the result silently, and an
     * EncoderException also shows a warning.
     */
    override fun encode(): Boolean {
        hideKeyboard(this)
        mostraInterstitial()

        try {
            val s = binding.inputEdittext.getTrimmedText()
            // Matches the selected item text, so every name in UrlCodec.algorithms needs a branch
            // here. An unmatched name throws IllegalArgumentException, which is not caught below.
            val risultato: HashResult = when (binding.spinner.selectedItem) {
                "SHA-1" -> UrlCodec.hash(s, "SHA-1")
                "SHA-224" -> UrlCodec.hash(s, "SHA-224")
                "SHA-256" -> UrlCodec.hash(s, "SHA-256")
                "SHA-384" -> UrlCodec.hash(s, "SHA-384")
                "SHA-512" -> UrlCodec.hash(s, "SHA-512")
                else -> throw IllegalArgumentException("Algoritmo non gestito: " + binding.spinner.selectedItem)
            }
            val criptata = risultato.hex
            val base64 = risultato.base64
            // Output is the hex digest, a blank line, then the Base64 digest, each after its
            // localized label.
            mostraRisultato(
                String.format(
                    "%s  %s\n\n%s  %s",
                    getString(R.string.hex), criptata,
                    getString(R.string.base64), base64
                )
            )
            return true

        } catch (e: NessunParametroException) {
            nascondiRisultato()
        } catch (e: EncoderException) {
            showWarningWithMessage(R.string.impossibile_processare_la_stringa, this)
            nascondiRisultato()
        }

        return false
    }

    override val calculationSpec: Guide
        get() {
            val guide = Guide()
            guide.header = GuideSection().apply {
                texts = intArrayOf(R.string.guida_sha)
            }
            guide.items = listOf(
                GuideItem().apply {
                    title = "SHA-1"
                    texts = intArrayOf(R.string.guida_sha_1)
                },
                GuideItem().apply {
                    title = "SHA-224"
                    texts = intArrayOf(R.string.guida_sha_224)
                },
                GuideItem().apply {
                    title = "SHA-256"
                    texts = intArrayOf(R.string.guida_sha_256)
                },
                GuideItem().apply {
                    title = "SHA-384"
                    texts = intArrayOf(R.string.guida_sha_384)
                },
                GuideItem().apply {
                    title = "SHA-512"
                    texts = intArrayOf(R.string.guida_sha_512)
                }
            )
            return guide
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.calcolaButton.text = getString(R.string.genera)
        binding.spinnerLayout.visibility = View.VISIBLE

        // These names must be the exact strings matched in encode().
        binding.spinner.setSpinnerItems(UrlCodec.algorithms)
    }
}
