/*
 * Builds the credits page by inflating a list layout, creating a credits list for the current
 * context with one library entry appended, and then inflating one row per library into the
 * container. Each row gets a title, a link line that is clickable only when the credits list
 * allows links, and a license label that either opens that library's license on tap or is hidden.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import credits.CreditsList
import credits.Library
import textutils.toHtml

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import it.Bratatix.calcoliinformatici.R

class FragmentCrediti: GeneralFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lista, container, false)
        val layoutList = view.findViewById<LinearLayout>(R.id.layout_lista)

        // The apply block runs before the loop below, so the appended library is among the entries
        // iterated.
        val creditsList = CreditsList(requireContext())
            .apply {
                libraries.add(Library())
            }
        creditsList.libraries.forEach { library ->
            val context = creditsList.context
            // Passing layoutList as parent with attachToRoot false lets the row's layout params be
            // resolved against the container, while the actual attachment happens through addView
            // at the end of each iteration.
            val listElement = LayoutInflater.from(context).inflate(R.layout.elemento_lista, layoutList, false)
            val titleTextView = listElement.findViewById<TextView>(R.id.titolo)
            titleTextView.text = String.format("%s%s", "Commons Net", context.getString(R.string.by_authors))

            val linkTextView = listElement.findViewById<TextView>(R.id.testo_apertura)
            if (creditsList.showLinks) {
                // LinkMovementMethod is what makes the anchor produced by toHtml react to taps;
                // without it the link would show but do nothing.
                linkTextView.movementMethod = LinkMovementMethod.getInstance()
                linkTextView.text = String.format("<a href=\"%s\">%s</a>", "http://commons.apache.org", "http://commons.apache.org").toHtml()
            } else {
                linkTextView.text = "http://commons.apache.org"
            }

            val licenseTextView = listElement.findViewById<TextView>(R.id.sottotitolo)
            if (library.hasLicense) {
                val spannableString = SpannableString("License")
                // The span runs from 0 to the string's length, so the whole label is underlined.
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                licenseTextView.text = spannableString

                licenseTextView.setOnClickListener { creditsList.showLicense(library) }
            } else {
                // GONE rather than INVISIBLE, so the row also drops the space the license label
                // would occupy.
                licenseTextView.visibility = TextView.GONE
            }

            layoutList.addView(listElement)
        }

        return view
    }
}
