package app.calc.color

/**
 * One shade of a Material palette: its level label ("500", "A200"...), its "#RRGGBB" value and
 * whether its text is drawn black (true, light background) or white (false).
 */
class ColorShade(
    @JvmField val level: String,
    @JvmField val hex: String,
    @JvmField val dark: Boolean
)
