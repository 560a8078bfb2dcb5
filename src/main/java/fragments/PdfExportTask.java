/*
 * Function0 task that asks one GeneralFragment for its PdfDocument on the calling thread, then
 * hands that document, the owner and the onDone callback to a PdfReadyRunnable posted to the
 * owner's activity UI thread.
 */
package fragments;

import android.graphics.pdf.PdfDocument;

import functions.UnaryFunction;

import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pdf.PdfReadyRunnable;

public final class PdfExportTask implements Function0 {
    public final GeneralFragment fragment;
    public final UnaryFunction onDone;
    public final GeneralFragment owner;

    @Override
    public final Object invoke() {
        PdfDocument pdfDocument = this.fragment.getPdfDocument();
        // requireActivity throws IllegalStateException if owner is not attached to an activity at
        // this point, and by then the document has already been built.
        this.owner.requireActivity().runOnUiThread(new PdfReadyRunnable(this.owner, this.onDone, pdfDocument));
        return Unit.INSTANCE;
    }

    public PdfExportTask(GeneralFragment fragment, GeneralFragment owner, UnaryFunction onDone) {
        this.fragment = fragment;
        this.owner = owner;
        this.onDone = onDone;
    }
}
