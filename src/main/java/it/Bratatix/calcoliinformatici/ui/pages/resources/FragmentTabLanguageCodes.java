/*
 * Provides a three-tab page of language codes, one tab for each CodeType. getTabFragment builds
 * each tab through createLanguageFragment, which stores the type's ordinal in the fragment's
 * arguments under "CODE_TYPE_INDEX". getTabTitle reads titles from CodeType.values() by the same
 * position.
 */
package it.Bratatix.calcoliinformatici.ui.pages.resources;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.calc.color.CodeType;

import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab;

public final class FragmentTabLanguageCodes extends GeneralFragmentTab {
    @Override
    public final Fragment getTabFragment(int position) {
        switch(position) {
            case 0:
                return createLanguageFragment(CodeType.TwoLetter);
            case 1:
                return createLanguageFragment(CodeType.Terminological);
            case 2:
                return createLanguageFragment(CodeType.Bibliographic);
            default:
                // Valid positions are 0-2, which matches getTabCount.
                throw new IllegalArgumentException("Posizione fragment non gestita: " + position);
        }
    }

    /**
     * The type is stored by ordinal, so reordering CodeType changes which type existing
     * indexes select. If the fragment has no arguments bundle, nothing is stored.
     */
    public final Fragment createLanguageFragment(CodeType codeType) {
        Fragment fragment = newTabFragment(FragmentLanguageCodes.class);
        BaseBundle args = fragment.getArguments();
        if (args != null) {
            args.putInt("CODE_TYPE_INDEX", codeType.ordinal());
        }
        return fragment;
    }

    @Override
    public final int getTabCount() {
        // This count must equal the number of cases handled in getTabFragment.
        return 3;
    }

    @Override
    public final String getTabTitle(int position) {
        // Titles line up with the tabs only while CodeType's declaration order matches the order
        // of the cases in getTabFragment. A position outside values() throws
        // ArrayIndexOutOfBoundsException.
        return CodeType.values()[position].getTitle();
    }
}
