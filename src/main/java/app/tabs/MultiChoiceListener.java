/*
 * Writes each checkbox toggle of a multi-choice dialog into the ExportSelection's checked array.
 */
package app.tabs;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ExportSelection holder;

    public MultiChoiceListener(ExportSelection exportSelection) {
        this.holder = exportSelection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        this.holder.checked[i] = z;
    }
}
