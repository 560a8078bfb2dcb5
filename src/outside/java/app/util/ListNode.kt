/*
 * Implements one node of a concurrent doubly linked list whose links are read and changed only
 * through the two field updaters. A next field holding ListSentinel.REMOVED marks the node as
 * unlinked, and getNext reports that as null. remove splices a node out by linking its nearest
 * live neighbours to each other, and it retries until neither neighbour was removed in the
 * meantime.
 */
package app.util

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode(prev: ListHead?) {

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    abstract fun isRemoved(): Boolean

    fun getNext(): ListNode? {
        val next = NEXT_UPDATER.get(this)
        return if (next === ListSentinel.REMOVED) null else next as ListNode?
    }

    fun remove() {
        // If next is the marker or was never set, the node counts as already out of the list, so
        // remove does nothing.
        if (getNext() == null) return
        while (true) {
            val prev = PREV_UPDATER.get(this) as ListNode?
            val prevActual = prevActual(prev)
            val next = next()
            // Point the next node back past this one, keeping a cleared link cleared
            while (true) {
                val current = PREV_UPDATER.get(next)
                val predecessor = if (current == null) null else prevActual
                if (PREV_UPDATER.compareAndSet(next, current, predecessor)) break
            }
            // With no live predecessor, only the backward link changes.
            if (prevActual != null) NEXT_UPDATER.set(prevActual, next)
            // Retry while a neighbour got removed in the meantime
            if (next.isRemoved() && next.getNext() != null ||
                prevActual != null && prevActual.isRemoved()
            ) continue
            return
        }
    }

    // First following node that is not removed, or the last one in the list
    private fun next(): ListNode {
        var next = getNext()!!
        while (next.isRemoved()) {
            // A removed node with no successor ends the walk, so the result can itself be a
            // removed node.
            next = next.getNext() ?: break
        }
        return next
    }

    // Nearest preceding node that is not removed
    private fun prevActual(prev: ListNode?): ListNode? {
        var prev = prev
        while (true) {
            if (prev == null) return null
            if (!prev.isRemoved()) return prev
            prev = PREV_UPDATER.get(prev) as ListNode?
        }
    }

    companion object {
        @JvmField
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java,
                Any::class.java,
                "_next\$volatile"
            )

        @JvmField
        val PREV_UPDATER: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java,
                Any::class.java,
                "_prev\$volatile"
            )
    }
}
