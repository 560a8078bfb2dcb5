package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last message in sight when the list gets shorter (e.g. the keyboard opens).
 */
class LayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bottom < oldBottom) {
            val list = v as RecyclerView
            val count = list.adapter?.itemCount ?: 0
            if (count > 0) {
                list.post { list.scrollToPosition(count - 1) }
            }
        }
    }
}
