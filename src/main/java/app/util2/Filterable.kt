package app.util2

/** A list that the search menu item filters. */
interface Filterable {
    /** Shows only the entries matching [text]; an empty text shows them all. */
    fun filter(text: String)

    /** True when the search opens, false when it closes. */
    fun setFiltered(filtered: Boolean)
}
