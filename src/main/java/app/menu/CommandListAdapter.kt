/*
 * Shows command labels as rows that pair styled command text with a description. Items come from
 * the list passed to the base adapter, and each row keeps its two text views in a holder on the
 * view tag so recycled rows are rebound without lookups.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calc.color.PrefixedLabel
import app.format.InsetsArrayAdapter
import it.Bratatix.calcoliinformatici.R

class CommandListAdapter(
    context: Context,
    textViewResId: Int,
    isText: Boolean,
    items: List<PrefixedLabel>
) : InsetsArrayAdapter<PrefixedLabel>(
    context,
    textViewResId,
    isText,
    items
) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val viewHolder: CommandViewHolder

        when {
            convertView == null -> {
                val layoutInflater = LayoutInflater.from(context)
                view = layoutInflater.inflate(R.layout.riga_comando_unix, parent, false)
                val comandoTextView: TextView = view.findViewById(R.id.comando_textview)
                val descrizioneTextView: TextView = view.findViewById(R.id.descrizione_textview)
                viewHolder = CommandViewHolder(comandoTextView, descrizioneTextView)
                val rootLayout: View = view.findViewById(R.id.rootLayout)
                applyWindowInsets(rootLayout)
                view.tag = viewHolder
            }
            else -> {
                view = convertView
                viewHolder = view.tag as CommandViewHolder
            }
        }

        // The !! fails if the base adapter returns null for this position.
        with(getItem(position)!!) {
            // Both fields are set on every call because reused views still hold the previous row's
            // text.
            viewHolder.commandTextView.text = toStyledText()
            viewHolder.descriptionTextView.setText(index)
        }

        return view
    }
}
