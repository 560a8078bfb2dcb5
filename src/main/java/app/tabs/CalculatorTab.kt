/*
 * Holds one main navigation tab: an id, name and icon resource ids, and a list of calculator
 * elements that addElement appends to. Equality and hash use only the id and the two resource ids,
 * so tabs whose element lists differ still compare equal.
 */
package app.tabs

import tabs.CalculatorElement
import java.io.Serializable

/** Rappresenta una scheda della navigazione principale. */
class CalculatorTab(
    @JvmField val id: String,
    val nameResId: Int,
    val iconResId: Int
) : Serializable {
    @JvmField val elements = arrayListOf<CalculatorElement>()

    fun addElement(elementoScheda: CalculatorElement) {
        elements += elementoScheda
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorTab) return false

        return id.equals(other.id) &&
            nameResId == other.nameResId &&
            iconResId == other.iconResId
    }

    /**
     * Mixes the same three fields that equals compares, so equal tabs always get equal hashes.
     */
    override fun hashCode(): Int = 31 * (31 * id.hashCode() + nameResId) + iconResId

    override fun toString(): String =
        "Scheda(id=$id, resIdNome=$nameResId, resIdIcona=$iconResId)"
}
