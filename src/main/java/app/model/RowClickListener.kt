package app.model

import android.view.View
import app.tabs.FavoritesEditAdapter
import app.tabs.ItemViews
import tabs.CalculatorElement

/**
 * Row tap of the favourites editor (kind 1): adds the element to the favourites or takes it out,
 * and redraws the star of that row.
 */
class RowClickListener(
    val adapter: FavoritesEditAdapter,
    val element: CalculatorElement,
    val views: ItemViews,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val favorites = adapter.favoriteSet
        // A new favourite goes to the end, so the saved order is the order of choice.
        val isFavorite = if (favorites.contains(element)) {
            favorites.remove(element)
            false
        } else {
            favorites.add(element)
            true
        }
        adapter.setFavoriteIcon(views.actionView, isFavorite)
    }
}
