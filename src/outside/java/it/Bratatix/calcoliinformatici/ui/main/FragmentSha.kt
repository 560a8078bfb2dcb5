/*
 * Computes SHA digests of the text typed into the shared encoder layout, using one of five SHA
 * variants picked from a spinner. onViewCreated fills the spinner from ShaCalculator.algorithms
 * and makes the result area visible. performCalculation reads the input, hashes it with the chosen
 * variant and shows a two-part result. getCalcoloMenu supplies tutorial text for the same five
 * variants.
 */
package it.Bratatix.calcoliinformatici.ui.main

import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import a.hideKeyboard
import a.showMessageRes
import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.Encoder.EncoderException
import it.lannono.androidutils.exceptions.NessunParametroException
import n2.getTextValue
import n2.setItemsList
import w1.ShaCalculator

class FragmentSha : FragmentEncoderBase() {
    /**
     * Builds the help entry from one general description plus one option per variant, each titled
     * with the same name the spinner shows.
     */
    override fun getCalcoloMenu(): TutorialConfig {
        val config = TutorialConfig()
        config.description = CalculatorDescription().apply { textIds = intArrayOf(R.string.description_sha) }
        config.options = listOf(
            SpinnerOption().apply { title = "SHA-1"; descriptionIds = intArrayOf(R.string.description_sha1) },
            SpinnerOption().apply { title = "SHA-224"; descriptionIds = intArrayOf(R.string.description_sha224) },
            SpinnerOption().apply { title = "SHA-256"; descriptionIds = intArrayOf(R.string.description_sha256) },
            SpinnerOption().apply { title = "SHA-384"; descriptionIds = intArrayOf(R.string.description_sha384) },
            SpinnerOption().apply { title = "SHA-512"; descriptionIds = intArrayOf(R.string.description_sha512) }
        )
        return config
    }

    override fun performCalculation(): Boolean {
        hideKeyboard()
        refresh()

        try {
            val input = binding!!.inputEditText.getTextValue()
            // The selected item is matched as a string against the five literal names, so the
            // entries in ShaCalculator.algorithms must equal them exactly. Any other item throws
            // IllegalArgumentException, and neither catch clause below handles it.
            val hashResult = when (binding!!.algorithmSpinner.selectedItem) {
                "SHA-1" -> ShaCalculator.hash(input, "SHA-1")
                "SHA-224" -> ShaCalculator.hash(input, "SHA-224")
                "SHA-256" -> ShaCalculator.hash(input, "SHA-256")
                "SHA-384" -> ShaCalculator.hash(input, "SHA-384")
                "SHA-512" -> ShaCalculator.hash(input, "SHA-512")
                else -> throw IllegalArgumentException("Algoritmo non gestito: ${binding!!.algorithmSpinner.selectedItem}")
            }

            // hashResult is a pair: first goes after the details label and second after the hex
            // label, with a blank line between them.
            val result = String.format(
                "%s  %s\n\n%s  %s",
                getString(R.string.details), hashResult.first, getString(R.string.hex), hashResult.second
            )
            showResult(result)
            return true
        } catch (ignored: NessunParametroException) {
            hideResult()
        } catch (ignored: EncoderException) {
            showMessageRes(R.string.algoritmo_non_valido)
            hideResult()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.calculateButton.text = getString(R.string.common_calcola)
        binding!!.resultLayout.visibility = View.VISIBLE
        // Filling the spinner here supplies the strings that the when in performCalculation
        // compares against.
        binding!!.algorithmSpinner.setItemsList(ShaCalculator.algorithms)
    }
}
