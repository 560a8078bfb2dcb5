/*
 * Shows the current time as Unix seconds, local time and GMT in three text views, refreshed by a
 * Timer while the fragment is started. onCreateView builds a TextInputBinding from those views,
 * and onDestroyView clears it. onStart replaces any existing timer with one that runs
 * UpdateTimeTask at once and then every second, and onStop cancels it. getPdfDocument copies the
 * three texts into one centred block, and isRgbEsadecimale always returns true without computing
 * anything.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.UpdateTimeTask
import F1.TextInputBinding
import L1.CalculatorDescription
import L1.SpinnerOption
import L1.TutorialConfig
import O1.FontSize
import O1.TextBlock
import Q1.PdfDocumentBuilder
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
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import java.util.Timer

class FragmentTimestampNow : GeneralFragmentCalcolo() {

    /**
     * Null between onStop and the next onStart.
     */
    private var timer: Timer? = null
    var binding: TextInputBinding? = null
    /**
     * Timer runs its tasks on a background thread, and views may only be touched on the main
     * thread; this handler is bound to the main looper.
     */
    val handler = Handler(Looper.getMainLooper())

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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131492955, container, false)
        // Every required child is looked up in turn; the first one missing is reported below
        var id = 2131296645
        run {
            // Lookups run in this order, and id keeps the failing one for the exception below.
            val gmtTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296735
            val localTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297129
            val unixTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            val root = view as ScrollView
            binding = TextInputBinding(root, gmtTime, localTime, unixTime)
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Cancelling any previous timer first keeps repeated onStart calls from leaving two timers
        // running.
        timer?.cancel()
        timer?.purge()
        val newTimer = Timer()
        timer = newTimer
        // With a delay of 0 and a period of 1000 ms, the task runs immediately and then about once
        // a second, with the interval measured from each previous run.
        newTimer.schedule(UpdateTimeTask(this, 0), 0L, 1_000L)
    }

    override fun onStop() {
        super.onStop()
        // A cancelled Timer cannot take new tasks, so the field is nulled and onStart creates a
        // fresh one.
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun getPdfDocument(): PdfDocument {
        return PdfDocumentBuilder(requireContext()).apply {
            setTitle(element.title)

            // The text order is Unix time, local time, then GMT, separated by blank lines.
            val sb = StringBuilder((binding!!.unixTime as TextView).text).append("\n\n")
                .append((binding!!.localTime as TextView).text).append("\n\n")
                .append((binding!!.gmtTime as TextView).text)

            val textBlock = TextBlock(sb)
            textBlock.setAlignment(Layout.Alignment.ALIGN_CENTER)
            textBlock.setSize(FontSize.H3)
            addElement(textBlock, 40)
            finishPage()
        }.build()
    }

    override fun isRgbEsadecimale(): Boolean {
        return true
    }
}
