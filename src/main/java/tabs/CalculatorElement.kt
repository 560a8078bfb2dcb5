package tabs

import java.io.Serializable

/**
 * One calculator of the catalogue: its title, the page that shows it, its icon and the key under
 * which favourites and list orders store it. Equal keys mean the same element.
 */
class CalculatorElement(
    @JvmField val nameResId: Int,
    @JvmField val fragmentClass: Class<*>,
    @JvmField val iconResId: Int,
    @JvmField val id: String
) : Serializable {

    /** The page title is the element's name. */
    val titleResId: Int
        get() = nameResId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorElement) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "ElementoScheda(id=$id)"
}
