package app.widgets

import android.content.Context

/**
 * A settings row with icon and title that runs an action on click.
 */
class IconPreference(context: Context, title: Int) : Preference(context, context.getString(title))
