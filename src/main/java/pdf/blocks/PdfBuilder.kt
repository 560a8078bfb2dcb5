package pdf.blocks

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument

/**
 * Lays the added blocks out top to bottom on A4 pages of [document]. A block that does not fit
 * in what is left of a page goes on to the next one whole when it fits a page; a longer one is cut
 * between lines or rows. With [hasRoot], the [root] row is the footer of every page.
 */
class PdfBuilder {

    /** Right-to-left document: columns run from the right, start alignment is the right side. */
    var rtl = false

    lateinit var root: Row

    var hasRoot = false

    /** Pages started so far in this build. */
    var currentPage = 0

    val document = PdfDocument()

    private val blocks = ArrayList<Block>()

    fun add(block: Block) {
        block.parent = this
        blocks.add(block)
    }

    fun build(document: PdfDocument) {
        var page: PdfDocument.Page? = null
        render(
            startPage = { number ->
                val started = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, number).create())
                page = started
                started.canvas
            },
            finishPage = { document.finishPage(page!!) },
        )
    }

    /**
     * Lays the blocks out on pages: [startPage] gives the canvas of page number n (from 1),
     * [finishPage] closes the page after its footer is drawn.
     */
    internal fun render(startPage: (Int) -> Canvas, finishPage: () -> Unit) {
        val contentWidth = (PAGE_WIDTH - 2 * PAGE_MARGIN).toFloat()
        val top = PAGE_MARGIN.toFloat()
        val footerHeight = if (hasRoot) root.layout(contentWidth, rtl) else 0f
        val bodyBottom = PAGE_HEIGHT - PAGE_MARGIN - if (hasRoot) footerHeight + FOOTER_GAP else 0f
        val bodyHeight = bodyBottom - top

        var canvas: Canvas
        var y: Float

        fun endPage(pageCanvas: Canvas) {
            if (hasRoot) {
                root.draw(pageCanvas, PAGE_MARGIN.toFloat(), PAGE_HEIGHT - PAGE_MARGIN - root.height)
            }
            finishPage()
        }

        currentPage++
        canvas = startPage(currentPage)
        y = top

        fun newPage() {
            endPage(canvas)
            currentPage++
            canvas = startPage(currentPage)
            y = top
        }

        // Draws the part of a block between from and to (offsets from its top) at y.
        fun drawSlice(block: Block, from: Float, to: Float) {
            canvas.save()
            canvas.clipRect(0f, y, PAGE_WIDTH.toFloat(), y + (to - from))
            block.draw(canvas, PAGE_MARGIN.toFloat(), y - from)
            canvas.restore()
        }

        for (block in blocks) {
            // A spacer has nothing to separate at the top of a page.
            if (block is PdfSpacer && y == top) continue
            val height = block.layout(contentWidth, rtl)
            var offset = 0f
            while (true) {
                val room = bodyBottom - y
                val rest = height - offset
                if (rest <= room) {
                    drawSlice(block, offset, height)
                    y += rest
                    break
                }
                val atTop = y == top
                if (!atTop && rest <= bodyHeight) {
                    // The rest fits on a page of its own.
                    newPage()
                    continue
                }
                val cut = block.breaks().filter { it > offset && it <= offset + room }.maxOrNull()
                if (cut == null && !atTop) {
                    newPage()
                    continue
                }
                val end = cut ?: (offset + room)
                drawSlice(block, offset, end)
                offset = end
                newPage()
            }
        }
        endPage(canvas)
    }

    companion object {
        /** A4 in points. */
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val PAGE_MARGIN = 36
        private const val FOOTER_GAP = 12f
    }
}
