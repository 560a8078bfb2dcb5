/*
 * Lets the user drag rows of a BaseElementAdapter up or down to reorder them, with swiping turned
 * off. Long-press dragging works only while the adapter's reordering flag is false. setFiltered
 * sets that flag during a search. Each move shifts the element within visibleElements and sets
 * reordered.
 */
package app.tabs

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/** Callback di drag/drop per ordinare la lista. */
class ReorderTouchCallback(
    private val listener: ElementListener
) : ItemTouchHelper.Callback() {

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun isLongPressDragEnabled(): Boolean =
        !(listener as BaseElementAdapter).reordering

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    )

    override fun onMove(
        recyclerView: RecyclerView,
        src: RecyclerView.ViewHolder,
        dst: RecyclerView.ViewHolder
    ): Boolean {
        val srcPosition = src.adapterPosition
        val dstPosition = dst.adapterPosition

        // This cast throws ClassCastException unless the listener is a BaseElementAdapter. After
        // it, listener is smart-cast for the lines below.
        listener as BaseElementAdapter

        try {
            listener.reordered = true
            // Adjacent swaps carry the element one slot at a time and keep the order of the
            // others. Moving from 1 to 3 swaps (1,2) and then (2,3), so the two items in between
            // each slide up by one.
            if (srcPosition < dstPosition) {
                for (i in srcPosition until dstPosition) {
                    Collections.swap(listener.visibleElements, i, i + 1)
                }
            } else if (dstPosition + 1 <= srcPosition) {
                for (i in srcPosition downTo dstPosition + 1) {
                    Collections.swap(listener.visibleElements, i, i - 1)
                }
            }
            listener.notifyItemMoved(srcPosition, dstPosition)
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
