package app.widgets

/**
 * Told when a stored preference changes value.
 */
fun interface PreferenceListener {
    fun onPreferenceChanged(preference: StoredPreference)
}
