/*
 * Provides the shared base for the single-input string pages. It inflates the input layout and
 * builds its binding by hand, keeps the binding only while the view exists, and sets up
 * defaultValues and the result animator in onViewCreated. Subclasses implement processInput. The
 * base calls processInput for isReadyForExport and reads the input and result views to build the
 * PDF export.
 */
package it.Bratatix.calcoliinformatici.ui.pages.strings

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import com.google.firebase.crashlytics.internal.breadcrumbs.BDsm.Zcjatxi
import app.dispatch2.ColumnWidths
import app.dispatch2.Dispatcher2
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.FragmentInputStringBinding
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import pdf.PdfExporter
import pdf.blocks.PdfTable

abstract class FragmentTextInputBase : GeneralFragmentCalcolo() {

    private var _binding: FragmentInputStringBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Both properties are assigned in onViewCreated. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultValues: Dispatcher2
    lateinit var animationRisultati: ResultAnimator

    /**
     * When this is null, the PDF is built without a subtitle.
     */
    open val title: String?
        get() = null

    /**
     * The PDF is built fresh on each read. It holds the page title, an optional subtitle, a
     * one-column table containing the current input text and the current result text, in that
     * order. buildReport runs before buildDocument.
     */
    override val pdfDocument: PdfDocument
        get() {
                val pdfBuilder = PdfExporter(requireContext()).apply {
                    addTitle(element.titleResId)
                    title?.let {
                        addSubtitle(it, 15)
                    }

                    val pdfTable = PdfTable(ColumnWidths(intArrayOf(100)))
                    pdfTable.addRow(binding.inputEdittext)
                    addElement(pdfTable, 40)

                    addResultText(binding.risultatoTextview)
                    buildReport()
                }

                return pdfBuilder.buildDocument()
            }

        /**
         * Reading this property reruns processInput, which recomputes and redisplays the result,
         * hides the keyboard and shows the interstitial.
         */
        override val isReadyForExport: Boolean
            get() = processInput()

        abstract fun processInput(): Boolean

        /**
         * The binding is built by looking up each child by hand. id always holds the view being
         * looked up at that moment, so when a lookup fails the thrown message names the first view
         * that is missing.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_input_string, container, false)
            var id = R.id.calcola_button
            val button = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
            if (button != null) {
                id = R.id.input_edittext
                val text = ViewBindings.findChildViewById<EditText>(view, R.id.input_edittext)
                if (text != null) {
                    id = R.id.risultato_textview
                    val resultView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                    if (resultView != null) {
                        // This cast throws ClassCastException if the layout's root is not a
                        // ScrollView.
                        val root = view as ScrollView
                        _binding = FragmentInputStringBinding(root, button, text, resultView)
                        return root
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            // The message is a constant prefix followed by the full resource name of the missing
            // view.
            throw NullPointerException(Zcjatxi.ETBYcgrWSu + resourceName)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after the view is destroyed so the fragment does not keep old
        // views. Any later access to binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * The order matters: binding already exists from onCreateView, and the animator needs its
     * result view and must be prepared before any subclass calls show or hide.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultValues = Dispatcher2(requireContext(), 14)

        // Inizializzo l'animazione dei risultati
        animationRisultati = ResultAnimator(binding.risultatoTextview)
        animationRisultati.prepare()

        applyRootInsets(binding.root)
    }
}
