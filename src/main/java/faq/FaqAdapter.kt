/*
 * Supplies FaqItem rows to an AdapterView. The count, the item and the id all come straight from
 * the list position. getView fills a recycled or newly inflated row with the question and with the
 * answer parsed from HTML.
 */
package faq

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import it.Bratatix.calcoliinformatici.R

/**
 * Rows of the FAQ: question and answer (row layout riga_faq). The underlined part of an answer
 * takes the item's span.
 */
class FaqAdapter(val context: Context, val items: List<FaqItem>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): FaqItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; inflating with attachToRoot false leaves it
        // to the parent to add the row.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.riga_faq, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.domanda_textview).text = item.question
        val answerView = view.findViewById<TextView>(R.id.risposta_textview)
        // The builder wraps the parsed HTML in a mutable copy, so the item's ClickableSpan can be
        // added over the underlined ranges below.
        val answer = SpannableStringBuilder(HtmlCompat.fromHtml(item.answer, HtmlCompat.FROM_HTML_MODE_LEGACY))
        val span = item.span
        if (span != null) {
            for (u in answer.getSpans(0, answer.length, UnderlineSpan::class.java)) {
                answer.setSpan(span, answer.getSpanStart(u), answer.getSpanEnd(u), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        answerView.text = answer
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpans or to
        // HTML links.
        answerView.movementMethod = LinkMovementMethod.getInstance()
        return view
    }
}
