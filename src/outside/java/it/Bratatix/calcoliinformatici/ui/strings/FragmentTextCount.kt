/*
 * Counts characters, words and lines in the typed text and writes them as three labelled lines in
 * the output view, each number formatted with NumberFormatter using the defaultValues number
 * settings. Nothing here throws on purpose, so runAction always returns true once it finishes.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import common.NumberFormatter
import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import utils.hideKeyboard
import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.R
import java.util.regex.Pattern

class FragmentTextCount : FragmentTextInputBase() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.button.setText(R.string.calcola)
        binding!!.button.setOnClickListener { runAction() }
    }

    override val calcoloMenu: TutorialConfig
        get() {
            val config = TutorialConfig()
            val description = CalculatorDescription()
            description.resIds = intArrayOf(R.string.text_count_description_long)
            config.description = description
            return config
        }

    /**
     * Characters are text.length, so spaces and line breaks count. Words are whitespace runs in
     * the trimmed text plus one, and 0 for blank text. Lines are line breaks in the trimmed text
     * plus one, and 1 for empty text.
     */
    override fun runAction(): Boolean {
        hideKeyboard()
        refresh()
        val text = binding!!.input.text.toString()
        // defaultValues is set by FragmentTextInputBase.onViewCreated, so this must run only after
        // the view exists.
        val precision = defaultValues.numberFormatSettings

        val characters = text.length
        val words = if (text.isBlank()) {
            0
        } else {
            // For "  a  b c " the trimmed text "a  b c" has two whitespace runs, giving 3 words.
            val pattern = Pattern.compile("\\s+")
            val matcher = pattern.matcher(text.trim())
            var count = 1
            while (matcher.find())
                count++

            count
        }
        val lines = if (text.isEmpty()) {
            1
        } else {
            // "\r\n" is tried first so a Windows break counts once; "a\r\nb" gives 2.
            val pattern = Pattern.compile("\r\n|\r|\n")
            // Trimming drops leading and trailing breaks, so "a\n\n" counts 1 line and blank text
            // such as "\n\n" also gives 1.
            val matcher = pattern.matcher(text.trim())
            var count = 1
            while (matcher.find())
                count++

            count
        }

        // Each label is followed by one space and its formatted value, and the three pairs are
        // separated by line breaks.
        binding!!.output.text = String.format(
            """%s %s
%s %s
%s %s""",
            getString(R.string.caratteri),
            NumberFormatter.format(characters, precision),
            getString(R.string.parole),
            NumberFormatter.format(words, precision),
            getString(R.string.righe),
            NumberFormatter.format(lines, precision)
        )
        animationRisultati.show()

        return true
    }
}
