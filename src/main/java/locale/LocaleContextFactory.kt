package locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Wraps a context so that its resources use the chosen locale. A null locale keeps the system
 * locale.
 */
class LocaleContextFactory(val context: Context) {

    fun wrapContext(locale: Locale?): ContextWrapper {
        if (locale == null) return ContextWrapper(context)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
