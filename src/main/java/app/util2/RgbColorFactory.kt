package app.util2

/** An opaque RGB colour read from an Android colour int, written as "#RRGGBB". */
class RgbColorFactory(val red: Int, val green: Int, val blue: Int) {

    fun toHex(): String = String.format("#%02X%02X%02X", red, green, blue)

    companion object {
        @JvmStatic
        fun fromColor(color: Int): RgbColorFactory =
            RgbColorFactory((color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }
}
