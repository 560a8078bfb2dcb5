/*
 * Reverses the text typed into the input field and shows it in the result view, using the binding,
 * result animator and error and ad helpers inherited from FragmentTextInputBase. onViewCreated
 * relabels the button and wires it to processInput. processInput either fills and shows the result
 * or, on empty input, reports the missing parameter and hides the result.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.os.Bundle
import android.view.View
import app.utils.hideKeyboard
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException

class FragmentTextInversion : FragmentTextInputBase() {

    override val calculationSpec: Guide
        get() {
                val spec = Guide()
                val section = GuideSection()
                section.resIds = intArrayOf(R.string.guida_inverti_testo)
                spec.description = section
                return spec
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.calcolaButton.setText(R.string.reverse)
            binding.calcolaButton.setOnClickListener { processInput() }
        }

    override fun processInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        val input = binding.inputEdittext.text.toString()

        try {
            val resultTv = binding.risultatoTextview
            if (input.isEmpty()) throw NessunParametroException()

            // StringBuilder.reverse keeps surrogate pairs in order, so "abc" becomes "cba" and an
            // emoji stays whole.
            val result = StringBuilder(input).reverse().toString()
            resultTv.text = result
            animationRisultati.show()
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        animationRisultati.hide()
        return false
    }
}
