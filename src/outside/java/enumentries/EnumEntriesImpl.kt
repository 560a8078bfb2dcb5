/*
 * Read-only list over an enum's entries array. contains and indexOf look up the element's ordinal
 * directly. They then check identity, so a constant not held at that index gives false or -1.
 */
package enumentries

import java.io.Serializable

@OptIn(ExperimentalStdlibApi::class)
internal class EnumEntriesImpl<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
