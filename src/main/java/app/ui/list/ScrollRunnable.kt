package app.ui.list

/**
 * Scrolls the chat list: mode 0 to the saved position, any other mode to the last message.
 */
class ScrollRunnable(val state: ChatState, val mode: Int) : Runnable {
    override fun run() {
        val count = state.adapter?.itemCount ?: 0
        if (count == 0) return
        val position = if (mode == 0) state.scrollPosition else count - 1
        if (position in 0 until count) {
            state.binding.recyclerView.scrollToPosition(position)
        }
    }
}
