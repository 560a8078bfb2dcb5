package app.util2

/**
 * Told by the search helper whether a query is being typed, so the screen can hide what the
 * results replace (the tab bar of the main list) and bring it back afterwards.
 */
interface ElementViewHolder {
    fun showTabBar()

    fun hideTabBar()
}
