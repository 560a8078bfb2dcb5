/*
 * Lists each translation language with its translator in a table. onCreateView binds the
 * ScrollView root and the TableLayout. onViewCreated then adds one inflated row per entry from
 * TranslatorsProvider, in the entries' natural order, and applies insets to the root.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.format.TranslatorsProvider
import app.utils.applyInsets
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.FragmentTraduzioniBinding

class FragmentTraduzioni : GeneralFragment() {

    private var binding: FragmentTraduzioniBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_traduzioni, container, false)
        // Only the table is looked up, and the layout root must be a ScrollView, or the cast below
        // throws.
        val layout = ViewBindings.findChildViewById<TableLayout>(view, R.id.layout_traduzioni)
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_traduzioni)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val scrollView = view as ScrollView
        binding = FragmentTraduzioniBinding(scrollView, layout)
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val provider = TranslatorsProvider(requireContext())
        // sorted() orders the entries by their own Comparable ordering, so the order in the table
        // is whatever that comparison defines.
        val translators = provider.getTranslators().sorted()
        for (language in translators) {
            // attachToRoot is false so the row gets the table's layout params without being added
            // yet; addView below adds it, and a row already attached by inflate would make that
            // call throw.
            val item = layoutInflater.inflate(
                R.layout.riga_traduttori, binding!!.layoutTraduzioni,
                false
            )
            // missingId moves to the translator view once the language view is found, so the
            // exception names the first missing view; continue skips the throw for each complete
            // row.
            var missingId = R.id.linguaTextView
            val linguaTextView = ViewBindings.findChildViewById<TextView>(item, R.id.linguaTextView)
            if (linguaTextView != null) {
                missingId = R.id.traduttoreTextView
                val traduttoreTextView = ViewBindings.findChildViewById<TextView>(item, R.id.traduttoreTextView)
                if (traduttoreTextView != null) {
                    val row = item as TableRow
                    linguaTextView.text = language.name
                    traduttoreTextView.text = language.translator
                    binding!!.layoutTraduzioni.addView(row)
                    continue
                }
            }
            throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(missingId))
        }

        binding!!.root.applyInsets(edgeToEdgeFlags = 13, addPadding = true)
    }

}
