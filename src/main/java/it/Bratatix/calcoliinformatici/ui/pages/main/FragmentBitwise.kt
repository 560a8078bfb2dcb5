/*
 * Bitwise calculator between two numbers, each typed in a numeral system chosen by its own
 * spinner. Each operand is read as text and, if not already binary, converted to a binary string
 * with CaseConverter. It is then parsed into a BinaryNumber and combined with the operator picked
 * in a third spinner. NOT uses only the first operand, and the second is never parsed.
 * tryCalculate catches parse and input errors and shows them as warnings. The PDF export repeats
 * the operator, the operands and the result.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.calc.color.BinaryNumber
import app.calc.color.CaseConverter
import app.dispatch2.ColumnWidths
import app.format.DecimalInputFilter
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import app.utils.readText
import app.utils.setItems
import app.utils.setItemsRes
import app.utils.setOnItemSelected
import animation.ResultAnimator
import l4.BitwiseSpinnerAction
import app.utils.hideKeyboard
import app.utils.showWarningMessage
import it.Bratatix.calcoliinformatici.databinding.FragmentBitwiseBinding
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import pdf.PdfExporter
import pdf.blocks.PdfTable

class FragmentBitwise : GeneralFragmentCalcolo() {

    /**
     * Null outside the view lifetime; every !! access assumes onCreateView has run and
     * onDestroyView has not.
     */
    var binding: FragmentBitwiseBinding? = null
    lateinit var animation: ResultAnimator

    /**
     * Checking readiness runs a full calculation, with its keyboard hiding, ad and result display.
     */
    override val isReadyForExport: Boolean
        get() = tryCalculate()

    /**
     * Lists the same four numeral systems and seven operators that onViewCreated loads into the
     * spinners.
     */
    override val calculationSpec: Guide?
        get() = Guide().apply {
            description = GuideSection().apply { resIds = intArrayOf(R.string.guida_operazioni_bit_a_bit) }
            parameters = listOf(
                GuideItem(R.string.binario, intArrayOf(R.string.guida_binario)),
                GuideItem(R.string.ottale, intArrayOf(R.string.guida_ottale)),
                GuideItem(R.string.decimale, intArrayOf(R.string.guida_decimale)),
                GuideItem(R.string.esadecimale, intArrayOf(R.string.guida_esadecimale)),

                GuideItem().apply {
                    title = "AND"
                    descriptionResIds = intArrayOf(R.string.guida_and)
                },
                GuideItem().apply {
                    title = "OR"
                    descriptionResIds = intArrayOf(R.string.guida_or)
                },
                GuideItem().apply {
                    title = "XOR"
                    descriptionResIds = intArrayOf(R.string.guida_xor)
                },
                GuideItem().apply {
                    title = "NAND"
                    descriptionResIds = intArrayOf(R.string.guida_nand)
                },
                GuideItem().apply {
                    title = "NOR"
                    descriptionResIds = intArrayOf(R.string.guida_nor)
                },
                GuideItem().apply {
                    title = "XNOR"
                    descriptionResIds = intArrayOf(R.string.guida_xnor)
                },
                GuideItem().apply {
                    title = "NOT"
                    descriptionResIds = intArrayOf(R.string.guida_not)
                },
            )
        }

    /**
     * Bases up to 10 get a numeric keyboard. Base 16 gets a text keyboard so letter digits can be
     * typed, and AllCaps makes them uppercase. Assigning filters replaces any filters set before.
     */
    fun configureInput(spinner: Spinner, view: EditText) {
        hideKeyboard()

        val base = getBase(spinner)

        if (base <= 10)
            view.inputType = InputType.TYPE_CLASS_NUMBER
        else
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        view.filters = arrayOf(DecimalInputFilter(base, false), InputFilter.AllCaps())
    }

    /**
     * Positions follow the order of numeralSystems in onViewCreated. A new entry there needs a
     * branch here, or selecting it throws IllegalArgumentException.
     */
    fun getBase(spinner: Spinner): Int {
        return when (spinner.selectedItemPosition) {
            0 -> 2 // binario
            1 -> 8 // ottale
            2 -> 10 // decimale
            3 -> 16 // esadecimale
            else -> throw IllegalArgumentException("Posizione spinner non gestita: ${spinner.selectedItemPosition}")
        }
    }

    /**
     * readText and getBase run outside the try, so their exceptions reach tryCalculate unchanged.
     * Inside the try, any failure is rethrown as BinaryNumberException. That includes a conversion
     * error and a null from BinaryNumber.parse. The exception carries the raw text as typed, so
     * the warning shows exactly what the user entered. Base-2 input skips conversion and goes
     * straight to parse.
     */
    fun parseOperand(spinner: Spinner, et: EditText): BinaryNumber {
        val str = et.readText()
        val base = getBase(spinner)

        try {
            val strBinary = if (base == 2) str else {
                CaseConverter.convert(
                    base,
                    2,
                    20,
                    str
                )
            }
            return BinaryNumber.parse(strBinary)
                ?: throw BinaryNumberException(str)
        } catch (e: Exception) {
            throw BinaryNumberException(str)
        }
    }


    /**
     * Matches the operator spinner's text against the strings loaded in onViewCreated. Two-operand
     * operators require op2, and !! throws if it is null. The negated forms flip a bit with 1 - x.
     * For a = 1 and b = 1, NAND gives 1 - (1 and 1) = 0. For a = 0 and b = 1, NOR gives 1 - (0 or
     * 1) = 0, and XNOR gives 1 - (0 xor 1) = 0. NOT ignores op2.
     */
    fun applyOperator(op1: BinaryNumber, op2: BinaryNumber?): BinaryNumber {
        val operator = binding!!.operatorSpinner.selectedItem

        return when (operator) {
            "AND" -> op1.zipWith(op2!!, { a, b -> a and b })
            "OR" -> op1.zipWith(op2!!, { a, b -> a or b })
            "XOR" -> op1.zipWith(op2!!, { a, b -> a xor b })
            "NAND" -> op1.zipWith(op2!!, { a, b -> 1 - (a and b) })
            "NOR" -> op1.zipWith(op2!!, { a, b -> 1 - (a or b) })
            "XNOR" -> op1.zipWith(op2!!, { a, b -> 1 - (a xor b) })
            "NOT" -> op1.invert()
            else -> throw IllegalArgumentException("Invalid operator: $operator")
        }
    }

    // **************** LAYOUT E GRAFICA ****************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bitwise, container, false)
        // id is updated before each lookup, so a failed lookup leaves it naming the missing view
        // for the exception below.
        var id = R.id.calcola_button
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.input1_edittext
            val input1Edittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.input1_spinner
            val input1Spinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.input2_edittext
            val input2Edittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.input2_layout
            val input2Layout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.input2_spinner
            val input2Spinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.operator_spinner
            val operatorSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root ScrollView fills both the first and the last slot of the binding;
            // tryCalculate reaches it as scrollview.
            val root = view as ScrollView
            binding = FragmentBitwiseBinding(
                root,
                calcolaButton,
                input1Edittext,
                input1Spinner,
                input2Edittext,
                input2Layout,
                input2Spinner,
                operatorSpinner,
                risultatoTextview,
                root
            )
            return root
        }
        // A required child view is missing from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local copy unwraps the nullable property once for the rest of the setup.
        val binding = binding!!

        animation = ResultAnimator(binding.risultatoTextview)
        animation.prepare()

        val numeralSystems = intArrayOf(
            R.string.binario,
            R.string.ottale,
            R.string.decimale,
            R.string.esadecimale,
        )

        binding.input1Spinner.setItemsRes(*numeralSystems)
        // Each spinner gets its own BitwiseSpinnerAction, told apart by the index 0, 1 or 2.
        binding.input1Spinner.setOnItemSelected(
            BitwiseSpinnerAction(this, 0)
        )

        binding.input2Spinner.setItemsRes(*numeralSystems)
        binding.input2Spinner.setOnItemSelected(
            BitwiseSpinnerAction(this, 1)
        )

        // These exact strings are compared in applyOperator and tryCalculate, so renaming one here
        // breaks that operator.
        val operators = arrayOf(
            "AND",
            "OR",
            "XOR",
            "NAND",
            "NOR",
            "XNOR",
            "NOT",
        )

        binding.operatorSpinner.setItems(*operators, layoutRes = R.layout.myspinner_centrato)
        binding.operatorSpinner.setOnItemSelected(
            BitwiseSpinnerAction(this, 2)
        )

        binding.calcolaButton.setOnClickListener { tryCalculate() }

        applyRootInsets(binding.root)
    }

    /**
     * Reads operand 1, and operand 2 unless the operator is NOT, then applies the operator and
     * shows the result. It returns true only on success. Missing input, invalid parameters and
     * unparsable operands show a warning and hide the result. Other exceptions, such as an
     * unhandled spinner position, propagate.
     */
    fun tryCalculate(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        try {
            val operand1 = parseOperand(binding!!.input1Spinner, binding!!.input1Edittext)
            val operand2: BinaryNumber? =
                if (binding!!.operatorSpinner.selectedItem != "NOT") {
                    parseOperand(binding!!.input2Spinner, binding!!.input2Edittext)
                } else null

            val result = applyOperator(operand1, operand2)
            with(binding!!) {
                // A NOT result is shown with toGroupedString and every other result with plain
                // toString.
                risultatoTextview.text = if (operatorSpinner.selectedItem == "NOT") {
                    result.toGroupedString()
                } else result.toString()
            }
            animation.show(binding!!.scrollview)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animation.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animation.hide()
        } catch (e: BinaryNumberException) {
            showWarningMessage(this, String.format("%s %s", getString(R.string.parametro_non_valido), e.invalidParameter))
            animation.hide()
        }

        return false
    }

    // **************** PDF ****************

    override val pdfDocument: PdfDocument?
        get() {
        val pdfExporter = PdfExporter(requireContext())

        pdfExporter.addTitle(element.titleResId)
        // The subtitle is the selected operator's name.
        pdfExporter.addSubtitle(binding!!.operatorSpinner.selectedItem.toString(), 15)

        // Tabella per input
        with(binding!!) {
            val columnsTable = ColumnWidths(intArrayOf(50, 50))
            val table = PdfTable(columnsTable)

            table.addRow(input1Spinner, input1Edittext)

            // The second operand row is written only while its layout is visible, so a hidden
            // operand stays out of the report.
            if (input2Layout.visibility == View.VISIBLE)
                table.addRow(input2Spinner, input2Edittext)

            pdfExporter.addElement(table, 30)
        }

        // Risultato
        pdfExporter.addResultText(binding!!.risultatoTextview)
        pdfExporter.buildReport()

        return pdfExporter.buildDocument()
    }
}
