package app.util2

import android.graphics.PorterDuff
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

/** Wires a toolbar SearchView to a [Filterable] list. */
class SearchViewHelper(
    val searchView: SearchView,
    val menuItem: MenuItem
) : SearchView.OnQueryTextListener {

    var filterable: Filterable? = null

    /** Hears whether a query is typed: non-empty text hides its bar, empty text shows it again. */
    var queryListener: ElementViewHolder? = null

    /**
     * [iconRes] replaces the search icon of the collapsed view and [colorRes] tints it; null keeps
     * the SearchView's own.
     */
    fun setup(filterable: Filterable?, hintRes: Int, iconRes: Int?, colorRes: Int?) {
        this.filterable = filterable
        val context = searchView.context
        searchView.queryHint = context.getString(hintRes)
        searchView.maxWidth = Int.MAX_VALUE
        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        if (searchIcon != null) {
            if (iconRes != null) {
                searchIcon.setImageResource(iconRes)
            }
            if (colorRes != null) {
                searchIcon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
            }
        }
        searchView.setOnQueryTextListener(this)
        // Opening the search puts the list in its search state; closing it restores the list.
        searchView.setOnSearchClickListener { this.filterable?.setFiltered(true) }
        menuItem.setOnActionExpandListener(SearchCollapseListener(filterable, this))
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // A closed search view still reports its empty text (when it opens, and when the menu is
        // rebuilt and restores it): only an open search filters the list.
        if (searchView.isIconified) return false
        filterable?.filter(newText)
        queryListener?.let {
            if (newText.isEmpty()) it.showTabBar() else it.hideTabBar()
        }
        return true
    }
}
