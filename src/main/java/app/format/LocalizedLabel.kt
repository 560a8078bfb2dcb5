package app.format

/**
 * A number text split by NumberParser.parse: [key] is the integer part (with its sign),
 * [value] the fractional part ("" when there is none) and [name] the whole cleaned text.
 */
class LocalizedLabel {
    var key: String = ""
    var value: String = ""
    var name: String = ""
}
