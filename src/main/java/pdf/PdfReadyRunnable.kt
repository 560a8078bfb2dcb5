package pdf

import android.graphics.pdf.PdfDocument
import functions.UnaryFunction
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment

/**
 * Runs on the UI thread once the document is built: closes the owner's loading dialog and hands
 * the document (null when the page has none) to [onDone].
 */
class PdfReadyRunnable(
    private val owner: GeneralFragment,
    private val onDone: UnaryFunction,
    private val pdfDocument: PdfDocument?,
) : Runnable {

    override fun run() {
        owner.loadingDialog?.dismissAllowingStateLoss()
        owner.loadingDialog = null
        onDone.invoke(pdfDocument)
    }
}
