package faq

import android.view.View
import helpers.MailSender

/**
 * The e-mail address in the answer: writes to it.
 */
class MailSpan(val sender: MailSender) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) {
        sender.send()
    }
}
