package app.format

import android.content.Context
import it.Bratatix.calcoliinformatici.utils.Lingue
import java.util.Locale
import language.Language

/**
 * The languages the app is translated into, with their translators (utils/Lingue), and lookups
 * by locale.
 */
class TranslatorsProvider(context: Context) {

    /** Holds the context whose resources tell the current language. */
    class LocaleHelper(val context: Context)

    /** Tells the language the resources of the context are shown in. */
    class LocaleProvider(private val helper: LocaleHelper) {
        fun currentLocale(): Locale {
            val locales = helper.context.resources.configuration.locales
            return if (locales.isEmpty) Locale.getDefault() else locales.get(0)
        }

        fun currentLanguageTag(): String = currentLocale().toLanguageTag()
    }

    val localeHelper = LocaleHelper(context)

    val localeProvider = LocaleProvider(localeHelper)

    val languages: List<Language>
        get() = Lingue.getValues()

    fun getTranslators(): List<Language> = languages

    /**
     * Finds the language of a tag such as "pt-BR" or "it": first by language and country, then by
     * language alone.
     */
    fun findLanguage(tag: String?): Language? {
        if (tag.isNullOrEmpty()) return null
        return getLanguage(Locale.forLanguageTag(tag.replace("_", "-")))
    }

    fun getLanguage(locale: Locale): Language? {
        val full = if (locale.country.isNullOrEmpty()) locale.language else locale.language + "_" + locale.country
        return languages.firstOrNull { it.code.equals(full, ignoreCase = true) }
            ?: languages.firstOrNull { it.code?.substringBefore("_").equals(locale.language, ignoreCase = true) }
    }
}
