/*
 * Converts the text typed in the input field with CaseConverter.asciiToString and shows the
 * decoded string in the result view. The layout, the binding, defaultValues and the result
 * animator all come from FragmentTextInputBase. The onViewCreated here only relabels the button
 * and sends its clicks to processInput. The base class also runs processInput whenever
 * isReadyForExport is read.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.os.Bundle
import android.view.View
import app.calc.color.CaseConverter
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.utils.hideKeyboard
import app.utils.showWarning

class FragmentAsciiToString : FragmentTextInputBase() {

    override val title: String
        get() = getString(R.string.ascii_to_string)

    /**
     * A new Guide is built on each read, and its description section holds only the
     * R.string.guida_stringa_ascii text, which FragmentStringToAscii also uses.
     */
    override val calculationSpec: Guide
        get() {
                val guide = Guide()
                val section = GuideSection()
                section.resIds = intArrayOf(R.string.guida_stringa_ascii)
                guide.description = section
                return guide
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.calcolaButton.setText(R.string.converti)
            binding.calcolaButton.setOnClickListener { processInput() }
        }

    /**
     * Keyboard hiding and the interstitial run before any check, so they run even on empty input.
     * The method returns true only after a successful conversion. Both caught exceptions end by
     * hiding the result and returning false, and any other exception escapes.
     */
    override fun processInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        val testo = binding.inputEdittext.text.toString()

        try {
            val risultato = CaseConverter.asciiToString(testo)

            binding.risultatoTextview.text = risultato
            animationRisultati.show()
            return true
        } catch (e: ParametroNonValidoException) {
            showWarning(R.string.impossibile_processare_la_stringa, this)
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        animationRisultati.hide()
        return false
    }
}
