package app.dispatch2

/**
 * A fill colour of a PDF block: the ARGB [color] and the [radius] of its corners in points.
 */
class Color2(
    @JvmField val color: Int,
    @JvmField val radius: Int = 0,
) {
    companion object {
        /** The grey of header rows and of the result banner (#A9A9A9). */
        const val DARKGRAY: Int = 0xFFA9A9A9.toInt()
    }
}
