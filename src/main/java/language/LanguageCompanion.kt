package language

/**
 * The "system language" entry: no code, so the app follows the device language.
 */
object LanguageCompanion {
    @JvmField
    val defaultLanguage: Language = Language("Default (system language)", emptyArray(), null)
}
