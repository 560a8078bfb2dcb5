/*
 * Converts a date and time typed into separate year, day, month, hour, minute and second fields,
 * plus a local or UTC choice, into seconds since 1970 and a formatted date. convertToTimestamp
 * does all the work and is the one shared path: the convert button, a posted call after onResume,
 * and isReadyForExport all run it. pdfDocument then reads the same input views and the result
 * view. Every binding access assumes the view exists, which holds only between onCreateView and
 * onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.ResultAnimator
import app.calc.color.DateFactoryKt
import app.calc.color.TimeStandard
import app.calc.color.TimestampFormatter
import app.dispatch2.ColumnWidths
import it.Bratatix.calcoliinformatici.databinding.FragmentDataTimestampBinding
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import app.utils.readInt
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import pdf.PdfExporter
import pdf.blocks.PdfTable
import app.utils.configureImeActions
import app.utils.hideKeyboard

class FragmentTimestampFromDate : GeneralFragmentCalcolo() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any `!!` access outside that window
     * throws.
     */
    private var binding: FragmentDataTimestampBinding? = null

    /**
     * Assigned in onViewCreated, which runs before onResume, so the posted conversion always finds
     * it initialized.
     */
    private lateinit var animationRisultati: ResultAnimator


    override val pdfDocument: PdfDocument?
        get() {
            return PdfExporter(requireContext()).apply {
                addTitle(element.titleResId)

                // Each row pairs a label view with its input in two equal-width columns, in the
                // order listed below.
                PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
                    addRow(binding!!.yearTextView, binding!!.yearEditText)
                    addRow(binding!!.dayTextView, binding!!.dayEditText)
                    addRow(binding!!.monthTextView, binding!!.monthEditText)
                    addRow(binding!!.minutesTextView, binding!!.minutesEditText)
                    addRow(binding!!.hoursTextView, binding!!.hoursEditText)
                    addRow(binding!!.secondsTextView, binding!!.secondsEditText)
                    addRow(binding!!.timezoneTextView, binding!!.timezoneRadioGroup)

                    addElement(this, 30)
                }

                addResultText(binding!!.resultTextView)

                buildReport()
            }.buildDocument()
        }

    /**
     * Reading this runs the full conversion, which redraws the result or shows an error; it is
     * true only when the conversion succeeded.
     */
    override val isReadyForExport: Boolean get() = convertToTimestamp()

    override val calculationSpec: Guide? get() {
        return Guide().apply {
            description = GuideSection().apply {
                resIds = intArrayOf(R.string.guida_timestamp)
            }
            parameters = arrayListOf(
                GuideItem(R.string.timestamp, R.string.guida_secondi_1970),
                GuideItem(R.string.ora_locale, R.string.guida_ora_locale),
                GuideItem(R.string.gmt, R.string.guida_ora_gmt)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataTimestampBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding here releases the view hierarchy while the fragment itself may stay
     * alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the conversion to a later main-thread message instead of running it
        // inside onResume.
        Handler(Looper.getMainLooper()).post {
            convertToTimestamp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prepare() is called once here so that later hide() and show() calls act on a prepared
        // animator.
        animationRisultati = ResultAnimator(binding!!.resultTextView).apply { prepare() }

        configureImeActions(
            binding!!.yearEditText, binding!!.dayEditText, binding!!.monthEditText,
            binding!!.minutesEditText, binding!!.hoursEditText, binding!!.secondsEditText
        )

        binding!!.convertButton.setOnClickListener { convertToTimestamp() }

        applyRootInsets(binding!!.root)
    }

    fun convertToTimestamp(): Boolean {
        hideKeyboard()
        animationRisultati.hide()

        try {
            val anno = binding!!.yearEditText.readInt()
            val giorno = binding!!.dayEditText.readInt()
            val mese = binding!!.monthEditText.readInt()
            val minuti = binding!!.minutesEditText.readInt()
            val ore = binding!!.hoursEditText.readInt()
            val secondi = binding!!.secondsEditText.readInt()
            // UTC is chosen whenever the local radio button is not checked, including when no
            // button is selected.
            val gmt = if (binding!!.localTimeRadio.isChecked) TimeStandard.LOCAL
            else TimeStandard.UTC

            // The arguments follow createDate's order (day, month, year, hours, minutes, seconds).
            val calendar = DateFactoryKt.createDate(giorno, mese, anno, ore, minuti, secondi, gmt)
            // Any exception thrown while computing the time is rethrown as
            // ParametroNonValidoException, so it reaches the invalid-parameter handler below. Long
            // division truncates toward zero; for example, 86,400,000 ms gives 86400.
            val timeSeconds = try {
                calendar.calendar.timeInMillis / 1000
            } catch (e: Exception) {
                e.printStackTrace()
                throw ParametroNonValidoException(R.string.data_non_valida)
            }

            val data = TimestampFormatter.format(calendar)

            // The result is the seconds, a blank line, then the formatted date, for example
            // "86400\n\n" followed by the date text.
            binding!!.resultTextView.text = String.format(
                "%s\n\n%s",
                timeSeconds,
                data
            )
            animationRisultati.show(binding!!.scrollView)

            // true is returned only on this path; both catch branches fall through to return false
            // after showing their error.
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hide()
        }
        return false
    }
}
