package app.menu

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.format.BaseSetting
import it.Bratatix.calcoliinformatici.ui.view.TruthTableView

/**
 * Views of one row of the ASCII table (kept in the row's tag).
 */
class AsciiCharacterViewHolder(
    val decimal: TextView,
    val octal: TextView,
    val hex: TextView,
    val binary: TextView,
    val symbol: TextView,
    val unicode: TextView,
    val htmlNumber: TextView,
    val htmlName: TextView,
    val description: TextView
)

/**
 * Section header of the HTML character list: the title string of a character group.
 */
class SectionHeader(val title: Int) : BaseSetting(true)

/**
 * Views of a section header row of the HTML character list.
 */
class SectionViewHolder(val title: TextView, val root: View)

/**
 * Views of a character row of the HTML character list.
 */
class CharacterViewHolder(
    val symbol: TextView,
    val htmlNumber: TextView,
    val htmlName: TextView,
    val description: TextView
)

/**
 * Views of a character-encoding row: name and description.
 */
class ElementRowHolder(val title: TextView, val description: TextView)

/**
 * One row of the country list; enabled marks the header row.
 */
class CountryCodeItem(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val numeric: String,
    isHeader: Boolean
) : BaseSetting(isHeader)

/**
 * Views of a country row.
 */
class CountryCodeViewHolder(
    val countryView: TextView,
    val alpha2View: TextView,
    val alpha3View: TextView,
    val numericView: TextView
)

/**
 * Views of a Unix command row.
 */
class CommandViewHolder(val commandTextView: TextView, val descriptionTextView: TextView)

/**
 * Views of a language row.
 */
class ViewHolder(val languageName: TextView, val nativeName: TextView, val code: TextView)

/**
 * Views of a logic-gate row.
 */
class LogicGateViewHolder(
    val symbol: ImageView,
    val name: TextView,
    val algebra1: ImageView,
    val algebra2: ImageView,
    val truthTable: TruthTableView
)

/**
 * Views of a Material colour row.
 */
class MaterialColorViewHolder(
    val levelTextView: TextView,
    val hexTextView: TextView,
    val colorLayout: LinearLayout
)
