package app.calc.color

/** Data-size prefixes in ascending order; the ordinal is the power of the prefix base. */
enum class DataPrefix {
    NESSUNO,
    KILO,
    MEGA,
    GIGA,
    TERA,
    PETA,
    EXA,
    ZETTA,
    YOTTA,
}
