/*
 * Holds what the chat screen shares and runs one question-and-answer turn in process. Callers set
 * adapter and request before process; binding must be set before a reply is shown. Activity is
 * held weakly so this state does not keep a closed screen alive.
 */
package app.ui.list

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MultiActionClickListener
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.ActivityChatbotBinding
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityChatbot
import java.lang.ref.WeakReference

/**
 * What the chat screen, its listeners and its scroll task share.
 */
class ChatState {
    var firstLaunch = false
    var request: ChatRequest? = null
    var adapter: ChatAdapter? = null
    var activity: WeakReference<ActivityChatbot>? = null
    var config: ChatConfig? = null
    lateinit var binding: ActivityChatbotBinding
    var scrollPosition = 0

    companion object {
        /**
         * Sends the last message the user wrote and adds the reply. A failure is shown in a dialog
         * whose OK closes the chat (MultiActionClickListener action 2).
         */
        @JvmStatic
        suspend fun process(state: ChatState) {
            // With no adapter, no request or no user message yet, the call does nothing.
            val adapter = state.adapter ?: return
            val request = state.request ?: return
            // Picks the newest message with isUser set, wherever it sits in the list.
            val question = adapter.messages.lastOrNull { it.isUser } ?: return
            try {
                val answer = request.process(question.text)
                adapter.addMessage(ChatMessage(answer, false))
                // Scrolls to the reply just added, at the last index.
                state.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            } catch (e: Exception) {
                // When the screen is gone or finishing, the error is dropped instead of shown.
                val activity = state.activity?.get() ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                AlertDialog.Builder(activity)
                    .setTitle(R.string.chatbot_chiedi)
                    .setMessage(e.localizedMessage ?: activity.getString(R.string.chatbot_errore))
                    .setPositiveButton(android.R.string.ok, MultiActionClickListener(state, 2))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }
}
