/*
 * Shows the current Unix timestamp, local time and GMT time in three text views, and exports that
 * text to PDF. onCreateView builds the binding. onStart schedules a TimestampUpdateTask that fires
 * immediately and then every second. onStop cancels it, so updates run only while the fragment is
 * started. The PDF is built from whatever text the three views hold when export is requested, so
 * it matches what is on screen.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import pdf.blocks.PdfText
import pdf.blocks.TextStyle
import pdf.PdfExporter
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcoliinformatici.databinding.FragmentNowBinding
import l4.TimestampUpdateTask
import guide.Guide
import guide.GuideItem
import guide.GuideSection
import java.util.Timer

class FragmentTimestampNow : GeneralFragmentCalcolo() {

    /**
     * Holds the views from onCreateView until onDestroyView. pdfDocument and onViewCreated read it
     * with !!, so using them outside that window throws.
     */
    var b: FragmentNowBinding? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set only between onStart and onStop. A new Timer is created on each start because a
     * cancelled Timer cannot be scheduled again.
     */
    var timer: Timer? = null

    /**
     * There is no input to validate, so export is always allowed.
     */
    override val isReadyForExport: Boolean get() = true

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
     * The three displayed strings are joined with blank lines into one centred H3 block.
     * buildReport must run before buildDocument returns the finished document.
     */
    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titleResId)
        }

        val resultString = StringBuilder()
            .append(b!!.timestampTextview.text)
            .append("\n\n")
            .append(b!!.localTextview.text)
            .append("\n\n")
            .append(b!!.gmtTextview.text)
            .toString()
        pdfExporter.addElement(
            PdfText(resultString).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
                style = TextStyle.H3
            },
            40
        )

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_now,
            container,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.gmt_textview
        // Views are looked up one after another, and missingId is updated before each lookup. The
        // exception therefore names the first view the layout lacks.
        val gmtTextView = ViewBindings.findChildViewById<TextView>(view, R.id.gmt_textview)
        if (gmtTextView != null) {
            missingId = R.id.local_textview
            val localTextView = ViewBindings.findChildViewById<TextView>(view, R.id.local_textview)
            if (localTextView != null) {
                missingId = R.id.timestamp_textview
                val timestampTextView = ViewBindings.findChildViewById<TextView>(view, R.id.timestamp_textview)
                if (timestampTextView != null) {
                    // The layout root must be a ScrollView, or this cast throws
                    // ClassCastException.
                    val scrollView = view as ScrollView
                    b = FragmentNowBinding(
                        scrollView,
                        gmtTextView,
                        localTextView,
                        timestampTextView
                    )
                    return scrollView
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A layout without any of the three views fails here, not later at the first b!! access.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references so the destroyed view hierarchy is not kept alive by the fragment.
        b = null
    }

    override fun onStart() {
        super.onStart()
        // Any leftover timer is cancelled first, so at most one update task runs even if onStart
        // repeats without onStop. purge clears its cancelled tasks.
        timer?.cancel()
        timer?.purge()
        timer = Timer()
        // A delay of 0 fills the views immediately. The 1000 ms period then refreshes them once
        // per second.
        timer!!.schedule(
            TimestampUpdateTask(this, 0),
            0L,
            1000L
        )
    }

    override fun onStop() {
        super.onStop()
        // Stops the updates while the fragment is not visible. The reference is cleared so onStart
        // builds a fresh timer.
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Insets are applied to the root ScrollView.
        applyRootInsets(b!!.root)
    }

}
