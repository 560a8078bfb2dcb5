/*
 * Lists language entries with English name, native name and code, highlighting entries whose
 * enabled flag is set. filter swaps filteredItems for a search result and setFiltered(false)
 * restores the full list; getCount, getItem and getView all read filteredItems. Rows reuse their
 * views through a holder in the tag, and the text style is reset on every bind.
 */
package app.menu

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.BaseSetting
import app.format.InsetsArrayAdapter
import app.ui.dialog.DialogUtils
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import java.util.Locale

class LanguageCodeAdapter(
    context: Context,
    isText: Boolean,
    private val allItems: ArrayList<LanguageCode>
) : InsetsArrayAdapter<LanguageCode>(context, 0, isText, allItems), Filterable {

    /**
     * Starts as the very list passed to the constructor, not a copy.
     */
    private var filteredItems: ArrayList<LanguageCode> = allItems

    override fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            allItems
        } else {
            // The query is lowercased in the default locale, name in the English locale, and code
            // not at all. For query "It", a disabled "Italian" matches through its name as "it",
            // while a code stored as "IT" would not match.
            val lowerQuery = query.lowercase(Locale.getDefault())
            // Enabled items are never part of the search results
            allItems.filterTo(ArrayList()) { item ->
                !item.enabled && (item.name.lowercase(Locale.ENGLISH)
                    .contains(lowerQuery) || item.nativeName.lowercase(Locale.getDefault())
                    .contains(lowerQuery) || item.code.contains(lowerQuery))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * false restores every item; true keeps the current result.
     */
    override fun setFiltered(filtered: Boolean) {
        if (!filtered) {
            filteredItems = allItems
        }
    }

    override fun getCount(): Int = filteredItems.size
    override fun getItem(position: Int): LanguageCode = filteredItems[position]

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val viewHolder: ViewHolder

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.riga_language_code, parent, false)
            val languageNameTextView: TextView = view.findViewById(R.id.language_name_textview)
            val nativeNameTextView: TextView = view.findViewById(R.id.native_name_textview)
            val codeTextView: TextView = view.findViewById(R.id.code_textview)
            viewHolder = ViewHolder(languageNameTextView, nativeNameTextView, codeTextView)
            val rootLayout: View = view.findViewById(R.id.rootLayout)
            applyWindowInsets(rootLayout)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        val codeTextView = viewHolder.code
        val nativeNameTextView = viewHolder.nativeName
        val languageNameTextView = viewHolder.languageName
        val item = getItem(position)

        languageNameTextView.text = item.name
        nativeNameTextView.text = item.nativeName
        codeTextView.text = item.code

        val textViews = arrayOf(languageNameTextView, nativeNameTextView, codeTextView)

        // Both branches set typeface and color, since a recycled view otherwise keeps the bold
        // accent style of an earlier enabled row.
        if ((getItem(position) as? BaseSetting)?.enabled == true) {
            textViews.forEach { textView ->
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
        } else {
            textViews.forEach { textView ->
                textView.setTypeface(null, Typeface.NORMAL)
                // Rows that are not enabled take the theme's textColorSecondary.
                textView.setTextColor(DialogUtils.getColorFromAttr(context, android.R.attr.textColorSecondary))
            }
        }

        return view
    }
}
