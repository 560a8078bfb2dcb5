package pdf.blocks

/**
 * How the cells of a horizontal [Row] line up with each other when they differ in height: along
 * their top edges (START), their middles (CENTER) or their bottom edges (END).
 */
enum class HorizontalAlignment {
    START,
    CENTER,
    END,
}
