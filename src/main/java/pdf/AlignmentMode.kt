package pdf

/**
 * How [TextBlockBuilder] aligns the text cells of each row.
 */
enum class AlignmentMode {
    /** Every cell start-aligned. */
    TEXT,
    /** Every cell centred. */
    NUMERIC,
    /** The first cell of each row start-aligned, the others centred. */
    HYBRID_STRIP_HEADERS,
    /** The last cell of each row start-aligned, the others centred. */
    HYBRID_STRIP_FOOTERS,
}
