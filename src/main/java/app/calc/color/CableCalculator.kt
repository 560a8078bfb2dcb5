/*
 * Computes voltage drop and power figures for a cable. Callers set length, voltage, section,
 * conductors, phases and either current or power, then read result, which recomputes everything on
 * each read from the section's entry in resistivityTable.
 */
package app.calc.color

import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException

class CableCalculator {
    var cableLength = 0.0
    var voltage = 0.0

    var totalPower = 0.0
    var totalCurrent = 0.0
    var phases = 1

    var conductors = 1

    /**
     * Only keys of resistivityTable (22 to 26) are accepted; anything else throws
     * ParametroNonValidoException before the field changes.
     */
    var cableSection = 24
        set(sezioneCavo) {
            if (!resistivityTable.containsKey(sezioneCavo)) {
                throw ParametroNonValidoException(sezioneCavo, R.string.dimensione_cavo)
            }
            field = sezioneCavo
        }

    val result: CableResult
        get() {
            if (voltage == 0.0) {
                throw IllegalArgumentException("Tensione di alimentazione non impostata!")
            } else if (cableLength == 0.0) {
                throw IllegalArgumentException("Lunghezza cavo non impostata!")
            }

            // Conductors in parallel divide the per-length value, e.g. section 24 with 2
            // conductors gives 0.02567 / 2 = 0.012835.
            val resistance = resistivityTable[cableSection]!! / conductors

            val risposta = CableResult()

            // A nonzero current takes precedence over power; otherwise power / voltage is used,
            // e.g. 1000 W at 230 V on 1 phase gives about 4.35 A.
            val correnteTotale: Double = if (totalCurrent == 0.0) {
                if (totalPower == 0.0) {
                    throw IllegalArgumentException("Potenza totale richiesta o Corrente totale richiesta non impostati!")
                }
                totalPower / voltage * phases
            } else {
                totalCurrent * phases
            }
            risposta.totalCurrent = correnteTotale

            // The factor 2 counts the run out and back: 4.35 A × 0.02567 × 10 × 2 ≈ 2.23 V, about
            // 0.97% of 230 V.
            val cadutaTensione = correnteTotale * resistance * cableLength * 2
            risposta.voltageDrop = cadutaTensione
            risposta.voltageDropPercent = 100.0 * cadutaTensione / voltage

            risposta.endVoltage = voltage - cadutaTensione
            risposta.requiredVoltage = voltage + cadutaTensione

            // Loss is drop times current, delivered power is supplied minus loss, and each
            // per-device figure splits its total by phases.
            val VA = cadutaTensione * correnteTotale
            risposta.totalLoss = VA
            risposta.deviceLoss = VA / phases
            val poweredVA = voltage * correnteTotale
            risposta.totalPower = poweredVA
            risposta.devicePower = poweredVA / phases
            val sum = poweredVA - VA
            risposta.totalDeliveredPower = sum
            risposta.deviceDeliveredPower = sum / phases

            return risposta
        }

    private val resistivityTable: MutableMap<Int, Double> = mutableMapOf(
        22 to 0.01614,
        23 to 0.02036,
        24 to 0.02567,
        25 to 0.03237,
        26 to 0.04081,
    )
}
