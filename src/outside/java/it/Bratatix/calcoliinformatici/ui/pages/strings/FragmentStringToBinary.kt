package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.calc.color.CaseConverter
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import utils.hideKeyboard
import utils.showWarningWithMessage

class FragmentStringToBinary : FragmentTextInputBase() {

    override val title: String
        get() = getString(R.string.string_to_binary)

    override fun getCalculationSpec(): Guide {
        val guide = Guide()
        val section = GuideSection()
        section.textResIds = intArrayOf(R.string.guida_stringa_binario)
        guide.section = section
        return guide
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.button as Button).setText(R.string.converti)
        (binding.button as Button).setOnClickListener { processInput() }
    }

    override fun processInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        val testo = (binding.input as EditText).text.toString()

        try {
            val risultato = CaseConverter.stringToBinary(testo)

            (binding.result as TextView).text = risultato
            animationRisultati.showResult()
            return true
        } catch (e: ParametroNonValidoException) {
            showWarningWithMessage(R.string.impossibile_processare_la_stringa, this)
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        }

        animationRisultati.hideResult()
        return false
    }
}
