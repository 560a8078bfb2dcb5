/*
 * Opens the clicked element through the fragment's main activity. When selection is on, it also
 * moves the highlight to this row and redraws every row.
 */
package app.tabs

import android.view.View
import tabs.CalculatorElement

class ElementClickListener(
    val adapter: ElementAdapter,
    val element: CalculatorElement,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.activity.activityMain.openElement(element)
        if (adapter.selectionEnabled) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
