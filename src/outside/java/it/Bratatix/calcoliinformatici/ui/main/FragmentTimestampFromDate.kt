/*
 * Converts a day, month, year, hour, minute and second entry, read in local time or GMT, into Unix
 * seconds and shows them above a formatted date. onCreateView inflates the layout and stores a
 * binding that onDestroyView clears. onViewCreated, getPdfDocument and computeTimestamp all
 * dereference that binding with !!, so they rely on running while the view exists.
 * computeTimestamp parses the six fields, builds a Timestamp, writes the result text and then
 * shows or hides the result animation; isRgbEsadecimale returns its result. getPdfDocument exports
 * the inputs as a two-column table followed by the result view.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.ButtonClickListener
import A1.ShowResultRunnable
import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import O1.TableBuilder
import Q1.PdfDocumentBuilder
import S1.ResultAnimation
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
import a.FragmentUtils
import I2.ColumnLayout
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import n2.TextInputParser
import w1.Timestamp
import w1.TimeZoneOption
import x1.FragmentShiftRotateBinding

class FragmentTimestampFromDate : GeneralFragmentCalcolo() {

    /**
     * Assigned only in onViewCreated, so computeTimestamp must not run before it or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultAnimation
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * its view is destroyed.
     */
    private var binding: FragmentShiftRotateBinding? = null

    /**
     * A new TutorialConfig is built on every read: three spinner options, each made from a pair of
     * resource IDs, plus a description.
     */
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131492948, container, false)
        // Every required child is looked up in turn; the first one missing is reported below
        var id = 2131296362
        run {
            // return@run leaves the block with id still holding the lookup that failed, which the
            // code after the block turns into a resource name.
            val yearInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296363
            val yearLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296500
            val calculateButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = 2131296642
            val dayInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296643
            val dayLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296644
            // This radio button is looked up only so a missing one is reported; no reference to it
            // is kept.
            ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = 2131296778
            val monthInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296779
            val monthLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296787
            val minuteInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296788
            val minuteLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296875
            val localRadio = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = 2131296876
            val hourInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131296877
            val hourLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296965
            val result = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The layout root must be a ScrollView or this cast throws ClassCastException; it runs
            // between lookups, before the second field is checked.
            val root = view as ScrollView
            id = 2131297007
            val secondInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = 2131297008
            val secondLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297130
            val timezoneGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = 2131297131
            val timezoneLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The ScrollView root appears twice in the argument list, first as the binding's root.
            binding = FragmentShiftRotateBinding(
                root, yearInput, yearLabel, calculateButton, dayInput,
                dayLabel, monthInput, monthLabel, minuteInput, minuteLabel,
                localRadio, hourInput, hourLabel, result, root,
                secondInput, secondLabel, timezoneGroup, timezoneLabel
            )
            // Returning here exits onCreateView directly, so the exception below is reached only
            // when a lookup came back null.
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super lets the destroyed view hierarchy be collected.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs only after onCreateView returned, so the binding is set here.
        val binding = binding!!
        animationRisultati = ResultAnimation(binding.result)
        // init runs before the first show or hide call made by computeTimestamp.
        animationRisultati.init()

        // The six entry fields are passed in form order: day, month, year, hour, minute, second.
        FragmentUtils.setupFieldListeners(
            this, binding.day, binding.month as EditText, binding.year, binding.hour as EditText,
            binding.minute as EditText, binding.second as EditText
        )

        binding.calculate.setOnClickListener(ButtonClickListener(this, 14))
    }

    override fun onResume() {
        super.onResume()
        // Posting to the main looper makes the runnable run on a later turn of the message loop,
        // after onResume has returned.
        Handler(Looper.getMainLooper()).post(ShowResultRunnable(this, 2))
    }

    override fun getPdfDocument(): PdfDocument {
        return PdfDocumentBuilder(requireContext()).apply {
            setTitle(element.title)

            val columnsWeight = intArrayOf(50, 50)
            val columns = ColumnLayout(columnsWeight, 8)
            val table = TableBuilder(columns)
            binding!!.apply {
                // Each row pairs a label on the left with its input on the right, in the same
                // order as the form.
                table.addRow(dayLabel, day)
                table.addRow(monthLabel, month as EditText)
                table.addRow(yearLabel, year)

                table.addRow(hourLabel, hour as EditText)
                table.addRow(minuteLabel, minute as EditText)
                table.addRow(secondLabel, second as EditText)
                table.addRow(timezoneLabel as TextView, timezoneGroup as RadioGroup)
            }
            addElement(table, 30)

            // The result view is appended below the input table.
            addView(binding!!.result)

            finishPage()
        }.build()
    }

    /**
     * Hides the keyboard and refreshes before reading the fields, and returns true only when every
     * step succeeds. A NessunParametroException or ParametroNonValidoException thrown anywhere in
     * the try hides the result and returns false.
     */
    fun computeTimestamp(): Boolean {
        FragmentUtils.hideKeyboard(this)
        refresh()
        val binding = binding!!

        try {
            val day = TextInputParser.parseInt(binding.day)

            val month = TextInputParser.parseInt(binding.month as EditText)

            var year = TextInputParser.parseInt(binding.year)

            var hour = TextInputParser.parseInt(binding.hour as EditText)

            var minute = TextInputParser.parseInt(binding.minute as EditText)

            var second = TextInputParser.parseInt(binding.second as EditText)

            // GMT is chosen whenever the local radio button is not checked, including when no
            // button in the group is checked.
            val timezone =
                if ((binding.timezoneLocal as RadioButton).isChecked) TimeZoneOption.LOCAL
                else TimeZoneOption.GMT

            val timestamp = Timestamp.create(day, month, year, hour, minute, second, timezone)

            // Any exception while reading the instant is printed and rethrown as
            // ParametroNonValidoException, which the outer catch below handles. Integer division
            // truncates toward zero: 1_500_999 ms gives 1500 and -1_500 ms gives -1.
            val unixTime = try {
                timestamp.calendar.timeInMillis / 1000
            } catch (e: Exception) {
                e.printStackTrace()
                throw ParametroNonValidoException(2131886398)
            }

            // The result shows the seconds, a blank line, then the formatted date.
            binding.result.text = String.format(
                "%s\n\n%s",
                unixTime,
                Timestamp.format(timestamp)
            )
        } catch (e: NessunParametroException) {
            showErrorDialog()
            animationRisultati.hide()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
            return false
        }
        // Reached only after the result text was written successfully.
        animationRisultati.show(binding.scrollView)
        return true
    }

    override fun isRgbEsadecimale(): Boolean {
        return computeTimestamp()
    }
}
