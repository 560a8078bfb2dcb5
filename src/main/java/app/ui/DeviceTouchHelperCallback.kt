/*
 * Lets rows be reordered by vertical drag, started by long press when the adapter allows it;
 * swiping is off. Each move rearranges the adapter's devices list in place and notifies the
 * adapter.
 */
package app.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlin.math.min

internal class DeviceTouchHelperCallback(val adapter: ItemTouchAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val sourcePosition = source.getAdapterPosition()
        val targetPosition = target.getAdapterPosition()
        val adapt = adapter as WolDevicesAdapter
        // Adjacent swaps move the item one step at a time: moving 1 to 3 swaps (1,2) then (2,3),
        // shifting the old items 2 and 3 up by one.
        if (sourcePosition < targetPosition) {
            for (i in sourcePosition until targetPosition) {
                Collections.swap(adapt.devices, i, i + 1)
            }
        } else {
            for (i in sourcePosition downTo targetPosition + 1) {
                Collections.swap(adapt.devices, i, i - 1)
            }
        }

        adapt.notifyItemMoved(sourcePosition, targetPosition)
        // Rebinds rows from the lower position to the end, refreshing their click listeners; a
        // move between 2 and 5 in 8 rows rebinds 2 through 7.
        adapt.notifyItemRangeChanged(min(sourcePosition, targetPosition), adapt.devices.size - min(sourcePosition, targetPosition))
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return (adapter as WolDevicesAdapter).longPressDragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
