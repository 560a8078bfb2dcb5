/*
 * Passes the typed text through BaseConverter.cleanAccented and shows the result in the output
 * view of the layout from FragmentTextInputBase. The button is labelled with the remove-accents
 * string and calls runAction. title is not overridden, so it stays null and the PDF export has no
 * title line. Only a missing parameter is handled, with the error dialog.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import columns.ColumnLayout
import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import utils.hideKeyboard
import android.os.Bundle
import android.view.View
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import core.BaseConverter

class FragmentTextCleanAccented : FragmentTextInputBase() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultValues = ColumnLayout(requireContext(), 4)
        binding!!.button.setText(R.string.rimuovi_accenti)
        binding!!.button.setOnClickListener { runAction() }
    }

    /**
     * Rebuilt on each access with the long description only.
     */
    override val calcoloMenu: TutorialConfig
        get() {
            val config = TutorialConfig()
            val description = CalculatorDescription()
            description.resIds = intArrayOf(R.string.remove_accented_description_long)
            config.description = description
            return config
        }

    /**
     * Only NessunParametroException is caught, so any other exception from cleanAccented leaves
     * this method. True means the output was set and shown.
     */
    override fun runAction(): Boolean {
        hideKeyboard()
        refresh()
        val text = binding!!.input.text.toString()

        return try {
            binding!!.output.text = BaseConverter.cleanAccented(text)
            animationRisultati.show()
            true
        } catch (ignore: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
            false
        }
    }
}
