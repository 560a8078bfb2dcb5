package language

/**
 * A language the app is translated into: its English name, its translators and its locale code
 * (underscore form for regional variants, e.g. "pt_BR"). A null code stands for the system
 * language.
 */
class Language(
    @JvmField val name: String,
    @JvmField val translators: Array<String>,
    @JvmField val code: String?
) : Comparable<Language> {

    /** Text shown for this language in lists. */
    val label: String
        get() = name

    /** The translators' names, comma separated. */
    val translator: String
        get() = translators.joinToString(", ")

    override fun compareTo(other: Language): Int = name.compareTo(other.name, ignoreCase = true)

    override fun equals(other: Any?): Boolean = other is Language && other.code == code

    override fun hashCode(): Int = code?.hashCode() ?: 0

    override fun toString(): String = name
}
