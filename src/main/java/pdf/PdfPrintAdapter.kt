/*
 * Serves a finished PdfDocument to the Android print framework: onLayout reports its page count,
 * onWrite copies the whole document to the destination, and onFinish closes it. The framework
 * calls onFinish last, so the document has to stay open through every layout and write before
 * then.
 */
package pdf

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream
import java.io.IOException

/**
 * Hands an already built [document] to the print framework; the document is closed when the
 * print job is done with it.
 */
class PdfPrintAdapter(
    private val document: PdfDocument,
    private val name: String,
) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(document.pages.size)
            .build()
        // The pages are fixed, so only the first layout changes anything.
        callback.onLayoutFinished(info, oldAttributes == null)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onWriteCancelled()
            return
        }
        try {
            // Every page is written whatever ranges were asked for, which is why the callback
            // reports ALL_PAGES.
            document.writeTo(FileOutputStream(destination.fileDescriptor))
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: IOException) {
            // A failed write is reported through the callback with the exception's message, which
            // may be null, instead of being thrown to the framework.
            callback.onWriteFailed(e.message)
        }
    }

    override fun onFinish() {
        // Once closed, the document cannot be written again, so this adapter serves only one print
        // job.
        document.close()
    }
}
