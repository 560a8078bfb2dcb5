package billing

import android.view.View
import app.ui.list.ChatMessage
import app.ui.list.ChatState
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityChatbot
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Send button of the chat: adds the typed message and asks the assistant for the reply.
 */
class SendClickListener(val activity: ActivityChatbot, val state: ChatState) : View.OnClickListener {

    // Replies are awaited on the main thread's dispatcher.
    private val scope = MainScope()

    override fun onClick(v: View) {
        val binding = state.binding
        val text = binding.messageInput.text.toString().trim()
        val adapter = state.adapter ?: return
        if (text.isEmpty()) return
        binding.messageInput.text.clear()
        adapter.addMessage(ChatMessage(text, true))
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        // One question at a time: the button comes back when the reply has arrived.
        binding.inviaButton.isEnabled = false
        scope.launch {
            try {
                ChatState.process(state)
            } finally {
                binding.inviaButton.isEnabled = true
            }
        }
    }
}
