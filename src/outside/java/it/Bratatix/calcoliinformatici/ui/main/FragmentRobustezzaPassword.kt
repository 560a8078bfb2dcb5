/*
 * Checks a typed password and shows its strength, its length, and whether it has upper-case
 * letters, lower-case letters, digits and enough length; the results can be exported to a PDF.
 * updateStrength runs from the check button and through isRgbEsadecimale. It fills the result
 * views and passwordLength, and getPdfDocument reads those views back, turning each indicator
 * icon's visibility into an OK or an error row. A failed read hides the results and resets the
 * length.
 */
package it.Bratatix.calcoliinformatici.ui.main

import passwordcheck.PasswordOptions

import guide.CalculatorDescription
import guide.SpinnerOption
import guide.TutorialConfig

import animation.ResultAnimation

import utils.FragmentUtils

import pdf.PdfDocumentBuilder

import columns.ColumnLayout

import pdftable.TableBuilder

import passwordrules.CharacterType

import textinput.TextInputParser

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException

import databinding.FragmentRobustezzaPasswordBinding

class FragmentRobustezzaPassword : GeneralFragmentCalcolo() {

    /**
     * Created in onViewCreated; updateStrength uses it, so updateStrength must not run before the
     * view is created.
     */
    lateinit var animationRisultati: ResultAnimation
    private var binding: FragmentRobustezzaPasswordBinding? = null

    /**
     * Length of the last checked password, or 0 after a failed read; printed in the PDF.
     */
    private var passwordLength = 0

    /**
     * Runs the same check as the button and reports whether it produced a result.
     */
    override fun isRgbEsadecimale(): Boolean {
        return updateStrength()
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfDocumentBuilder = PdfDocumentBuilder(requireContext())
        pdfDocumentBuilder.setTitle(element.nome)

        val inputTable =
            TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
        inputTable.addRowWithInput(
            binding!!.textInserisciPassword,
            binding!!.etInserisciPassword
        )

        pdfDocumentBuilder.addElement(inputTable, 30)

        val table = TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))
        // Uses the text currently shown in the strength view, so this row reflects the last check
        // and not whatever the field holds now.
        table.addTextRow(
            getString(R.string.inserisci_password),
            binding!!.viewRobustezza.binding.testo.text
        )
        table.addTextRow(
            FragmentUtils.getStringFrom(this, R.string.lunghezza),
            passwordLength.toString()
        )

        addStrengthRow(table, binding!!.textMaiuscoleLabel, binding!!.imgMaiuscole)
        addStrengthRow(table, binding!!.textMinuscoleLabel, binding!!.imgMinuscole)
        addStrengthRow(table, binding!!.textNumeriLabel, binding!!.imgNumeri)
        addStrengthRow(table, binding!!.textLunghezzaLabel, binding!!.imgLunghezzaValida)

        pdfDocumentBuilder.addTable(table)

        pdfDocumentBuilder.addFooter()

        return pdfDocumentBuilder.build()
    }

    /**
     * The icon's visibility is the only record of each test: VISIBLE prints the OK string, while
     * INVISIBLE or GONE print the error string.
     */
    private fun addStrengthRow(
        table: TableBuilder,
        descTextView: TextView,
        statusImageView: ImageView
    ) {
        val resId =
            if (statusImageView.visibility == View.VISIBLE) R.string.lunghezza_ok else R.string.errato
        table.addTextRow(descTextView.text, getString(resId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRobustezzaPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultAnimation(binding!!.layoutRisultatiRobustezza)
        animationRisultati.setup()

        // Hidden until the first successful check.
        binding!!.viewRobustezza.visibility = View.GONE

        binding!!.buttonControlla.setOnClickListener {
            updateStrength()
        }
    }

    override fun getCalcoloMenu() = TutorialConfig().apply {
        description = CalculatorDescription().apply {
            resIds = intArrayOf(
                R.string.utility_robustezzapassword_desc,
                R.string.calcolarr_binario_desc_2
            )
        }
        options = listOf(
            SpinnerOption(
                R.string.password,
                intArrayOf(R.string.info_robustezza_password)
            )
        )
    }

    /**
     * Hides the keyboard and calls refresh first. On success it fills every result view and
     * returns true. When readText throws NessunParametroException, it calls onNessunParametro,
     * clears the length, hides the results and returns false.
     */
    private fun updateStrength(): Boolean {
        FragmentUtils.hideKeyboard(this)
        refresh()
        return try {
            val password = TextInputParser.readText(binding!!.etInserisciPassword)
            val passwordOptions = PasswordOptions(password)
            val strength = passwordOptions.strength
            binding!!.viewRobustezza.setValue(strength)
            passwordLength = password.length
            // The label followed by a space and the count; a 12-character password gives the
            // label, then 12.
            binding!!.textLunghezza.text =
                String.format("%s %d", getString(R.string.lunghezza), passwordLength)
            // Each icon is made INVISIBLE rather than GONE when its test fails, so it keeps its
            // place in the grid; addStrengthRow reads this visibility back.
            binding!!.imgMaiuscole.visibility =
                if (passwordOptions.contains(CharacterType.UPPERCASE)) View.VISIBLE else View.INVISIBLE
            binding!!.imgMinuscole.visibility =
                if (passwordOptions.contains(CharacterType.LOWERCASE)) View.VISIBLE else View.INVISIBLE
            binding!!.imgNumeri.visibility =
                if (passwordOptions.contains(CharacterType.NUMBERS)) View.VISIBLE else View.INVISIBLE
            binding!!.imgLunghezzaValida.visibility =
                if (passwordOptions.isLongEnough) View.VISIBLE else View.INVISIBLE
            binding!!.viewRobustezza.visibility = View.VISIBLE
            animationRisultati.show(binding!!.layoutGrid)
            true
        } catch (e: NessunParametroException) {
            onNessunParametro()

            passwordLength = 0
            binding!!.viewRobustezza.visibility = View.GONE
            animationRisultati.hide()
            false
        }
    }
}
