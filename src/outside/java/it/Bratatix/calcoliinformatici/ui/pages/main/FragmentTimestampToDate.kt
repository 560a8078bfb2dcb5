package it.Bratatix.calcoliinformatici.ui.pages.main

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
import b5.PdfTable
import app.dispatch2.DefaultValues
import pdf.PdfExporter
import f5.ResultAnimator
import app.utils.hideKeyboard
import app.calc.color.TimeStandard
import app.calc.color.TimestampFormatter
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import j4.TimestampToDateBinding
import app.metadata.readDouble
import y4.Guide
import y4.GuideItem
import y4.GuideSection

/**
 * Converts a Unix timestamp in seconds to a date, in local time or GMT.
 */
class FragmentTimestampToDate : GeneralFragmentCalcolo() {

    var b: TimestampToDateBinding? = null
    lateinit var animationRisultati: ResultAnimator

    /**
     * Runs the conversion first, so the page counts as exportable only when the current input
     * converts without error.
     */
    override fun isSpecialPage() = convert()

    override fun getCalculationSpec() = Guide().apply {
        section = GuideSection().apply {
            sStringhe = intArrayOf(
                R.string.guida_timestamp
            )
        }
        items = listOf(
            GuideItem(
                R.string.timestamp,
                R.string.guida_secondi_1970
            ),
            GuideItem(
                R.string.ora_locale,
                R.string.guida_ora_locale
            ),
            GuideItem(
                R.string.gmt,
                R.string.guida_ora_gmt
            )
        )
    }

    /**
     * Exports a table of the inputs (timestamp and time zone choice) followed by the result text.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titolo)
        }

        pdfExporter.addElement(
            PdfTable(DefaultValues(intArrayOf(50, 50), 0)).apply {
                addRow(
                    b!!.timestampTextView as TextView,
                    b!!.timestampEditText as EditText
                )
                addRow(
                    b!!.timezoneTextView as TextView,
                    b!!.timezoneRadioGroup as RadioGroup
                )
            },
            margins = 30
        )

        pdfExporter.addResultText(b!!.resultTextView as TextView)
        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_timestamp_data,
            container,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.converti_button
        // Each lookup first updates missingId, so the exception names the first view that was not
        // found.
        val convertButton = ViewBindings.findChildViewById<Button>(view, R.id.converti_button)
        if (convertButton != null) {
            missingId = R.id.gmt_radio
            // The GMT button is only checked for presence and is not kept. convert() treats any
            // state other than local being checked as GMT.
            if (ViewBindings.findChildViewById<RadioButton>(view, R.id.gmt_radio) != null) {
                missingId = R.id.oralocale_radio
                val localRadio = ViewBindings.findChildViewById<RadioButton>(view, R.id.oralocale_radio)
                if (localRadio != null) {
                    missingId = R.id.risultato_textview
                    val resultTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                    if (resultTextView != null) {
                        // The root serves both as the page scroll view and as the result scroll
                        // view passed to the animator.
                        val scrollView = view as ScrollView
                        missingId = R.id.timestamp_edittext
                        val timestampEditText = ViewBindings.findChildViewById<EditText>(view, R.id.timestamp_edittext)
                        if (timestampEditText != null) {
                            missingId = R.id.timestamp_textview
                            val timestampTextView = ViewBindings.findChildViewById<TextView>(view, R.id.timestamp_textview)
                            if (timestampTextView != null) {
                                missingId = R.id.timezone_radiogroup
                                val timezoneRadioGroup = ViewBindings.findChildViewById<RadioGroup>(
                                    view,
                                    R.id.timezone_radiogroup
                                )
                                if (timezoneRadioGroup != null) {
                                    missingId = R.id.timezone_textview
                                    val timezoneTextView = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.timezone_textview
                                    )
                                    if (timezoneTextView != null) {
                                        b = TimestampToDateBinding(
                                            scrollView = scrollView,
                                            convertButton = convertButton,
                                            localRadio = localRadio,
                                            resultTextView = resultTextView,
                                            resultScrollView = scrollView,
                                            timestampEditText = timestampEditText,
                                            timestampTextView = timestampTextView,
                                            timezoneRadioGroup = timezoneRadioGroup,
                                            timezoneTextView = timezoneTextView
                                        )
                                        return scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        b = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Must run after onCreateView has set b. convert() uses this lateinit animator, so calling
        // convert() before this point throws UninitializedPropertyAccessException.
        animationRisultati = ResultAnimator(b!!.resultTextView as TextView)
        animationRisultati.setup()

        (b!!.convertButton as Button).setOnClickListener {
            convert()
        }

        applyRootInsets(b!!.scrollView as ScrollView)
    }

    override fun onResume() {
        super.onResume()
        // Posted so the focus request runs after the current main-thread message. The catch
        // ignores failures such as b having been cleared by onDestroyView before the post runs.
        Handler(Looper.getMainLooper()).post {
            try {
                (b!!.timestampEditText as EditText).requestFocus()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * On success shows the result and returns true. On the two caught input exceptions shows an
     * error, clears the result and returns false. Any other exception propagates.
     */
    fun convert(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        return try {
            // The time standard is read from the radio state at the moment of the call.
            val timezone = if ((b!!.localRadio as RadioButton).isChecked) {
                TimeStandard.LOCAL
            } else {
                TimeStandard.GMT
            }

            // Fractions are truncated toward zero, so "12.9" reads as 12. Zero and negative values
            // are rejected below.
            val timestamp = (b!!.timestampEditText as EditText).readDouble().toLong()
            if (timestamp <= 0 || timestamp >= Long.MAX_VALUE) {
                throw ParametroNonValidoException(R.string.data_non_valida)
            }

            val timestampConverter = TimestampFormatter(timezone).apply {
                // Seconds to milliseconds, so 60 becomes 60000.
                calendar.timeInMillis =
                    timestamp * 1000
            }
            (b!!.resultTextView as TextView).text = timestampConverter.get()
            animationRisultati.animateResult(b!!.resultScrollView as ScrollView)
            true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.clearResult()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.clearResult()
            false
        }
    }

}
