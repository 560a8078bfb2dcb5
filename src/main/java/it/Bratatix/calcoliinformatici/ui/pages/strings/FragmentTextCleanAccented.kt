/*
 * Replaces accented characters in the input text using CaseConverter.removeAccents and shows the
 * outcome in the result view. The page inherits its layout and result animation from
 * FragmentTextInputBase. It does not override title, so the base returns null and its PDF gets no
 * subtitle.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.os.Bundle
import android.view.View
import app.calc.color.CaseConverter
import app.dispatch2.Dispatcher2
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import app.utils.hideKeyboard

class FragmentTextCleanAccented : FragmentTextInputBase() {

    override val calculationSpec: Guide
        get() {
                val guide = Guide()
                val section = GuideSection()
                section.resIds = intArrayOf(R.string.guida_rimuovi_caratteri_accentati)
                guide.description = section
                return guide
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // This runs after super.onViewCreated, so this assignment of defaultValues is the one
            // that stays in place.
            defaultValues = Dispatcher2(requireContext(), 14)

            binding.calcolaButton.setText(R.string.sostituisci)
            binding.calcolaButton.setOnClickListener { processInput() }
        }

    /**
     * Only NessunParametroException is caught, which shows the missing-parameters error, hides the
     * result and returns false. Any other exception from removeAccents propagates to the caller.
     */
    override fun processInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        val testo = binding.inputEdittext.text.toString()

        try {
            val risultato = CaseConverter.removeAccents(testo)

            binding.risultatoTextview.text = risultato
            animationRisultati.show()
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        animationRisultati.hide()
        return false
    }

}
