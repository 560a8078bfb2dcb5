package app.dispatch2

/**
 * Minimum size of a PDF block, in points; 0 leaves that side to the content (a width of 0 takes
 * the whole width available).
 */
class Dimension(
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
)
