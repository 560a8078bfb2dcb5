/*
 * Shows every AsciiChar entry as a list row with its decimal, octal, hex, binary, symbol, Unicode,
 * HTML number, HTML name and description, and narrows the rows through the Filterable search.
 * filter and setFiltered replace visibleCharacters, and getCount, getItem and getView all read
 * that one list, so a row position always refers to the current result. Rows reuse their inflated
 * views through a holder kept in the view tag, and window insets are applied only when a row is
 * first inflated.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calc.color.AsciiChar
import app.format.InsetsArrayAdapter
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import java.util.Locale

/**
 * Classe che gestisce la visualizzazione dei dati necessari per la lista
 * dei caratteri.
 */
class AsciiCharacterAdapter(
    context: Context,
    isText: Boolean
) : InsetsArrayAdapter<AsciiChar>(context, R.layout.riga_carattere, isText, emptyList()), Filterable {

    private val allCharacters: List<AsciiChar> = AsciiChar.entries
    /**
     * Count and items are read from this list, not from the empty list handed to the base
     * constructor; it starts as the full catalogue.
     */
    private var visibleCharacters: List<AsciiChar> = allCharacters

    override fun filter(query: String) {
        visibleCharacters = if (query.isEmpty()) {
            allCharacters
        } else {
            // Entries whose name equals the query exactly (case-sensitive) go first. The
            // LinkedHashSet keeps their order, and the plus below drops them from the contains
            // matches so no row appears twice. For query "A", an entry named "A" leads, followed
            // by every other entry whose toString() contains "a" in any case.
            val prefixMatches = allCharacters.filterTo(LinkedHashSet()) { it.name == query }
            val containsMatches = allCharacters.filter { character ->
                character.toString().lowercase(Locale.ENGLISH)
                    .contains(query.lowercase(Locale.ENGLISH))
            }
            prefixMatches.plus(containsMatches).toList()
        }
        // The visible rows were replaced, so the list must redraw or it keeps showing positions
        // from the old result.
        notifyDataSetChanged()
    }

    /**
     * Turning filtering off restores every entry; true leaves the current result as it is.
     */
    override fun setFiltered(filtered: Boolean) {
        if (!filtered) {
            visibleCharacters = allCharacters
        }
    }

    override fun getCount(): Int {
        return visibleCharacters.size
    }

    override fun getItem(position: Int): AsciiChar {
        // Positions are valid only below getCount(), since the index goes straight into
        // visibleCharacters.
        return visibleCharacters[position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val viewHolder: AsciiCharacterViewHolder

        when {
            // A new row is inflated and its nine text views looked up once, then stored in the tag
            // so recycled rows skip findViewById.
            convertView == null -> {
                val layoutInflater = LayoutInflater.from(context)
                view = layoutInflater.inflate(R.layout.riga_carattere, parent, false)
                val decimalTextView: TextView =
                    view.findViewById(R.id.dec_textview)
                val octalTextView: TextView = view.findViewById(R.id.oct_textview)
                val hexTextView: TextView = view.findViewById(R.id.hex_textview)
                val binaryTextView: TextView =
                    view.findViewById(R.id.bin_textview)
                val symbolTextView: TextView =
                    view.findViewById(R.id.symbol_textview)
                val unicodeTextView: TextView =
                    view.findViewById(R.id.unicode_textview)
                val htmlNumberTextView: TextView =
                    view.findViewById(R.id.html_number_textview)
                val htmlNameTextView: TextView =
                    view.findViewById(R.id.html_name_textview)
                val descriptionTextView: TextView =
                    view.findViewById(R.id.description_textview)
                viewHolder = AsciiCharacterViewHolder(
                    decimalTextView,
                    octalTextView,
                    hexTextView,
                    binaryTextView,
                    symbolTextView,
                    unicodeTextView,
                    htmlNumberTextView,
                    htmlNameTextView,
                    descriptionTextView
                )
                val rootLayout: View = view.findViewById(R.id.rootLayout)
                applyWindowInsets(rootLayout)
                view.tag = viewHolder
            }
            else -> {
                view = convertView
                // A recycled view was created by the branch above, so its tag holds the holder.
                viewHolder = view.tag as AsciiCharacterViewHolder
            }
        }

        // Every field is rebound on each call because a recycled view still shows the previous
        // row's values.
        with(getItem(position)) {
            viewHolder.decimal.text = code.toString()
            viewHolder.octal.text = toOctal()
            viewHolder.hex.text = toHex()
            viewHolder.binary.text = toBinary()
            viewHolder.symbol.text = name
            viewHolder.unicode.text = toUnicode()
            // Characters without a numeric or named HTML entity show "-" instead.
            viewHolder.htmlNumber.text = toNumericEntity() ?: "-"
            viewHolder.htmlName.text = htmlEntity ?: "-"
            viewHolder.description.text = description
        }

        return view
    }
}
