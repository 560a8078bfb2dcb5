package app.calc.color

/**
 * How a whole number is written in a fixed number of bits.
 */
enum class BinaryEncoding {
    UNSIGNED,
    SIGN_MAGNITUDE,
    ONES_COMPLEMENT,
    TWOS_COMPLEMENT
}
