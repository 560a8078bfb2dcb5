/*
 * Reverses the text typed in the input field and shows it as the result. runAction does the work
 * and is called by the button wired in onViewCreated, while the binding, the result animation and
 * the error dialog are not declared here and come from FragmentTextInputBase.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import utils.FragmentUtils

/**
 * Fragment per invertire un testo.
 */
class FragmentTextInversion : FragmentTextInputBase() {

    override fun getTutorialConfig(): TutorialConfig {
        val config = TutorialConfig()
        val description = CalculatorDescription()
        description.resIds = intArrayOf(R.string.invert_text_desc)
        config.description = description
        return config
    }

    /**
     * Returns true after writing the reversed text, or false after an empty input has shown the
     * error dialog and played the error animation.
     */
    override fun runAction(): Boolean {
        FragmentUtils.hideKeyboard(this)
        clearErrors()
        val inputText = (binding!!.second as EditText).text.toString()

        try {
            val resultTextView = binding!!.third as TextView
            // An empty input is rejected by throwing, so the catch below handles the only error
            // path in one place.
            if (inputText.isEmpty()) throw NessunParametroException()

            // StringBuilder.reverse keeps surrogate pairs in their original order, so each one
            // stays a valid character; "abc" becomes "cba".
            val resultText = StringBuilder(inputText)
                .reverse()
                .toString()
            resultTextView.text = resultText
            resultAnimation.playSuccess()
            return true
        } catch (e: NessunParametroException) {
            showErrorDialog()
            resultAnimation.playError()
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.first as Button).setText(R.string.reverse)
        (binding!!.first as Button).setOnClickListener { runAction() }
    }
}
