/*
 * Lists characters grouped into titled sections, each header row followed by that group's
 * characters, and lets a search or the filtered flag reduce the list to character rows only.
 * filter and setFiltered replace visibleRows and notify the view, while getCount, getItem,
 * getItemViewType and getView all read that list. getView inflates one of two layouts by row type,
 * keeps a matching holder in the view tag, then binds the row according to the holder's type.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calc.color.CharacterTables
import app.format.BaseSetting
import app.format.InsetsArrayAdapter
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import java.util.Locale

/**
 * Classe che gestisce la visualizzazione dei dati necessari per la lista
 * dei caratteri.
 * Gestisce due tipi di view: SectionHeader, rappresentante un'intestazione
 * di sezione, e CharacterItem, rappresentante il singolo carattere.
 */
class CharacterListAdapter(
    context: Context,
    isText: Boolean
) : InsetsArrayAdapter<BaseSetting>(context, 0, isText, emptyList()), Filterable {

    /**
     * Built once from CharacterTables.groups: two groups of three characters give eight rows,
     * header, three items, header, three items.
     */
    private val allRows = buildList<BaseSetting> {
        CharacterTables.groups.forEach { group ->
            add(SectionHeader(group.titleResId))
            addAll(group.entries.map { CharacterItem(it) })
        }
    }
    private var visibleRows: List<BaseSetting> = allRows
    private val inflater = LayoutInflater.from(context)

    override fun filter(query: String) {
        val isSearch = query.isNotEmpty()
        // An empty query leaves out the section headers instead of restoring them; only
        // setFiltered(false) brings them back.
        visibleRows = if (!isSearch) {
            allRows.filterIsInstance<CharacterItem>()
        } else {
            val matchingCharacters = allRows.filterIsInstance<CharacterItem>()
            // Characters whose name equals the query exactly (case-sensitive) come first. The
            // CharacterItem instances here are the same objects as in containsMatches, so the
            // LinkedHashSet plus drops duplicates and keeps exact matches in front.
            val prefixMatches = matchingCharacters.filterTo(LinkedHashSet()) {
                it.character.name == query
            }
            // Substring match on the character's toString(), with both sides lowercased in the
            // English locale so the result does not depend on the device language.
            val containsMatches = matchingCharacters.filter { character ->
                character.character.toString()
                    .lowercase(Locale.ENGLISH)
                    .contains(query.lowercase(Locale.ENGLISH))
            }
            prefixMatches.plus(containsMatches).toList()
        }
        notifyDataSetChanged()
    }

    override fun setFiltered(filtered: Boolean) {
        // true shows only character rows, false the full list with section headers.
        visibleRows = if (filtered) allRows.filterIsInstance<CharacterItem>() else allRows
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return visibleRows.size
    }

    override fun getItem(position: Int): BaseSetting {
        return visibleRows[position]
    }

    /**
     * Ids are row positions, so they change whenever the visible list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Must equal the number of distinct values getItemViewType returns, so the list keeps a
     * separate recycling pool per layout and convertView always matches the row's type.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * A row that is neither a header nor a character makes the list fail with an exception.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SectionHeader -> VIEW_TYPE_SECTION
        is CharacterItem -> VIEW_TYPE_CHARACTER
        else -> throw IllegalArgumentException(
            "Tipo item non gestito: ${getItem(position)::class.java}"
        )
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        // Typed as Any? because the tag holds either holder kind; binding below dispatches on its
        // runtime type.
        val viewHolder: Any?

        when {
            convertView == null -> {
                // The row type decides which layout and holder a fresh row gets.
                val itemViewType = getItemViewType(position)
                when (itemViewType) {
                    VIEW_TYPE_SECTION -> {
                        view = inflater.inflate(R.layout.riga_sezione_carattere_html, parent, false)
                        val titoloTextView: TextView = view.findViewById(R.id.titolo_textview)
                        val rootLayout: View = view.findViewById(R.id.root_layout)
                        viewHolder = SectionViewHolder(titoloTextView, rootLayout)
                        val rootLayoutInsets: View = view.findViewById(R.id.root_layout)
                        applyWindowInsets(rootLayoutInsets)
                        view.tag = viewHolder
                    }
                    VIEW_TYPE_CHARACTER -> {
                        view = inflater.inflate(R.layout.riga_carattere_html, parent, false)
                        val symbolTextView: TextView = view.findViewById(R.id.symbol_textview)
                        val htmlNumberTextView: TextView =
                            view.findViewById(R.id.html_number_textview)
                        val htmlNameTextView: TextView =
                            view.findViewById(R.id.html_name_textview)
                        val descriptionTextView: TextView =
                            view.findViewById(R.id.description_textview)
                        viewHolder = CharacterViewHolder(
                            symbolTextView,
                            htmlNumberTextView,
                            htmlNameTextView,
                            descriptionTextView
                        )
                        val rootLayoutInsets: View = view.findViewById(R.id.rootLayout)
                        applyWindowInsets(rootLayoutInsets)
                        view.tag = viewHolder
                    }
                    else -> throw IllegalArgumentException(
                        "Tipo view non gestita: $itemViewType"
                    )
                }
            }
            else -> {
                view = convertView
                // Reused views come from the same type pool, so the tag's holder matches the row
                // at this position.
                viewHolder = view.tag
            }
        }

        // Casting getItem is valid because the holder type follows the row type.
        when (viewHolder) {
            is SectionViewHolder -> {
                val item = getItem(position) as SectionHeader
                viewHolder.title.setText(item.title)
                // Headers are raised with a fixed elevation of 6.
                viewHolder.root.elevation = 6f
            }
            is CharacterViewHolder -> {
                val item = (getItem(position) as CharacterItem).character
                viewHolder.symbol.text = item.name
                viewHolder.htmlNumber.text = item.toNumericEntity()
                viewHolder.htmlName.text = item.htmlEntity
                viewHolder.description.text = item.description
            }
            else -> {
            }
        }

        return view
    }

    companion object {
        /**
         * View types must lie between 0 and getViewTypeCount() minus one, so these are 0 and 1.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_CHARACTER = 1
    }
}
