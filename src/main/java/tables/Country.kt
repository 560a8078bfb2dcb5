package tables

import com.neovisionaries.i18n.CountryCode
import java.util.Locale

/**
 * One ISO 3166-1 country: English name, alpha-2, alpha-3 and the three-digit numeric code.
 */
class Country(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val numeric: String
) {
    companion object {
        /**
         * The officially assigned ISO 3166-1 codes, sorted by country name.
         */
        val countries: List<Country> by lazy {
            CountryCode.values()
                .filter { it.assignment == CountryCode.Assignment.OFFICIALLY_ASSIGNED }
                .map {
                    Country(
                        it.getName(),
                        it.alpha2,
                        it.alpha3,
                        String.format(Locale.ENGLISH, "%03d", it.numeric)
                    )
                }
                .sortedBy { it.name }
        }
    }
}
