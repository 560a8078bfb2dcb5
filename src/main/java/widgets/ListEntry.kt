package widgets

/**
 * One choice of a ListPreference: the stored [value] and the [label] shown.
 */
class ListEntry(val value: Any, val label: String)
