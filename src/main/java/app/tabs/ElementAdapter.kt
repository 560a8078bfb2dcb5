/*
 * Binds each element of the base adapter's visibleElements to a list row, showing its icon and
 * formatted name. The row at selectedPosition is highlighted only while selectionEnabled is set.
 * Each row gets a click listener holding its element and position, which opens the element and can
 * move the highlight.
 */
package app.tabs

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.utils.formattedString
import app.utils.isRtl
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli
import tabs.CalculatorElement
import java.util.ArrayList

class ElementAdapter(
    context: Context,
    elements: ArrayList<CalculatorElement>,
    activity: FragmentListaCalcoli
) : BaseElementAdapter(context, elements, activity) {

    var selectedPosition = 0
    var selectionEnabled: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = visibleElements[position]

        val eIcona = holder.itemView.findViewById<ImageView>(R.id.icona_imageview)
        eIcona.setImageResource(element.iconResId)

        val eNome = holder.itemView.findViewById<TextView>(R.id.nome_textview)
        eNome.text = formattedString(context, element.nameResId)

        // Colora di un colore diverso la riga del calcolo scelto
        if (selectionEnabled && selectedPosition == position) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.schedecalcoli_selected_item_color)
            )
        } else {
            // Rows that are not highlighted get the theme's selectableItemBackground back, so a
            // recycled row that was once highlighted does not keep that color.
            val selectableItemBackground = context
                .obtainStyledAttributes(
                    intArrayOf(android.R.attr.selectableItemBackground)
                )
            holder.itemView.setBackgroundResource(
                selectableItemBackground.getResourceId(0, 0)
            )
            // The typed array is released only after its resource id has been read.
            selectableItemBackground.recycle()
        }

        // RTL
        if (holder.itemView.context.isRtl()) {
            // In a right-to-left layout the name is aligned to the right edge.
            eNome.gravity = Gravity.RIGHT
        }

        holder.itemView.setOnClickListener(
            ElementClickListener(
                this,
                element,
                position
            )
        )
    }
}
