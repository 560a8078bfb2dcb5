/*
 * Stacks child blocks at the container's full content width. layoutContent records each child's
 * top in tops, which drawContent and breaks then reuse, so layout must run first.
 */
package pdf.blocks

import android.graphics.Canvas

/**
 * Blocks stacked top to bottom, each as wide as the container.
 */
class BlockContainer : Block() {

    val blocks = ArrayList<Block>()

    private var tops = FloatArray(0)

    fun add(block: Block) {
        blocks.add(block)
    }

    override fun layoutContent(width: Float): Float {
        var y = 0f
        tops = FloatArray(blocks.size)
        blocks.forEachIndexed { i, block ->
            tops[i] = y
            y += block.layout(width, rtl)
        }
        return y
    }

    override fun drawContent(canvas: Canvas, left: Float, top: Float) {
        blocks.forEachIndexed { i, block -> block.draw(canvas, left, top + tops[i]) }
    }

    override fun breaks(): List<Float> {
        val result = ArrayList<Float>()
        blocks.forEachIndexed { i, block ->
            val top = margin.top + tops[i]
            // The first child's top is skipped because it is the container's own top. With top
            // margin 4 and children 20 and 30 tall, the boundary cut is at 24.
            if (i > 0) result.add(top)
            block.breaks().forEach { result.add(top + it) }
        }
        return result
    }
}
