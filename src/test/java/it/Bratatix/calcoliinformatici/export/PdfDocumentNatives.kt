package it.Bratatix.calcoliinformatici.export

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric 4.18.1 has no backend for PdfDocument's natives (in LEGACY and NATIVE graphics
 * alike nativeCreateDocument gives 0, so startPage throws "document is closed!"). This test shadow
 * stands in for the natives only: PdfDocument's own Java code runs, pages are drawn on a
 * legacy canvas (run it under @GraphicsMode(LEGACY)), and writeTo writes a skeleton PDF with one page object per finished page.
 */
@Implements(PdfDocument::class)
class PdfDocumentNatives {
    private var finishedPages = 0

    @Implementation
    protected fun nativeCreateDocument(): Long = 1L

    @Implementation
    protected fun nativeFinishPage(document: Long) {
        finishedPages++
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        val kids = (0 until finishedPages).joinToString(" ") { "${it + 3} 0 R" }
        val pages = (0 until finishedPages).joinToString("") { "${it + 3} 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" }
        out.write(("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [$kids] /Count $finishedPages >> endobj\n$pages" +
            "trailer << /Root 1 0 R >>\n%%EOF\n").toByteArray())
    }

    @Implementation
    protected fun nativeClose(document: Long) {}

    companion object {
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            // A legacy canvas of its own gives the page a registered native canvas to draw on.
            val canvas = Canvas()
            synchronized(canvases) { canvases.add(canvas) }
            return ReflectionHelpers.getField(canvas, "mNativeCanvasWrapper")
        }

        private val canvases = ArrayList<Canvas>()

        /** The number of pages in a PDF written by [nativeWriteTo]. */
        fun pageCount(pdf: ByteArray): Int {
            val text = String(pdf)
            check(text.startsWith("%PDF-")) { "not a PDF" }
            return Regex("/Type /Page\\b(?!s)").findAll(text).count()
        }
    }
}
