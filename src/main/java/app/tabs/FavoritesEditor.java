package app.tabs;

import app.util2.SearchViewHelper;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityModificaPreferiti;

/**
 * Only activity is fixed at construction; editor (the list adapter), tab and dialogHelper (the
 * search helper of the menu) stay null until something assigns them.
 */
public final class FavoritesEditor {
    public static final FavoritesEditorCompanion Companion = new FavoritesEditorCompanion();
    public FavoritesEditAdapter editor;
    public CalculatorTab tab;
    public SearchViewHelper dialogHelper;
    public final ActivityModificaPreferiti activity;

    public FavoritesEditor(ActivityModificaPreferiti activityModificaPreferiti) {
        this.activity = activityModificaPreferiti;
    }
}
