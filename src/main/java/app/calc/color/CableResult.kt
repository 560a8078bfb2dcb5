package app.calc.color

/**
 * Outcome of a CableCalculator run: volts, amperes and watts (VA).
 */
class CableResult {
    /** Voltage lost along the cable, out and back. */
    var voltageDrop = 0.0
    var voltageDropPercent = 0.0
    /** Voltage left at the far end: supply minus drop. */
    var endVoltage = 0.0
    /** Supply needed for the full voltage at the far end: supply plus drop. */
    var requiredVoltage = 0.0
    var totalCurrent = 0.0
    var totalPower = 0.0
    var devicePower = 0.0
    var totalLoss = 0.0
    var deviceLoss = 0.0
    var totalDeliveredPower = 0.0
    var deviceDeliveredPower = 0.0
}
