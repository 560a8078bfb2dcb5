/*
 * Lists the available charsets as a searchable list, one row per charset with its display name and
 * description. The visible rows come from filteredItems, which starts as the full catalog list and
 * is replaced by filter(). getCount, getItem and getView all read filteredItems, so rows here are
 * not drawn from the list handed to the superclass.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calc.color.CharsetCatalog
import app.calc.color.CharsetInfo
import app.format.InsetsArrayAdapter
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import java.util.Locale

class CharacterEncodingAdapter internal constructor(context: Context, isOpaque: Boolean) : InsetsArrayAdapter<CharsetInfo>(
    context,
    R.layout.riga_codifica_caratteri,
    isOpaque,
    CharsetCatalog.availableCharsets()
), Filterable {
    /**
     * Kept unchanged so that an empty query or setFiltered(false) can restore the full list.
     */
    private val originalItems: MutableList<CharsetInfo> = CharsetCatalog.availableCharsets()
    private var filteredItems: MutableList<CharsetInfo> = originalItems

    override fun getCount(): Int = this.filteredItems.size

    override fun getItem(position: Int): CharsetInfo = this.filteredItems[position]

    /**
     * Matching ignores case because both the charset's string form and the query are lowercased
     * with a fixed English locale. For example, the query "Utf" becomes "utf" and keeps a charset
     * whose string form is "UTF-8". Matches keep catalog order, and an empty query restores the
     * full list.
     */
    override fun filter(filter: String) {
        if (filter.isEmpty()) {
            this.filteredItems = this.originalItems
        } else {
            val matches = arrayListOf<CharsetInfo>()
            for (charset in this.originalItems) {
                val candidate = charset.toString().lowercase(Locale.ENGLISH)
                val normalizedFilter = filter.lowercase(Locale.ENGLISH)
                if (candidate.contains(normalizedFilter, false)) {
                    matches.add(charset)
                }
            }
            this.filteredItems = matches
        }
        notifyDataSetChanged()
    }

    /**
     * Only false has an effect, restoring the full list; true keeps whatever the last filter
     * produced.
     */
    override fun setFiltered(filtered: Boolean) {
        if (!filtered) {
            this.filteredItems = this.originalItems
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View
        val holder: ElementRowHolder
        // Only a freshly inflated row gets a new holder and its insets; a recycled row already
        // carries both.
        if (convertView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.riga_codifica_caratteri, parent, false)
            val titleTextView = rowView.findViewById<TextView>(R.id.titolo_textview)
            val descriptionTextView = rowView.findViewById<TextView>(R.id.descrizione_textview)
            holder = ElementRowHolder(titleTextView, descriptionTextView)
            applyWindowInsets(rowView.findViewById<View>(R.id.rootLayout))
            rowView.setTag(holder)
        } else {
            val tag = convertView.getTag()
            rowView = convertView
            holder = tag as ElementRowHolder
        }

        val setting = this.filteredItems[position]
        holder.title.setText(setting.displayName())
        holder.description.setText(setting.description)
        return rowView
    }

    companion object
}
