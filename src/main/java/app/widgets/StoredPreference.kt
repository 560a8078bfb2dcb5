package app.widgets

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * A settings row whose value is kept in the default shared preferences under [keyPreference].
 */
abstract class StoredPreference(
    context: Context,
    val keyPreference: String?,
    title: String?
) : Preference(context, title) {

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
