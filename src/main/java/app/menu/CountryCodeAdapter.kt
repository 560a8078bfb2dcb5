/*
 * Shows country codes as a searchable four-column table of name, two-letter, three-letter and
 * numeric code. filteredCountries starts as the same list as originalCountries, and filter() swaps
 * in a new list of matches without touching the original. getCount, getItem and getView all read
 * filteredCountries. Items whose enabled flag is set are drawn as table headers, and all other
 * items as plain rows.
 */
package app.menu

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.format.BaseSetting
import app.format.InsetsArrayAdapter
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import java.util.Locale

class CountryCodeAdapter internal constructor(
    context: Context,
    showInsets: Boolean,
    private val originalCountries: ArrayList<CountryCodeItem>
) : InsetsArrayAdapter<BaseSetting?>(context, 0, showInsets, originalCountries),
    Filterable {
    /**
     * Always refers either to originalCountries or to a list built by filter().
     */
    private var filteredCountries: ArrayList<CountryCodeItem>

    init {
        @Suppress("LeakingThis")
        this.filteredCountries = this.originalCountries
    }

    /**
     * The query is lowercased and compared with the lowercased name, alpha2 and alpha3; the
     * numeric code is compared as is. For example, "IT" becomes "it", which keeps alpha2 "IT" and
     * also a name like "United Kingdom". A query of "380" only matches through the numeric code.
     * An empty query restores the full list, headers included.
     */
    override fun filter(filter: String) {
        if (filter.isEmpty()) {
            this.filteredCountries = this.originalCountries
        } else {
            val normalizedFilter = filter.lowercase(Locale.ENGLISH)
            val matches = arrayListOf<CountryCodeItem>()
            for (country in this.originalCountries) {
                // Header rows never appear among the results
                if (!country.enabled) {
                    if (country.name.lowercase(Locale.ENGLISH).contains(normalizedFilter, false)
                        || country.alpha2.lowercase(Locale.ENGLISH).contains(normalizedFilter, false)
                        || country.alpha3.lowercase(Locale.ENGLISH).contains(normalizedFilter, false)
                        || country.numeric.contains(normalizedFilter, false)
                    ) {
                        matches.add(country)
                    }
                }
            }
            this.filteredCountries = matches
        }
        notifyDataSetChanged()
    }

    /**
     * Only false does anything, restoring the full list with its headers; true leaves the current
     * matches in place.
     */
    override fun setFiltered(filtered: Boolean) {
        if (!filtered) {
            this.filteredCountries = this.originalCountries
        }
    }

    /**
     * Rows are recycled, so a reused row brings back the holder stored in its tag. This relies on
     * every recycled row having been inflated by this method.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View?
        var holder: CountryCodeViewHolder?
        if (convertView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(
                R.layout.riga_country_code,
                parent,
                false
            )

            holder = CountryCodeViewHolder(
                rowView.findViewById<TextView>(R.id.country_textview),
                rowView.findViewById<TextView>(R.id.alpha2_textview),
                rowView.findViewById<TextView>(R.id.alpha3_textview),
                rowView.findViewById<TextView>(R.id.numeric_textview)
            )

            applyWindowInsets(rowView.findViewById<View>(R.id.rootLayout))
            rowView.setTag(holder)
        } else {
            rowView = convertView
            holder = convertView.getTag() as CountryCodeViewHolder?
        }

        val numeric = holder!!.numericView
        val alpha3 = holder.alpha3View
        val alpha2 = holder.alpha2View
        val name = holder.countryView

        val countryCode = this.filteredCountries[position]
        name.setText(countryCode.name)
        alpha2.setText(countryCode.alpha2)
        alpha3.setText(countryCode.alpha3)
        numeric.setText(countryCode.numeric)

        val views = arrayOf<TextView?>(name, alpha2, alpha3, numeric)
        // Reads the same filtered entry as countryCode, this time through getItem, to choose
        // between header and plain styling.
        val `object` = getItem(position) as BaseSetting?
        // Header rows get the table header background and bold text
        if (`object` != null && `object`.enabled) {
            // Each branch sets background, typeface and elevation. A recycled header row therefore
            // does not carry its bold text or its shadow into a plain row, and a plain row does
            // not leave a header unstyled.
            rowView.setBackground(
                rowView.getResources().getDrawable(
                    R.drawable.riga_intestazione_tabella,
                    rowView.getContext().getTheme()
                )
            )
            for (view in views) {
                view!!.setTypeface(null, Typeface.BOLD)
            }

            rowView.setElevation(6f)
        } else {
            rowView.setBackgroundColor(Color.TRANSPARENT)
            for (view in views) {
                view!!.setTypeface(null, Typeface.NORMAL)
            }

            rowView.setElevation(0f)
        }

        return rowView
    }

    override fun getCount(): Int {
        return this.filteredCountries.size
    }

    override fun getItem(position: Int): BaseSetting? {
        return this.filteredCountries.get(position)
    }

    companion object
}
