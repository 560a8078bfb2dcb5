package faq

import android.text.style.ClickableSpan

/**
 * One question of the FAQ; the answer is HTML. When [span] is given, the underlined part of the
 * answer becomes tappable and runs it.
 */
class FaqItem(val question: String, val answer: String, val span: ClickableSpan? = null)
