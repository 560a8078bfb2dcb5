/*
 * Counts characters, words and lines in the input text and shows the three figures, each with its
 * label, in the result view. Numbers are formatted with the format loaded from defaultValues,
 * which FragmentTextInputBase sets in onViewCreated before the button can be pressed. processInput
 * always returns true, so export is always reported as ready.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.os.Bundle
import android.view.View
import app.format.NumberFormatter
import guide.Guide
import guide.GuideSection
import it.Bratatix.calcoliinformatici.R
import java.util.regex.Pattern
import app.utils.hideKeyboard

class FragmentTextCount : FragmentTextInputBase() {

    override val calculationSpec: Guide
        get() {
                val guide = Guide()
                val section = GuideSection()
                section.resIds = intArrayOf(R.string.guida_conta_caratteri)
                guide.description = section
                return guide
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.calcolaButton.setText(R.string.conta)
            binding.calcolaButton.setOnClickListener { processInput() }
        }

    override fun processInput(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        val testo = binding.inputEdittext.text.toString()
        // defaultValues is lateinit, so this call relies on onViewCreated having run first.
        val numberFormat = defaultValues.loadNumberFormat()

        // Length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
        // adds 2.
        val numeroCaratteri = testo.length

        // Blank text gives 0. Otherwise each run of whitespace in the trimmed text separates two
        // words, so "  ciao  a tutti " trims to "ciao  a tutti", which has 2 runs and gives 3
        // words.
        val numeroParole =
            if (testo.isBlank()) {
                0
            } else {
                val pattern = Pattern.compile("\\s+")
                val matcher = pattern.matcher(testo.trim())
                var wordCount = 1
                while (matcher.find()) {
                    wordCount++
                }
                wordCount
            }

        // Un testo vuoto conta comunque come una riga
        val numeroRighe =
            if (testo.isEmpty()) {
                1
            } else {
                // The alternation tries "\r\n" first, so a Windows line break counts once rather
                // than twice.
                val pattern = Pattern.compile("\r\n|\r|\n")
                // Trimming drops leading and trailing breaks, so "a\nb\n" gives 2 lines. Text made
                // only of whitespace, such as "\n\n", trims to empty and gives 1 line.
                val matcher = pattern.matcher(testo.trim())
                var lineCount = 1
                while (matcher.find()) {
                    lineCount++
                }
                lineCount
            }

        // Builds three "label value" lines, and each count is passed through formatDouble with the
        // loaded number format.
        val s = String.format(
            "%s %s\n%s %s\n%s %s",
            getString(R.string.numero_caratteri),
            NumberFormatter.formatDouble(numeroCaratteri.toDouble(), numberFormat),
            getString(R.string.numero_parole),
            NumberFormatter.formatDouble(numeroParole.toDouble(), numberFormat),
            getString(R.string.numero_righe),
            NumberFormatter.formatDouble(numeroRighe.toDouble(), numberFormat)
        )
        binding.risultatoTextview.text = s

        animationRisultati.show()
        return true
    }

}
