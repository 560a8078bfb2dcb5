/*
 * Binds chat messages to RecyclerView rows, aligning and colouring each row by sender. Each
 * message's text goes through toHtml before HtmlCompat renders it. toHtml escapes the text, then
 * turns the bracket markers into anchors and newlines into br tags. addMessage notifies only the
 * new last row, so any direct change to messages needs its own notify call.
 */
package app.ui.list

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.RigaChatBinding

/**
 * Messages of the chat, the user's on the end side and the assistant's on the start side. Text
 * marked [url]...[/url] or [email]...[/email] (as the prompt asks the assistant to write) is shown
 * as a tappable link.
 */
class ChatAdapter(val isPro: Boolean) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Public and mutable: ChatState.process reads it to find the newest user message.
     */
    var messages: MutableList<ChatMessage> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(RigaChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val message = messages[position]
        val binding = holder.binding
        val context = binding.root.context
        (binding.root as LinearLayout).gravity = if (message.isUser) Gravity.END else Gravity.START
        binding.messaggioTextview.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (message.isUser) R.color.various_chat_user_bubble else R.color.various_chat_bot_bubble
            )
        )
        // Without this movement method the anchor spans would render but ignore taps.
        binding.messaggioTextview.movementMethod = LinkMovementMethod.getInstance()
        binding.messaggioTextview.text = HtmlCompat.fromHtml(toHtml(message.text), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    companion object {
        /**
         * The lazy match with DOT_MATCHES_ALL pairs each opening marker with the nearest closing
         * one, even across line breaks.
         */
        private val URL = Regex("\\[url](.*?)\\[/url]", RegexOption.DOT_MATCHES_ALL)
        private val EMAIL = Regex("\\[email](.*?)\\[/email]", RegexOption.DOT_MATCHES_ALL)

        fun toHtml(text: String): String {
            // Escaping first keeps any markup in the text visible as plain text. Brackets are not
            // escaped, so the markers still match.
            var html = TextUtils.htmlEncode(text)
            html = URL.replace(html) { m ->
                val address = m.groupValues[1].trim()
                val href = if (address.startsWith("http://") || address.startsWith("https://")) address else "https://$address"
                "<a href=\"$href\">$address</a>"
            }
            html = EMAIL.replace(html) { m ->
                val address = m.groupValues[1].trim()
                "<a href=\"mailto:$address\">$address</a>"
            }
            // This runs last because HTML rendering would otherwise collapse the newlines into
            // spaces.
            return html.replace("\n", "<br>")
        }
    }
}
