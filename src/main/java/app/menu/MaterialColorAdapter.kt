/*
 * Shows color shades as rows with level and hex text over a background painted in that shade.
 * Items come from the list passed to the base adapter. Each row keeps its two text views and color
 * layout in a holder on the view tag, and insets are applied to the color layout only when the row
 * is first inflated.
 */
package app.menu

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.calc.color.ColorShade
import app.format.InsetsArrayAdapter
import it.Bratatix.calcoliinformatici.R

/**
 * Classe che gestisce la visualizzazione dei dati necessari per la lista
 * dei colori Material.
 * @param context contesto di riferimento
 */
class MaterialColorAdapter(
    context: Context,
    textViewResourceId: Int,
    isText: Boolean,
    items: List<ColorShade>
) : InsetsArrayAdapter<ColorShade>(context, textViewResourceId, isText, items) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val viewHolder: MaterialColorViewHolder

        when {
            convertView == null -> {
                val layoutInflater = LayoutInflater.from(context)
                view = layoutInflater.inflate(R.layout.riga_material_color, parent, false)
                val levelTextView = view.findViewById(R.id.level_textview) as TextView
                val hexTextView = view.findViewById(R.id.hex_textview) as TextView
                val colorLayout = view.findViewById(R.id.color_layout) as LinearLayout
                viewHolder = MaterialColorViewHolder(levelTextView, hexTextView, colorLayout)
                val colorLayoutForInsets: View = view.findViewById(R.id.color_layout)
                applyWindowInsets(colorLayoutForInsets)
                view.tag = viewHolder
            }
            else -> {
                view = convertView
                viewHolder = view.tag as MaterialColorViewHolder
            }
        }

        val levelTextView = viewHolder.levelTextView
        val hexTextView = viewHolder.hexTextView
        // The !! fails if the base adapter returns null for this position.
        val item = getItem(position)!!
        val hex = item.hex
        levelTextView.text = item.level
        hexTextView.text = hex
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for other strings, so every shade's hex must be in such a form.
        viewHolder.colorLayout.setBackgroundColor(Color.parseColor(hex))
        // When dark is true the text is black, otherwise white; both cases set both views because
        // recycled rows keep the previous color.
        when {
            item.dark -> {
                levelTextView.setTextColor(Color.BLACK)
                hexTextView.setTextColor(Color.BLACK)
            }
            else -> {
                levelTextView.setTextColor(Color.WHITE)
                hexTextView.setTextColor(Color.WHITE)
            }
        }

        return view
    }
}
