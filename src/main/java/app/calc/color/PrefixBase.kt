package app.calc.color

/** Decimal (powers of 1000) or binary (powers of 1024) prefixes. */
enum class PrefixBase {
    TYPE_1000,
    TYPE_1024,
}
