package app.util2

import android.view.MenuItem

class SearchCollapseListener(
    private val searchListener: Filterable?,
    private val menuHolder: SearchViewHelper
) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean = true

    /**
     * Returning true lets the collapse proceed after the filter is cleared and the query
     * listener has shown its bar again.
     */
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        // The query is emptied first: the SearchView empties it again as it collapses, after this
        // listener, and that second change must not filter the restored list.
        menuHolder.searchView.setQuery("", false)
        searchListener?.setFiltered(false)
        menuHolder.queryListener?.showTabBar()
        return true
    }
}
