/*
 * Base for the single-input text tools: it inflates fragment_text_input, binds button, input and
 * output by hand, and prepares defaultValues and the result animation in onViewCreated. Subclasses
 * add runAction and their button wiring after calling super.onViewCreated. getPdfDocument exports
 * the current input and output, and isRgbEsadecimale reruns runAction. binding exists only between
 * onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.strings

import common.TextInputBinding
import columns.ColumnLayout
import pdf.PdfDocumentBuilder
import tables.TableBuilder
import animation.ResultAnimation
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
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

abstract class FragmentTextInputBase : GeneralFragmentCalcolo() {

    /**
     * lateinit and assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimation
    /**
     * Also assigned in onViewCreated, so subclasses may read numberFormatSettings only after
     * calling super.
     */
    lateinit var defaultValues: ColumnLayout
    /**
     * Stays null unless a subclass overrides it; getPdfDocument adds a title line only when it is
     * non-null.
     */
    open val title: String?
        get() = null
    var binding: TextInputBinding? = null

    /**
     * Subclasses return true when the output was produced and shown, false when the input was
     * rejected.
     */
    abstract fun runAction(): Boolean

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_input, container, false)
        // id always holds the view being looked up, so the exception below names the first missing
        // view; the checks run in button, input, output order.
        var id = R.id.button
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = R.id.input
            val input = ViewBindings.findChildViewById<EditText>(view, id)
            if (input != null) {
                id = R.id.output
                val output = ViewBindings.findChildViewById<TextView>(view, id)
                if (output != null) {
                    // The cast requires the layout's root to be a ScrollView; any other root
                    // throws ClassCastException.
                    binding = TextInputBinding(view as ScrollView, button, input, output)
                    return view
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; any later binding!! access
        // throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultValues = ColumnLayout(requireContext(), 4)
        // The animation wraps the output view, so it can only be built here, after onCreateView
        // has created binding.
        animationRisultati = ResultAnimation(binding!!.output).also { it.reset() }
    }

    final override fun getPdfDocument(): PdfDocument {
        val context = requireContext()
        // The order of calls fixes the page layout: header, optional title, input table, result,
        // footer.
        PdfDocumentBuilder(context).apply {
            addHeader(getElement().title)
            title?.let { addTitle(it, 15) }
            // The input field goes into a table built with a one-element column layout, before the
            // result section.
            TableBuilder(ColumnLayout(intArrayOf(100), 8)).apply {
                setInput(binding!!.input)
                addTable(this, 40)
            }
            addResult(binding!!.output)
            addFooter()
            // This return exits getPdfDocument itself, not only the apply block.
            return build()
        }
    }

    /**
     * Calling this reruns the current calculation, updating the output and animation, and returns
     * its success flag.
     */
    final override fun isRgbEsadecimale(): Boolean = runAction()
}
