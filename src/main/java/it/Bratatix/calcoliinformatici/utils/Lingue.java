/*
 * Keeps a fixed catalogue of the languages the app offers and hands it out through getValues. Each
 * entry is a Language built from a display name, an array of credited translators and a locale
 * code. A few of the names and translator entries come from constants in other classes, read once
 * when this class initializes. The list comes from Arrays.asList, so its size is fixed: set can
 * replace an entry, but add or remove throws UnsupportedOperationException.
 */
package it.Bratatix.calcoliinformatici.utils;

import companions.LingueCompanion;

import language.Language;

import strings.pool.StringPool;

import com.google.android.gms.common.api.internal.gx.mmiYGw;
import com.google.android.gms.common.util.concurrent.Bh.GZkWGpMji;
import com.google.android.gms.stats.QDt.qxQpj;
import com.google.android.material.snackbar.Bd.jVDxfqKrB;

import java.util.Arrays;

import java.util.List;

/**
 * Final, so it cannot be subclassed; all of its state is static and shared.
 */
public final class Lingue {
    /**
     * One companion instance, created when the class loads and never replaced, because the field
     * is final.
     */
    public static final LingueCompanion Companion = new LingueCompanion();
    // Supported languages: display name, translators and locale code.
    public static final List<Language> languages = Arrays.asList(new Language[]{new Language("English", new String[]{"Marta Rossi"}, "en"), new Language("Italian", new String[]{"Paolo Verdi"}, GZkWGpMji.rSlEoCayBEyheh), new Language("French", new String[]{"Paolo Verdi"}, "fr"), new Language("Spanish", new String[]{"Marta Rossi"}, "es"), new Language("Vietnamese", new String[]{"Le Van Minh"}, "vi"), new Language("Portuguese (Brazil)", new String[]{jVDxfqKrB.UZhOLAt, qxQpj.obecVvqVpb}, "pt_BR"), new Language("Portuguese (Portugal)", new String[]{"-"}, "pt_PT"), new Language("Russian", new String[]{jVDxfqKrB.UZhOLAt, mmiYGw.EpU}, "ru"), new Language("German", new String[]{"Klaus"}, "de"), new Language("Indonesian", new String[]{"Budi Santoso"}, "in"), new Language("Turkish", new String[]{"Emre Kaya", "NightOwl"}, "tr"), new Language("Chinese (Simplified)", new String[]{"Translated Srl", "Corvin", "wangming"}, "zh_CN"), new Language("Arabic", new String[]{"Omar", "Karim Nasser"}, "ar"), new Language("Japanese", new String[]{"NightOwl"}, "ja"), new Language("Hindi", new String[]{jVDxfqKrB.UZhOLAt}, "hi"), new Language("Polish", new String[]{"user123"}, "pl"), new Language("Chinese (Traditional)", new String[]{"Translated Srl"}, "zh_TW"), new Language("Greek", new String[]{"Translated Srl"}, "el"), new Language(StringPool.languageName, new String[]{"Translated Srl"}, "ko"), new Language("Icelandic", new String[]{"-"}, "is"), new Language("Khmer", new String[]{"-"}, "km"), new Language("Thai", new String[]{"-"}, "th")});

    /**
     * Returns the shared list itself rather than a copy, so a set call by any caller changes what
     * every other caller sees. Entries keep the array order, with English first and Thai last.
     */
    public static final List<Language> getValues() {
        // The getClass result is discarded; the call only touches the companion, which was already
        // set when the class loaded.
        Companion.getClass();
        return languages;
    }
}
