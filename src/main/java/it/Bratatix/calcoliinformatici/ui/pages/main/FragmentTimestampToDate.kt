/*
 * Converts a Unix timestamp in seconds typed by the user into a formatted date, in local time or
 * UTC, and reveals it with an animated result view. convert() runs when the button is pressed and
 * again on every read of isReadyForExport. Export therefore recomputes the result first and
 * proceeds only if that conversion succeeds. The PDF holds a two-row table of labels next to their
 * input views, followed by the result text.
 */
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
import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths
import pdf.PdfExporter
import animation.ResultAnimator
import app.utils.hideKeyboard
import app.calc.color.TimeStandard
import app.calc.color.TimestampFormatter
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.Bratatix.calcoliinformatici.databinding.FragmentTimestampDataBinding
import app.utils.readDouble
import guide.Guide
import guide.GuideItem
import guide.GuideSection

class FragmentTimestampToDate : GeneralFragmentCalcolo() {

    /**
     * Valid from onCreateView to onDestroyView. Every use goes through !!, so calls outside that
     * window throw.
     */
    var b: FragmentTimestampDataBinding? = null
    /**
     * Initialised in onViewCreated. convert() called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * Each read has side effects. It hides the keyboard, may show an interstitial ad and rewrites
     * or hides the result.
     */
    override val isReadyForExport: Boolean get() = convert()

    override val calculationSpec: Guide? get() = Guide().apply {
        description = GuideSection().apply {
            resIds = intArrayOf(
                R.string.guida_timestamp
            )
        }
        parameters = listOf(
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
     * Column widths 50 and 50 split the table evenly. Each row pairs a label view with the input
     * view it describes: the timestamp field and the time-zone radio group.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titleResId)
        }

        pdfExporter.addElement(
            PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
                addRow(
                    b!!.timestampTextview,
                    b!!.timestampEdittext as EditText
                )
                addRow(
                    b!!.timezoneTextview,
                    b!!.timezoneRadiogroup as RadioGroup
                )
            },
            30
        )

        pdfExporter.addResultText(b!!.risultatoTextview)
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
        // The lookups are nested, and missingId always holds the id being searched. The thrown
        // message names the first absent view.
        val convertButton = ViewBindings.findChildViewById<Button>(view, R.id.converti_button)
        if (convertButton != null) {
            missingId = R.id.gmt_radio
            // convert() treats any state other than local being checked as GMT.
            val gmtRadio = ViewBindings.findChildViewById<RadioButton>(view, R.id.gmt_radio)
            if (gmtRadio != null) {
                missingId = R.id.oralocale_radio
                val localRadio = ViewBindings.findChildViewById<RadioButton>(view, R.id.oralocale_radio)
                if (localRadio != null) {
                    missingId = R.id.risultato_textview
                    val resultTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                    if (resultTextView != null) {
                        // The root must be a ScrollView. The same instance is passed twice below,
                        // as the binding root and as its scrollView field.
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
                                        b = FragmentTimestampDataBinding(
                                            scrollView,
                                            convertButton,
                                            gmtRadio,
                                            localRadio,
                                            resultTextView,
                                            scrollView,
                                            timestampEditText,
                                            timestampTextView,
                                            timezoneRadioGroup,
                                            timezoneTextView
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
        // prepare is called once here before convert() uses show or hide on the result view.
        animationRisultati = ResultAnimator(b!!.risultatoTextview)
        animationRisultati.prepare()

        // Pressing the button converts. The Boolean result is ignored here and used only by
        // export.
        b!!.convertiButton.setOnClickListener {
            convert()
        }

        // Insets go to the ScrollView, which is also the root.
        applyRootInsets(b!!.scrollView)
    }

    override fun onResume() {
        super.onResume()
        // The focus request is posted so it runs after onResume returns. If the view is destroyed
        // before it runs, b!! throws NullPointerException, and the catch swallows it.
        Handler(Looper.getMainLooper()).post {
            try {
                b!!.timestampEdittext.requestFocus()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Returns true only when a result was written and shown. Both handled input errors hide the
     * result and return false.
     */
    fun convert(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        return try {
            val timezone = if (b!!.oralocaleRadio.isChecked) {
                TimeStandard.LOCAL
            } else {
                TimeStandard.UTC
            }

            // The text is parsed as a Double and truncated toward zero, so 1700000000.9 becomes
            // 1700000000. NaN becomes 0 and positive infinity becomes Long.MAX_VALUE, and the
            // check below rejects both.
            val timestamp = b!!.timestampEdittext.readDouble().toLong()
            // The upper bound 9223372036854775 keeps timestamp * 1000 from overflowing a Long.
            // Zero and negative values are rejected as invalid dates.
            if (timestamp <= 0 || timestamp >= Long.MAX_VALUE / 1000) {
                throw ParametroNonValidoException(R.string.data_non_valida)
            }

            // Seconds are turned into the calendar's milliseconds. For example, 1700000000 becomes
            // 1700000000000.
            val timestampConverter = TimestampFormatter(timezone).apply {
                calendar.timeInMillis =
                    timestamp * 1000
            }
            b!!.risultatoTextview.text = TimestampFormatter.format(timestampConverter)
            // The scroll view is handed to the animator along with the show call.
            animationRisultati.show(b!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
            false
        }
    }

}
