package app.calc.color

/** Time zone a timestamp is read or written in: the device's own, or UTC (GMT). */
enum class TimeStandard {
    LOCAL,
    UTC,
}
