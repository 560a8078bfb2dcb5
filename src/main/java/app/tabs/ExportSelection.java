/*
 * Holds the state of the export dialog: the owning activity, the provider's translators sorted by
 * natural order, and one checked flag per sorted item at the same index.
 */
package app.tabs;

import app.format.TranslatorsProvider;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityEsportaListaCalcoli;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExportSelection {
    public final boolean[] checked;
    public final ActivityEsportaListaCalcoli activity;
    public final List items;

    public ExportSelection(ActivityEsportaListaCalcoli activityEsportaListaCalcoli, TranslatorsProvider translatorsProvider) {
        this.activity = activityEsportaListaCalcoli;
        // sorted returns a new list, so the provider's list keeps its order; elements that cannot
        // be compared with each other make it throw.
        this.items = CollectionsKt.sorted(translatorsProvider.getTranslators());
        // checked gets the same length as items, so a dialog position indexes both arrays alike.
        int size = this.items.size();
        // Nothing is selected at first
        boolean[] selection = new boolean[size];
        for (int i = 0; i < size; i++) {
            selection[i] = false;
        }
        this.checked = selection;
    }
}
