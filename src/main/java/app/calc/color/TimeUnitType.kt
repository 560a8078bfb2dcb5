package app.calc.color

import java.math.BigDecimal

/**
 * Time units of the data-transfer calculator, each with its length in seconds. A month is taken
 * as 30 days and a year as 365 days.
 */
enum class TimeUnitType(val seconds: BigDecimal) {
    MILLIS(BigDecimal("0.001")),
    SECONDS(BigDecimal.ONE),
    MINUTES(BigDecimal.valueOf(60)),
    HOURS(BigDecimal.valueOf(3600)),
    DAYS(BigDecimal.valueOf(86400)),
    MONTHS(BigDecimal.valueOf(86400L * 30)),
    YEARS(BigDecimal.valueOf(86400L * 365)),
}
