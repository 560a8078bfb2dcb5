package app.calc.color

/** Whether a data amount is counted in bits or in bytes. */
enum class DataUnit {
    BIT,
    BYTE,
}
