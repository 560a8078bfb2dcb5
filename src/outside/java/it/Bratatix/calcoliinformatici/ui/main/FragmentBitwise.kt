/*
 * Lets the user pick a bitwise operator and one or two operands, each typed in base 2, 8, 10 or
 * 16, and shows the result as a BinaryNumber. The button calls computeResult. It reads each
 * operand through parseOperand, which turns non-binary text into binary digits first. It then
 * passes the operands to applyOperator, writes the result text and runs the success or error
 * animation. The operator spinner drives everything: choosing NOT hides the second operand, skips
 * parsing it, changes the result formatting and drops its row from the PDF. All view access goes
 * through binding, so these methods work only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.main

import guide.CalculatorDescription
import guide.SpinnerOption
import guide.TutorialConfig

import animations.ResultAnimation

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import e.QXTJ.KKEpRzBUQmFX

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import fragments.removeActionBarElevation
import fragments.showErrorMessage

import inputfilters.BaseInputFilter

import pdflayout.ColumnLayout

import pdftable.TableBuilder

import pdf.PdfDocumentBuilder

import views.readText
import views.setSpinnerListener
import views.setSpinnerStrings
import views.setSpinnerValues

import binary.BinaryOperator
import binary.BinaryNumber
import binary.BaseConverter

import databinding.AboutBinding

class FragmentBitwise : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below throws if reached
     * while no view exists.
     */
    private var binding: AboutBinding? = null
    /**
     * Created in onViewCreated, so calling computeResult before that throws for an uninitialized
     * lateinit property.
     */
    private lateinit var animationRisultati: ResultAnimation

    /**
     * Builds the export from the current screen state: the operator's name as title, a two-column
     * table with one base and operand row per operand, then the result text and a footer.
     */
    override fun getPdfDocument(): PdfDocument {
        val b = PdfDocumentBuilder(requireContext()).apply {
            setHeader(element.descrizione)
            addTitle(binding!!.operatorSpinner.selectedItem.toString(), 15)
        }

        val table = TableBuilder(ColumnLayout(intArrayOf(50, 50), 8)).apply {
            addRow(binding!!.firstBaseSpinner, binding!!.firstOperand)
            // The operator spinner listener sets this visibility, so with NOT the PDF lists only
            // the first operand.
            if (binding!!.secondOperandLayout.isVisible) {
                addRow(binding!!.secondBaseSpinner, binding!!.secondOperand)
            }
        }
        b.addTable(table, margin = 30)
        b.addResult(binding!!.resultText)
        b.addFooter()
        return b.build()
    }

    /**
     * Reports whether the calculation succeeded, passing on computeResult's true or false.
     */
    override fun isRgbEsadecimale() = computeResult()

    /**
     * Guide content for this calculator: the description, then one entry per base choice and per
     * named operator, each paired with its guide string, followed by one further entry.
     */
    override fun getCalcoloMenu(): TutorialConfig {
        return TutorialConfig(
            descrizioneCalcolo = CalculatorDescription(
                R.string.descrizione_bitwise
            ),
            opzioniSpinner = listOf(
                SpinnerOption(
                    R.string.binario,
                    R.string.guida_bitwise_binario
                ),
                SpinnerOption(
                    R.string.ottale,
                    R.string.guida_bitwise_ottale
                ),
                SpinnerOption(
                    R.string.decimale,
                    R.string.guida_bitwise_decimale
                ),
                SpinnerOption(
                    R.string.esadecimale,
                    R.string.guida_bitwise_esadecimale
                ),
                SpinnerOption(
                    "AND",
                    R.string.guida_bitwise_and
                ),
                SpinnerOption(
                    "OR",
                    R.string.guida_bitwise_or
                ),
                SpinnerOption(
                    "XOR",
                    R.string.guida_bitwise_xor
                ),
                SpinnerOption(
                    "NAND",
                    R.string.guida_bitwise_nand
                ),
                SpinnerOption(
                    "NOR",
                    R.string.guida_bitwise_nor
                ),
                SpinnerOption(
                    "XNOR",
                    R.string.guida_bitwise_xnor
                ),
                SpinnerOption(
                    KKEpRzBUQmFX.BwNQPSr,
                    2131886508
                ),
            )
        )
    }

    /**
     * Returns true after showing the result and false after one of the three handled errors has
     * been shown; any other exception, such as the IllegalArgumentException from applyOperator, is
     * not caught here.
     */
    private fun computeResult(): Boolean {
        removeActionBarElevation()
        refresh()

        try {
            val firstNumber = parseOperand(
                binding!!.firstBaseSpinner,
                binding!!.firstOperand,
            )

            val operator = binding!!.operatorSpinner.selectedItem.toString()
            // The second operand is parsed only when it is visible, so an empty hidden field under
            // NOT cannot raise an error.
            val secondNumber = if (operator != "NOT") {
                parseOperand(
                    binding!!.secondBaseSpinner,
                    binding!!.secondOperand,
                )
            } else {
                null
            }

            val result = applyOperator(firstNumber, secondNumber)

            // NOT output uses formatted() while two-operand results use toString(); BinaryNumber
            // decides how the two strings differ.
            binding!!.resultText.text = if (operator == "NOT") {
                result.formatted()
            } else {
                result.toString()
            }

            animationRisultati.animateResult(binding!!.root)
            return true
        } catch (e: NessunParametroException) {
            showErrorDialog()
            animationRisultati.animateError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.animateError()
        } catch (e: BinaryNumberException) {
            showErrorMessage(
                String.format(
                    "%s %s",
                    getString(R.string.errore_valore_non_in_base),
                    e.binaryString,
                )
            )
            animationRisultati.animateError()
        }
        return false
    }

    /**
     * Maps the spinner text to a BinaryOperator. The secondNumber!! calls rely on computeResult
     * passing a non-null second number whenever the operator is not NOT, since both read the same
     * spinner selection.
     */
    private fun applyOperator(
        firstNumber: BinaryNumber,
        secondNumber: BinaryNumber?
    ): BinaryNumber {
        return when (val operator = binding!!.operatorSpinner.selectedItem.toString()) {
            "AND" -> firstNumber.operate(secondNumber!!, BinaryOperator.AND)
            "OR" -> firstNumber.operate(secondNumber!!, BinaryOperator.OR)
            "XOR" -> firstNumber.operate(secondNumber!!, BinaryOperator.XOR)
            "NAND" -> firstNumber.operate(secondNumber!!, BinaryOperator.NAND)
            "NOR" -> firstNumber.operate(secondNumber!!, BinaryOperator.NOR)
            "XNOR" -> firstNumber.operate(secondNumber!!, BinaryOperator.XNOR)

            "NOT" -> {
                val result = firstNumber.not()
                result
            }

            else -> throw IllegalArgumentException("Invalid operator: $operator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a ScrollView or the cast fails; each findViewById below throws a
        // NullPointerException naming the missing resource.
        val v = inflater.inflate(R.layout.about, container, false)
        binding =
            AboutBinding(
                v as ScrollView,
                findViewById(v, R.id.button),
                findViewById(v, R.id.first_operand),
                findViewById(v, R.id.first_base_spinner),
                findViewById(v, R.id.second_operand),
                findViewById(v, R.id.second_operand_layout),
                findViewById(v, R.id.second_base_spinner),
                findViewById(v, R.id.operator_spinner),
                findViewById(v, R.id.result_text),
                v,
            )
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultAnimation(binding!!.resultText)
        animationRisultati.initialize()

        binding!!.firstBaseSpinner.apply {
            // The order of these four entries must match getBaseFromPosition, which maps positions
            // 0 to 3 onto bases 2, 8, 10 and 16.
            setSpinnerValues(
                R.string.binario, R.string.ottale, R.string.decimale, R.string.esadecimale,
            )
            // Reconfigures the keyboard and filters of the matching operand each time its base
            // changes, so typed text stays limited to the digits of that base.
            setSpinnerListener {
                configureInput(
                    this@FragmentBitwise,
                    binding!!.firstBaseSpinner,
                    binding!!.firstOperand,
                )
            }
        }

        binding!!.secondBaseSpinner.apply {
            setSpinnerValues(
                R.string.binario, R.string.ottale, R.string.decimale, R.string.esadecimale,
            )
            setSpinnerListener {
                configureInput(
                    this@FragmentBitwise, binding!!.secondBaseSpinner, binding!!.secondOperand
                )
            }
        }

        binding!!.operatorSpinner.apply {
            // These strings are the exact keys that applyOperator and computeResult compare
            // against; renaming one here breaks those matches.
            setSpinnerStrings(
                arrayOf("AND", "OR", "XOR", "NAND", "NOR", "XNOR", "NOT"),
                R.layout.spinner_second,
            )
            // Hides the second operand for NOT and shows it for every other operator, which also
            // decides whether getPdfDocument adds its row.
            setSpinnerListener {
                val operator = binding!!.operatorSpinner.selectedItem.toString()
                val useSecondNumber = operator != "NOT"
                binding!!.secondOperandLayout.isVisible = useSecondNumber
            }
        }

        binding!!.button.setOnClickListener { computeResult() }
    }

    companion object {
        /**
         * Generic over the view type, so the type of each AboutBinding constructor argument is
         * inferred; a missing id fails during onCreateView rather than later.
         */
        private fun <T : View> findViewById(root: View, id: Int): T {
            return ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(root.resources.getResourceName(id))
                )
        }

        /**
         * As a companion function it has no fragment receiver, so the fragment is passed in to
         * call removeActionBarElevation.
         */
        private fun configureInput(bitwise: FragmentBitwise, base: Spinner, input: EditText) {
            bitwise.removeActionBarElevation()

            val inputBase = getBaseFromPosition(base)
            // Bases 2, 8 and 10 use only digits, so a numeric keyboard is enough; base 16 needs
            // letters.
            if (inputBase <= 10) {
                input.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                // Bases above 10 need letters, typed without suggestions
                input.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // Assigning replaces any earlier filters, so switching base drops the previous base's
            // filter; AllCaps turns lowercase hex letters into capitals as they are typed.
            input.filters = arrayOf(
                BaseInputFilter(inputBase, false),
                InputFilter.AllCaps(),
            )
        }

        /**
         * Example: a spinner at position 3 gives base 16; any position outside 0 to 3 throws.
         */
        private fun getBaseFromPosition(base: Spinner): Int = when (base.selectedItemPosition) {
            0 -> 2
            1 -> 8
            2 -> 10
            3 -> 16
            else -> throw IllegalArgumentException(
                "Posizione spinner non gestita: ${base.selectedItemPosition}"
            )
        }

        private fun parseOperand(baseSpinner: Spinner, operand: EditText): BinaryNumber {
            // Runs outside the try, so anything readText throws reaches computeResult unchanged,
            // where the no-parameter and invalid-parameter exceptions are handled.
            val rawValue = operand.readText()
            val base = getBaseFromPosition(baseSpinner)
            try {
                // Binary text goes straight to BinaryNumber.parse; text in any other base is first
                // converted by BaseConverter from the selected base into base 2.
                val binaryValue = if (base == 2) rawValue else {
                    BaseConverter.convert(base, 2, 20, rawValue)
                }
                return BinaryNumber.parse(binaryValue) ?: throw BinaryNumberException(rawValue)
            } catch (e: Exception) {
                throw BinaryNumberException(rawValue)
            }
        }
    }
}
