package app.util2

import android.view.MenuItem

class SearchCollapseListener(
    private val searchListener: Filterable?,
    private val menuHolder: SearchViewHelper
) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean = true

    /**
     * Returning true lets the collapse proceed after the filter is cleared and the holder is
     * reset.
     */
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        searchListener?.setFiltered(false)
        menuHolder.holder?.reset()
        return true
    }
}
