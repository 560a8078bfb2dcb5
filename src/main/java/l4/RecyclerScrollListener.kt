package l4

import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentWakeOnLan

/**
 * Hides the add button while the device list scrolls down and shows it again when it scrolls up.
 */
class RecyclerScrollListener(private val fragment: FragmentWakeOnLan) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val addButton = fragment.b?.aggiungiButton ?: return
        if (dy > 0) addButton.hide() else if (dy < 0) addButton.show()
    }
}
