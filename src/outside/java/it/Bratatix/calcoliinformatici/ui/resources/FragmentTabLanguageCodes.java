package it.Bratatix.calcoliinformatici.ui.resources;

import strings.StringUtils;

import companions.TabLanguageCodesCompanion;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import it.Bratatix.calcolielettrici.ui.various.GeneralFragmentTab;

import model.LanguageCodeType;

public final class FragmentTabLanguageCodes extends GeneralFragmentTab {
    public static final TabLanguageCodesCompanion Companion = new TabLanguageCodesCompanion();

    @Override
    public final Fragment getTabFragment(int position) {
        // The three cases must match getTabCount.
        switch(position) {
            case 0:
                return createLanguageFragment(LanguageCodeType.ISO639_1);
            case 1:
                return createLanguageFragment(LanguageCodeType.ISO639_2T);
            case 2:
                return createLanguageFragment(LanguageCodeType.ISO639_2B);
            default:
                throw new IllegalArgumentException(StringUtils.concat(position, "Posizione fragment non gestita: "));
        }
    }

    /**
     * The type is stored by ordinal, so reordering LanguageCodeType changes which type existing
     * indexes select. If the fragment has no arguments bundle, nothing is stored.
     */
    public final Fragment createLanguageFragment(LanguageCodeType codeType) {
        Fragment fragment = createElementFragment(FragmentLanguageCodes.class);
        BaseBundle args = fragment.getArguments();
        if (args != null) {
            args.putInt("CODE_TYPE_INDEX", codeType.ordinal());
        }
        return fragment;
    }

    @Override
    public final int getTabCount() {
        return 3;
    }

    @Override
    public final String getTabTitle(int position) {
        // This indexes the enum by position, so the declaration order must match the switch in
        // getTabFragment. A position of 3 or more throws ArrayIndexOutOfBoundsException.
        return LanguageCodeType.values()[position].title;
    }
}
