package pdf.blocks

/**
 * Text sizes (points) and weights of [PdfText].
 */
enum class TextStyle(val size: Float, val bold: Boolean) {
    H1(20f, true),
    H2(17f, true),
    H3(14f, true),
    H4(12f, true),
    NORMAL(10f, false),
    SMALL(8f, false),
}
