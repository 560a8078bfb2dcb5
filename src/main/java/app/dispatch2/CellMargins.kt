package app.dispatch2

/**
 * Inner space of a PDF block, in points, between the edge of its area (and background) and its
 * content. start/end follow the document direction.
 */
class CellMargins(
    @JvmField val start: Int = 0,
    @JvmField val top: Int = 0,
    @JvmField val end: Int = 0,
    @JvmField val bottom: Int = 0,
) {
    val horizontal: Int
        get() = start + end

    val vertical: Int
        get() = top + bottom
}
