/*
 * Builds a password from character-class checkboxes and a typed length, then shows it with a
 * strength rating and a formatted count of possible combinations, and can export the inputs and
 * results as a PDF. onCreateView inflates the binding, and onViewCreated labels the checkboxes and
 * wires the generate button. generatePassword reads the inputs, fills the result views and the
 * password and combinations fields, and getPdfDocument reads those fields back. onDestroyView sets
 * binding to null, so code that dereferences binding with !! must run only while the view exists.
 */
package it.Bratatix.calcoliinformatici.ui.main

import security.ChatConfig

import tutorial.CalculatorDescription
import tutorial.TutorialConfig
import tutorial.SpinnerOption

import animation.ResultAnimation

import utils.FragmentUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.annotation.StringRes

import layout.ColumnLayout
import table.TableBuilder
import pdf.PdfDocumentBuilder
import format.NumberFormatter
import input.TextInputParser
import password.PasswordOptions
import databinding.PasswordGeneratorBinding

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import java.math.BigInteger

class FragmentPasswordGenerator : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access assumes a
     * live view.
     */
    var binding: PasswordGeneratorBinding? = null
    lateinit var animationRisultatiPassword: ResultAnimation
    lateinit var animationRisultatiCombinazioni: ResultAnimation
    /**
     * Source of the scientific-notation switch and the number format used when the combination
     * count is turned into text.
     */
    lateinit var defaultValues: ColumnLayout
    /**
     * Empty means no successful generation since the last failure or since creation, which
     * isRgbEsadecimale relies on; both failure paths reset it to empty.
     */
    var password: String = ""
    /**
     * Holds the already formatted count, not the BigInteger, so the PDF prints exactly what the
     * screen showed.
     */
    var combinations: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordGeneratorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultValues = ColumnLayout(requireContext(), 4)

        // The strength view stays hidden until a successful generation makes it visible.
        binding!!.robustezzaPassword.visibility = View.GONE

        animationRisultatiPassword = ResultAnimation(binding!!.risultato)
        animationRisultatiPassword.setup()

        animationRisultatiCombinazioni = ResultAnimation(binding!!.combinazioni)
        animationRisultatiCombinazioni.setup()

        setCheckboxText(binding!!.lettereMinuscole, R.string.lowercase_letters, PasswordOptions.LOWERCASE_CHARS)
        setCheckboxText(binding!!.lettereMaiuscole, R.string.uppercase_letters, PasswordOptions.UPPERCASE_CHARS)
        setCheckboxText(binding!!.cifreNumeri, R.string.numbers, PasswordOptions.DIGIT_CHARS)
        setCheckboxText(binding!!.simboli, R.string.symbols, PasswordOptions.SYMBOL_CHARS)
        setCheckboxText(binding!!.caratteriAmbigui, R.string.ambiguous_characters, PasswordOptions.AMBIGUOUS_CHARS)

        binding!!.pulsanteGenera.setOnClickListener { generatePassword() }
    }

    // Label followed by the characters covered by the option, separated by spaces
    fun setCheckboxText(checkBox: CheckBox, @StringRes idLabel: Int, chars: CharArray) {
        // For a label L and chars a and b the text becomes "L:   a b ", with a trailing space
        // after the last character.
        val testoCheckBox = StringBuilder()
            .append(getString(idLabel))
            .append(":   ")
        for (c in chars) {
            testoCheckBox.append(c).append(" ")
        }
        checkBox.text = testoCheckBox.toString()
    }

    /**
     * Returns true only when both the password and the combination text were produced; on either
     * exception it shows a dialog, clears the results, hides the animations and returns false.
     */
    fun generatePassword(): Boolean {
        FragmentUtils.hideKeyboard(this)
        refresh()

        // Declared outside the try blocks so the second try can use them; every catch in the first
        // try returns, so past that point all three are definitely assigned.
        val options: PasswordOptions
        val combinations: BigInteger
        val useScientificNotation: Boolean

        try {
            options = PasswordOptions()
            options.isLowercase = true
            options.isUppercase = true
            options.isDigits = true
            options.isSymbols = true
            options.isLowercase = binding!!.lettereMinuscole.isChecked
            options.isUppercase = binding!!.lettereMaiuscole.isChecked
            options.isDigits = binding!!.cifreNumeri.isChecked
            options.isSymbols = binding!!.simboli.isChecked
            options.isExcludeAmbiguous = binding!!.caratteriAmbigui.isChecked
            options.isExcludeSimilar = binding!!.caratteriSimili.isChecked
            val length = TextInputParser.parseInt(binding!!.lunghezza)
            // The accepted length range is 1 to 2048 inclusive; for example 0 or 2049 raises
            // ParametroNonValidoException tagged with the password_length label, which the catch
            // below turns into an error dialog.
            if (length <= 0 || length > 2048) {
                throw ParametroNonValidoException(length, R.string.password_length)
            } else {
                options.length = length
            }

            // All option flags and the length must be set before generate, and the strength rating
            // is computed from the freshly generated password.
            password = options.generate()
            binding!!.robustezzaPassword.setValue(ChatConfig(password).calculate())

            combinations = options.combinations()
            binding!!.risultato.text = String.format("%s\n%s", getString(R.string.password), password)
            // Read here, after the inputs are validated, so the formatting step below uses the
            // current setting.
            useScientificNotation = defaultValues.isNotazioneScientifica()
        } catch (ignored: NessunParametroException) {
            showErrorDialog()
            this.password = ""
            binding!!.risultato.text = null
            binding!!.combinazioni.text = null
            binding!!.robustezzaPassword.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            this.password = ""
            binding!!.risultato.text = null
            binding!!.combinazioni.text = null
            binding!!.robustezzaPassword.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
            return false
        }

        try {
            // The comparison is strict: with scientific notation on, 1,000,001 goes through
            // formatScientific, while exactly 1,000,000 still uses formatNumber.
            this.combinations = if (useScientificNotation &&
                combinations > BigInteger.valueOf(1000000)
            ) {
                NumberFormatter.formatScientific(combinations, defaultValues.getNumeroFormato())
            } else {
                NumberFormatter.formatNumber(combinations, defaultValues.getNumeroFormato())
            }
            binding!!.combinazioni.text =
                String.format("%s\n%s", getString(R.string.possible_combinations), this.combinations)
            // Results become visible only on this fully successful path.
            binding!!.robustezzaPassword.visibility = View.VISIBLE
            animationRisultatiPassword.show()
            animationRisultatiCombinazioni.show()
            return true
        } catch (ignored: NessunParametroException) {
            showErrorDialog()
            this.password = ""
            binding!!.risultato.text = null
            binding!!.combinazioni.text = null
            binding!!.robustezzaPassword.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            this.password = ""
            binding!!.risultato.text = null
            binding!!.combinazioni.text = null
            binding!!.robustezzaPassword.visibility = View.GONE
            animationRisultatiPassword.hide()
            animationRisultatiCombinazioni.hide()
            return false
        }
    }

    /**
     * Assembles three tables in order: the length row, one row per checkbox with its text and
     * label, and the results. It reads the password and combinations fields, so the PDF reflects
     * the last generation.
     */
    override fun getPdfDocument(): PdfDocument {
        val builder = PdfDocumentBuilder(requireContext())
        builder.setHeader(getCalculatorInfo().title)

        ColumnLayout(intArrayOf(50, 30, 20), 8).let { layout ->
            val table = TableBuilder(layout)
            binding!!.let { binding ->
                table.addViewsRow(binding.labelLunghezza, binding.lunghezza, binding.umisuraLunghezza)
            }
            builder.addTable(table, 30)
        }

        ColumnLayout(intArrayOf(80, 20), 8).let { layout ->
            val table = TableBuilder(layout)
            binding!!.let { binding ->
                table.addRow(binding.lettereMinuscole.text, FragmentUtils.getLabel(binding.lettereMinuscole))
                table.addRow(binding.lettereMaiuscole.text, FragmentUtils.getLabel(binding.lettereMaiuscole))
                table.addRow(binding.cifreNumeri.text, FragmentUtils.getLabel(binding.cifreNumeri))
                table.addRow(binding.simboli.text, FragmentUtils.getLabel(binding.simboli))
                table.addRow(binding.caratteriAmbigui.text, FragmentUtils.getLabel(binding.caratteriAmbigui))
                table.addRow(binding.caratteriSimili.text, FragmentUtils.getLabel(binding.caratteriSimili))
            }
            builder.addTable(table, 30)
        }

        ColumnLayout(intArrayOf(50, 50), 8).let { layout ->
            val table = TableBuilder(layout)
            binding!!.let { binding ->
                table.addRow(
                    getString(R.string.password_strength),
                    binding.robustezzaPassword.binding.testoRobustezza.text
                )
                table.addRow(getString(R.string.password), password)
                table.addRow(getString(R.string.possible_combinations), combinations)
            }
            // The results table goes last through addFinalTable rather than addTable.
            builder.addFinalTable(table)
        }

        // close is called before build, which returns the finished document.
        builder.close()
        return builder.build()
    }

    override fun isRgbEsadecimale(): Boolean {
        // Generates on demand when no password exists yet and passes on its success flag;
        // otherwise it returns true without regenerating.
        if (password.isEmpty()) return generatePassword()
        return true
    }

    override fun getCalcoloMenu(): TutorialConfig {
        val layout = TutorialConfig()
        val descrizione = CalculatorDescription()
        // Two description strings make up the tutorial text for this calculator.
        descrizione.descriptionResIds = intArrayOf(
            R.string.descrizione_password_generator,
            R.string.password_generator_si_possono
        )
        layout.descrizione = descrizione
        // A single spinner option pairs the password length label with its tooltip text.
        layout.spinnerOptions = arrayListOf(
            SpinnerOption(R.string.password_length,
                intArrayOf(R.string.lunghezza_password_tooltip))
        )
        return layout
    }
}
