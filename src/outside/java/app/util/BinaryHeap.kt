/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo, and reads and
 * writes the element count only through SIZE_UPDATER. Each node records its array slot and its
 * holder, and swap keeps the slot current, so remove can go straight to a node without searching.
 * add grows the array and sifts the new node up, while removeAt moves the last node into the hole
 * and sifts it up or down.
 */
package app.util

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import tasks.HeapNode
import tasks.HeapOwner

open class BinaryHeap {

    @JvmField
    var heap: Array<HeapNode?>? = null

    @Volatile
    private var `_size$volatile`: Int = 0

    fun add(node: HeapNode) {
        // The cast needs the runtime object to be a HeapOwner, or it throws ClassCastException.
        node.holder = this as HeapOwner
        var heap = this.heap
        if (heap == null) {
            heap = arrayOfNulls<HeapNode>(4)
            this.heap = heap
        } else if (SIZE_UPDATER.get(this) >= heap.size) {
            // Capacity starts at 4 and doubles each time the array is full: 4, 8, 16.
            heap = heap.copyOf(SIZE_UPDATER.get(this) * 2)
            this.heap = heap
        }
        val i = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, i + 1)
        heap[i] = node
        node.index = i
        siftUp(i)
    }

    fun remove(node: HeapNode) {
        synchronized(this) {
            if (node.holder != null) {
                removeAt(node.index)
            }
        }
    }

    fun removeAt(index: Int): HeapNode {
        var index = index
        val heap = this.heap!!
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)

        // When the removed slot was the last one, nothing moves. Otherwise the last node fills the
        // hole: for example, with size 5, removeAt(1) swaps slots 1 and 4 and then compares slot 1
        // with its parent, slot 0.
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this))
            val j = (index - 1) / 2
            if (index > 0) {
                if (heap[index]!!.compareTo(heap[j]!!) < 0) {
                    swap(index, j)
                    siftUp(j)
                    return heap[SIZE_UPDATER.get(this)]!!.also {
                        it.holder = null
                        it.index = -1
                        heap[SIZE_UPDATER.get(this)] = null
                    }
                }
            }
            while (true) {
                var k = index * 2 + 1
                if (k >= SIZE_UPDATER.get(this)) break
                val current = this.heap!!
                if (k + 1 < SIZE_UPDATER.get(this) && current[k + 1]!!.compareTo(current[k]!!) < 0) {
                    k++
                }
                if (current[index]!!.compareTo(current[k]!!) <= 0) break
                swap(index, k)
                index = k
            }
        }
        // The removed node now sits just past the shrunk size. Its slot is cleared and its holder
        // and index are reset, so a later remove call skips it.
        return heap[SIZE_UPDATER.get(this)]!!.also {
            it.holder = null
            it.index = -1
            heap[SIZE_UPDATER.get(this)] = null
        }
    }

    fun siftUp(i: Int) {
        var i = i
        while (i > 0) {
            val heap = this.heap!!
            val parent = (i - 1) / 2
            if (heap[parent]!!.compareTo(heap[i]!!) <= 0) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = this.heap!!
        val first = heap[j]!!
        val second = heap[i]!!
        heap[i] = first
        heap[j] = second
        first.index = i
        second.index = j
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }

}
