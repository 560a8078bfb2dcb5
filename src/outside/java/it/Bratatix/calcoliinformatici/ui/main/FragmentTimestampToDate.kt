/*
 * Converts a Unix timestamp in seconds into a formatted date, read in local time or GMT.
 * onCreateView looks up the required views and stores a binding, which onDestroyView clears.
 * onViewCreated prepares the result animation and the calculate button's listener. computeDate
 * reads the timezone choice and the seconds, checks their range, sets a Timestamp's calendar to
 * the matching milliseconds and writes the formatted date. On missing or invalid input it instead
 * shows an error, hides the result and returns false. isRgbEsadecimale returns computeDate's
 * result, and getPdfDocument exports the input rows and the result view.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.ButtonClickListener
import A1.ShowResultRunnable
import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import S1.ResultAnimation
import a.FragmentUtils
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.TextInputParser
import Q1.PdfDocumentBuilder
import I2.ColumnLayout
import O1.TableBuilder
import w1.Timestamp
import w1.TimeZoneOption
import x1.FragmentTimestampToDateBinding

class FragmentTimestampToDate : GeneralFragmentCalcolo() {

    /**
     * Non-null only while the view exists; every method below dereferences it with !!.
     */
    private var binding: FragmentTimestampToDateBinding? = null
    /**
     * Set in onViewCreated, so computeDate must not run earlier.
     */
    private lateinit var animationRisultati: ResultAnimation

    override val calcoloMenu: TutorialConfig
        get() {
            val menu1 = SpinnerOption(
                2131886882, 2131886534
            )
            val menu2 = SpinnerOption(
                2131886755, 2131886514
            )
            val menu3 = SpinnerOption(
                2131886442, 2131886513
            )
            val spinnerOpts = listOf(menu1, menu2, menu3)

            return TutorialConfig(
                description = CalculatorDescription(2131886552),
                spinnerOptions = spinnerOpts
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(2131492968, container, false)
        // Every required child is looked up in turn; the first one missing is reported below
        var id = 2131296500
        run {
            val calculateButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = 2131296644
            // Looked up only so a missing radio button is reported; the reference is not kept.
            ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = 2131296875
            val localRadio = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = 2131296965
            val result = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The layout root must be a ScrollView or this cast throws.
            val root = view as ScrollView
            id = 2131297128
            val timestampInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131297129
            val timestampLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297130
            val timezoneGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = 2131297131
            val timezoneLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            binding = FragmentTimestampToDateBinding(
                root, calculateButton, localRadio, result, root,
                timestampInput, timestampLabel, timezoneGroup, timezoneLabel
            )
            // Exits onCreateView, so the code after the block runs only when a lookup returned
            // null, with id naming that view.
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        animationRisultati = ResultAnimation(binding.result)
        animationRisultati.init()

        binding.calculate.setOnClickListener(ButtonClickListener(this, 15))
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the runnable until after onResume has returned.
        Handler(Looper.getMainLooper()).post(ShowResultRunnable(this, 4))
    }

    override fun getPdfDocument(): PdfDocument {
        return PdfDocumentBuilder(requireContext()).apply {
            setTitle(element.title)

            val columnsWeight = intArrayOf(50, 50)
            val columns = ColumnLayout(columnsWeight, 8)
            val table = TableBuilder(columns).apply {
                val binding = binding!!
                // Two table rows, each with a label on the left and the value on the right: the
                // timestamp, then the timezone group.
                addRow(binding.dateLabel, binding.dateInput)
                addRow(binding.timezoneLabel, binding.timezoneGroup as RadioGroup)
            }

            addElement(table, 30)
            addView(binding!!.result)

            finishPage()
        }.build()
    }

    /**
     * Hides the keyboard and refreshes first, and returns true only when the result was written.
     */
    fun computeDate(): Boolean {
        FragmentUtils.hideKeyboard(this)
        refresh()
        val binding = binding!!

        try {
            // GMT is used whenever the local button is not checked.
            val timezone =
                if ((binding.timezoneLocal as RadioButton).isChecked) TimeZoneOption.LOCAL
                else TimeZoneOption.GMT

            val seconds = TextInputParser.parseLong(binding.dateInput).toLong()
            // Rejects zero, negatives and values whose millisecond form would overflow Long.
            // Long.MAX_VALUE / 1000 truncates to 9223372036854775, whose product with 1000 still
            // fits, so 9223372036854776 is the smallest value rejected.
            if (seconds <= 0L || seconds > Long.MAX_VALUE / 1000) {
                throw ParametroNonValidoException(2131886398)
            }

            val timestamp = Timestamp(timezone)
            // The check above keeps this product inside Long range; for example 1 second becomes
            // 1000 ms.
            timestamp.calendar.timeInMillis = seconds * 1000

            // Unlike the date-to-timestamp screen, the result here is only the formatted date.
            binding.result.text = Timestamp.format(timestamp)
        } catch (e: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
            return false
        }
        // Shown only on success; both error branches hide it instead.
        animationRisultati.show(binding.resultContainer)
        return true
    }

    override fun isRgbEsadecimale(): Boolean {
        return computeDate()
    }
}
