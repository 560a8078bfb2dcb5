/*
 * Feeds the list on the favorites editing screen with all calculator elements and marks each row's
 * star by whether favoriteSet holds that element. filter narrows visibleElements by a
 * case-insensitive match on the localized name. getCount, getItem and getView read visibleElements
 * rather than the array given to ArrayAdapter. Rows keep their looked-up views in the view tag,
 * and each bind sets a RowClickListener carrying the adapter, the element and those views.
 */
package app.tabs

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.RowClickListener
import app.util2.Filterable
import app.utils.formattedString
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityModificaPreferiti
import tabs.CalculatorElement
import java.util.LinkedHashSet
import java.util.Locale

/** Adapter della schermata di modifica preferiti. */
class FavoritesEditAdapter(
    activity: ActivityModificaPreferiti,
    val allElements: List<CalculatorElement>,
    favorites: List<CalculatorElement>,
    @JvmField var enabled: Boolean
) : ArrayAdapter<CalculatorElement>(
    activity,
    R.layout.riga_listview_modifica_preferiti,
    allElements
), Filterable {

    val inflater = LayoutInflater.from(activity)
    /**
     * Keeps insertion order and is sized to the favorites list. An element listed twice in
     * favorites is stored once.
     */
    val favoriteSet = LinkedHashSet<CalculatorElement>(favorites.size)
    var visibleElements: List<CalculatorElement> = allElements

    init {
        for (element in favorites) {
            favoriteSet.add(element)
        }
    }

    override fun filter(text: String) {
        val filtered = when {
            // An empty query brings back every element.
            text.isEmpty() -> allElements
            else           -> allElements.filter { element ->
                val nome = context.getString(element.nameResId).lowercase(Locale.getDefault())
                // Both the name and the query are lowercased with the default locale, so the query
                // "AB" matches the name "xabc".
                val search = text.lowercase(Locale.getDefault())

                nome.contains(search)
            }
        }
        visibleElements = filtered
        notifyDataSetChanged()
    }

    /**
     * Only turning filtering off does anything: visibleElements goes back to the full list.
     * Turning it on leaves the current list as it is.
     */
    override fun setFiltered(enabled: Boolean) {
        if (!enabled) {
            this.visibleElements = allElements
        }
    }

    fun setFavoriteIcon(imageView: ImageView, isFavorite: Boolean) {
        if (isFavorite) {
            imageView.setImageResource(R.drawable.ic_preferito_selected)
            // SRC_ATOP tints only the drawable's opaque pixels, so the star shape keeps its
            // outline in either color.
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.favorite_element_selected),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            imageView.setImageResource(R.drawable.ic_preferito)
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.favorite_element_not_selected),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun getCount(): Int = visibleElements.size

    override fun getItem(position: Int): CalculatorElement = visibleElements[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val itemViews: ItemViews
        // A new row is inflated and its four child views are looked up once and stored in the tag.
        // A recycled row takes them back from the tag instead.
        if (convertView == null) {
            view = inflater.inflate(
                R.layout.riga_listview_modifica_preferiti,
                parent,
                false
            )

            val root: View = view.findViewById(R.id.root_layout)
            val icon: ImageView = view.findViewById(R.id.icona_imageview)
            val title: TextView = view.findViewById(R.id.nome_textview)
            val preferito: ImageView = view.findViewById(R.id.preferito_imageview)
            itemViews = ItemViews(root, icon, title, preferito)

            view.tag = itemViews
        } else {
            view = convertView
            itemViews = convertView.tag as ItemViews
        }
        val titleView = itemViews.titleView
        // position indexes visibleElements, which is the same list getCount sizes, so rows stay in
        // range while a filter is on.
        val element = visibleElements[position]
        val iconRes = element.iconResId
        val nameRes = element.nameResId

        itemViews.iconView.setImageResource(iconRes)
        titleView.setText(nameRes)
        titleView.text = formattedString(context, nameRes)
        setFavoriteIcon(itemViews.actionView, favoriteSet.contains(element))
        // The listener is replaced on every bind, so a recycled row always acts on the element it
        // now shows.
        itemViews.root.setOnClickListener(
            RowClickListener(this, element, itemViews, 1)
        )
        return view
    }
}
