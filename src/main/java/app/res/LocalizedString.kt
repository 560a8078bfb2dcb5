package app.res

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The string [resId] in [locale], whatever the language the app is shown in.
 */
fun Context.getLocalizedString(resId: Int, locale: Locale): String {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).getString(resId)
}
