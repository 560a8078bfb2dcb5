package app.tabs;

import app.editor.EditorModel;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityModificaPreferiti;

/**
 * Only activity is fixed at construction; editor, tab and dialogHelper stay null until something
 * assigns them.
 */
public final class FavoritesEditor {
    public static final FavoritesEditorCompanion Companion = new FavoritesEditorCompanion();
    public EditorModel editor;
    public CalculatorTab tab;
    public FavoritesDialogHelper dialogHelper;
    public final ActivityModificaPreferiti activity;

    public FavoritesEditor(ActivityModificaPreferiti activityModificaPreferiti) {
        this.activity = activityModificaPreferiti;
    }
}
