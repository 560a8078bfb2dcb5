package app.calc.color

/**
 * The three ISO 639 code columns a language can be listed by. The ordinal is the tab position of
 * the language-code page ("CODE_TYPE_INDEX"), so the order is the tabs' order.
 */
enum class CodeType(val title: String) {
    TwoLetter("ISO 639-1"),
    Terminological("ISO 639-2/T"),
    Bibliographic("ISO 639-2/B")
}
