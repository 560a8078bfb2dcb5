/*
 * Holds a fixed in-memory table of languages, where each row pairs an English name and a native
 * name with a two-letter code, two three-letter codes and a free-form code string. All rows sit in
 * one list on the companion object. That list is built once and shared by every caller that reads
 * it. codeFor picks one of the three code fields by CodeType, so callers can ask for a code style
 * without branching on it themselves. The codeSpec column is stored with each row but codeFor
 * never reads it.
 */
package app.calc.color

import android.media.PG.ISVelcEQrXc
import androidx.core.graphics.uIW.aHOSIUykYO
import androidx.emoji2.viewsintegration.BxV.jaYBD
import com.android.billingclient.api.HVS.IhvPUvC
import com.google.android.material.button.ZR.SJRJqOsD
import com.google.android.material.navigation.WIz.AyUnAoCdNseE
import com.google.android.material.search.EawM.gTaUNg
import com.google.android.material.sidesheet.OZFd.YsJZod
import com.google.firebase.messaging.reporting.AAxz.EzPV
import com.google.firebase.vertexai.common.BzBc.SrVgZc
import g8.gi.CiApWVVP
import it.Bratatix.calcoliinformatici.calcoli.XwaW.KxrDMYb
import it.lannono.debugutils.ZqsC.oqxMHuyAXLzS
import kotlin.io.vepy.HowVORfb
import app.constants3.fYfyZLHKW
import org.chromium.support_lib_boundary.uVBF.MveCIzXHDkZC
import app.constants4.VGkNa
import app.widgets.text.fYruBvbNXFUCa
import app.http2.HG.pyWTUBBL
import z5.dD.ChuTBpvYsCUv

/**
 * One row of the language table. As a data class, equals, hashCode, toString and copy cover all
 * six properties, so two instances are equal only when every name and code string matches. Values
 * in the three code fields follow the ISO 639 style seen in the rows: German has "de" as
 * two-letter, "deu" as terminological and "ger" as bibliographic. codeSpec is looser. It holds a
 * three-letter code on its own, or one followed by " + N" as in Arabic's "ara + 29", and can also
 * be an empty string, as for Bihari languages.
 */
data class Language(
    val englishName: String,
    val nativeName: String,
    val twoLetterCode: String,
    val terminologicalCode: String,
    val bibliographicCode: String,
    val codeSpec: String
) {

    /**
     * Returns the stored code string matching the requested style. It does no lookup or
     * conversion, so the result is exactly what the constructor received for that field. For
     * German, Bibliographic gives "ger", Terminological gives "deu" and TwoLetter gives "de". For
     * most rows, such as Afar, the two three-letter styles return the same string ("aar").
     * codeSpec is never reachable through this method.
     */
    fun codeFor(type: CodeType): String {
        // The when is used as the return value and has no else branch. It compiles only because
        // these three branches cover every CodeType, so a new CodeType value must get its own
        // branch here before the code builds again.
        return when (type) {
            // Bibliographic form. It differs from the terminological form only on some rows, for
            // example French "fre" against "fra", Welsh "wel" against "cym" and Chinese "chi"
            // against "zho".
            CodeType.Bibliographic -> bibliographicCode
            // Terminological form. This is the three-letter code that codeSpec also starts with on
            // the rows where codeSpec is not empty, as with Albanian, where this gives "sqi" and
            // codeSpec is "sqi + 4" while the bibliographic code is "alb".
            CodeType.Terminological -> terminologicalCode
            // Two-letter form. On a few rows this value is not a literal but a constant read from
            // an imported object, so it holds whatever that constant holds.
            CodeType.TwoLetter -> twoLetterCode
        }
    }

    /**
     * Keeps the table at class level, so code reaches it as Language.languages without creating an
     * instance. It is set up together with the class itself rather than on each call.
     */
    companion object {
        val languages = listOf(
            Language("Abkhazian (also known as Abkhaz)", "аԥсуа бызшәа, аԥсшәа", "ab", "abk", "abk", "abk"),
            Language("Afar", "Afaraf", "aa", "aar", "aar", "aar"),
            Language("Afrikaans", "Afrikaans", "af", "afr", "afr", "afr"),
            Language("Akan", "Akan", "ak", "aka", "aka", "aka + 2"),
            Language("Albanian", "Shqip", "sq", "sqi", "alb", "sqi + 4"),
            Language("Amharic", "አማርኛ", "am", "amh", "amh", "amh"),
            Language("Arabic", "العربية", "ar", "ara", "ara", "ara + 29"),
            Language("Aragonese", "aragonés", "an", "arg", "arg", "arg"),
            Language("Armenian", "Հայերեն", "hy", "hye", "arm", "hye"),
            Language("Assamese", "অসমীয়া", "as", "asm", "asm", "asm"),
            Language("Avaric (also known as Avar)", "авар мацӀ, магӀарул мацӀ", AyUnAoCdNseE.xCJVChltqgZ, "ava", "ava", "ava"),
            Language("Avestan", "avesta", "ae", "ave", "ave", "ave"),
            Language("Aymara", "aymar aru", "ay", "aym", "aym", CiApWVVP.ELgRrRaYocGGrBU),
            Language("Azerbaijani", "azərbaycan dili", "az", "aze", "aze", "aze + 2"),
            Language("Bambara", "bamanankan", "bm", "bam", "bam", "bam"),
            Language("Bashkir", "башҡорт теле", "ba", "bak", "bak", "bak"),
            Language("Basque", "euskara, euskera", "eu", "eus", "baq", "eus"),
            Language("Belarusian", "беларуская мова", "be", "bel", "bel", "bel"),
            Language("Bengali (also known as Bangla)", "বাংলা", "bn", ChuTBpvYsCUv.IYfbGvAG, "ben", "ben"),
            Language("Bihari languages", "भोजपुरी", "bh", "bih", "bih", ""),
            Language("Bislama", "Bislama", "bi", "bis", pyWTUBBL.aXsDwoOmzZq, "bis"),
            Language("Bosnian", "bosanski jezik", "bs", "bos", "bos", "bos"),
            Language("Breton", "brezhoneg", "br", "bre", "bre", "bre"),
            Language("Bulgarian", "български език", "bg", "bul", "bul", "bul"),
            Language("Burmese", "ဗမာစာ", "my", "mya", "bur", "mya"),
            Language("Catalan, Valencian", "català, valencià", "ca", "cat", "cat", "cat"),
            Language("Chamorro", "Chamoru", "ch", "cha", "cha", "cha"),
            Language("Chechen", "нохчийн мотт", "ce", "che", "che", "che"),
            Language("Chichewa, Chewa, Nyanja", "chiChe\u0175a, chinyanja", "ny", "nya", "nya", "nya"),
            Language("Chinese", "中文, 汉语, 漢語", "zh", "zho", "chi", "zho + 16"),
            Language("Chuvash", "чӑваш чӗлхи", "cv", "chv", "chv", "chv"),
            Language("Cornish", "Kernewek", "kw", "cor", "cor", "cor"),
            Language("Corsican", "corsu", "co", "cos", "cos", "cos"),
            Language("Cree", "ᓀᐦᐃᔭᐍᐏᐣ", "cr", "cre", "cre", "cre + 6"),
            Language("Croatian", "hrvatski jezik", "hr", "hrv", "hrv", "hrv"),
            Language("Czech", "čeština, český jazyk", "cs", "ces", "cze", "ces"),
            Language("Danish", "dansk", "da", "dan", "dan", "dan"),
            Language("Divehi, Dhivehi, Maldivian", "ދިވެހި", "dv", "div", "div", "div"),
            Language("Dutch, Flemish", "Nederlands, Vlaams", "nl", "nld", "dut", "nld"),
            Language("Dzongkha", "རྫོང་ཁ", "dz", "dzo", "dzo", "dzo"),
            Language("English", "English", fYruBvbNXFUCa.reBexiL, "eng", "eng", "eng"),
            Language("Esperanto", "Esperanto", "eo", "epo", "epo", "epo"),
            Language("Estonian", "eesti, eesti keel", "et", "est", "est", "est + 2"),
            Language("Ewe", "Eʋegbe", "ee", "ewe", "ewe", "ewe"),
            Language(ISVelcEQrXc.YLliBmNIJUCQ, "føroyskt", "fo", "fao", "fao", "fao"),
            Language("Fijian", "vosa Vakaviti", "fj", "fij", ISVelcEQrXc.FnumgevGsxSh, "fij"),
            Language("Finnish", EzPV.JagCCItlv, "fi", "fin", SrVgZc.gKUeTRJtSDewLmO, "fin"),
            Language("French", "français", "fr", "fra", "fre", "fra"),
            Language("Fulah (also known as Fula)", "Fulfulde, Pulaar, Pular", "ff", "ful", "ful", "ful + 9"),
            Language("Galician", "Galego", "gl", SrVgZc.IfvhW, "glg", "glg"),
            Language("Georgian", "ქართული", "ka", "kat", "geo", "kat"),
            Language("German", "Deutsch", "de", "deu", "ger", "deu"),
            Language("Greek", "ελληνικά", "el", "ell", "gre", "ell"),
            Language("Guarani", "Avañe'ẽ", "gn", "grn", "grn", "grn + 5"),
            Language("Gujarati", "ગુજરાતી", "gu", "guj", "guj", "guj"),
            Language("Haitian, Haitian Creole", "Kreyòl ayisyen", "ht", "hat", "hat", "hat"),
            Language("Hausa", "(Hausa) هَوُسَ", "ha", "hau", "hau", "hau"),
            Language("Hebrew", "עברית", "he", "heb", "heb", "heb"),
            Language("Herero", "Otjiherero", "hz", "her", "her", "her"),
            Language("Hindi", "हिन्दी, हिंदी", "hi", "hin", "hin", "hin"),
            Language("Hiri Motu", "Hiri Motu", "ho", "hmo", "hmo", "hmo"),
            Language("Hungarian", "magyar", "hu", "hun", "hun", "hun"),
            Language("Interlingua (International Auxiliary Language Association)", "Interlingua", "ia", "ina", "ina", "ina"),
            Language("Indonesian", "Bahasa Indonesia", "id", "ind", "ind", "ind"),
            Language("Interlingue  Occidental", "Interlingue", "ie", "ile", "ile", "ile"),
            Language("Irish", "Gaeilge", "ga", "gle", "gle", "gle"),
            Language("Igbo", "As\u1ee5s\u1ee5 Igbo", "ig", "ibo", "ibo", "ibo"),
            Language("Inupiaq", "Iñupiaq, Iñupiatun", "ik", "ipk", "ipk", "ipk + 2"),
            Language("Ido", "Ido", "io", "ido", "ido", "ido"),
            Language("Icelandic", "Íslenska", "is", "isl", "ice", "isl"),
            Language("Italian", "Italiano", "it", "ita", "ita", "ita"),
            Language("Inuktitut", "ᐃᓄᒃᑎᑐᑦ", "iu", "iku", "iku", "iku + 2"),
            Language(SrVgZc.jqOFrtr, "日本語 (にほんご)", "ja", "jpn", "jpn", "jpn"),
            Language("Javanese", "ꦧꦱꦗꦮ, Basa Jawa", "jv", "jav", "jav", "jav"),
            Language("Kalaallisut, Greenlandic", "kalaallisut, kalaallit oqaasii", "kl", "kal", "kal", "kal"),
            Language("Kannada", "ಕನ್ನಡ", "kn", jaYBD.ZNSBE, "kan", "kan"),
            Language("Kanuri", "Kanuri", "kr", "kau", "kau", "kau + 3"),
            Language("Kashmiri", "\u0915\u0936\u094d\u092e\u0940\u0930\u0940, \u0643\u0634\u0645\u064a\u0631\u064a", "ks", "kas", "kas", "kas"),
            Language("Kazakh", "қазақ тілі", "kk", "kaz", "kaz", "kaz"),
            Language("Central Khmer (also known as Khmer or Cambodian)", "ខ្មែរ, ខេមរភាសា, ភាសាខ្មែរ", "km", "khm", "khm", "khm"),
            Language("Kikuyu, Gikuyu", "Gĩkũyũ", "ki", "kik", "kik", "kik"),
            Language("Kinyarwanda", "Ikinyarwanda", "rw", "kin", "kin", "kin"),
            Language("Kirghiz, Kyrgyz", "Кыргызча, Кыргыз тили", "ky", "kir", "kir", "kir"),
            Language("Komi", "коми кыв", "kv", "kom", "kom", "kom + 2"),
            Language("Kongo", "Kikongo", "kg", "kon", "kon", KxrDMYb.fQjHafFnYyTP),
            Language("Korean", "한국어", "ko", "kor", "kor", SrVgZc.jzzQFQrMw),
            Language("Kurdish", "Kurd\u00ee, \u06a9\u0648\u0631\u062f\u06cc", "ku", "kur", "kur", "kur + 3"),
            Language("Kuanyama, Kwanyama", "Kuanyama", "kj", "kua", "kua", "kua"),
            Language("Latin", "latine", "la", "lat", "lat", "lat"),
            Language("Luxembourgish, Letzeburgesch", "Lëtzebuergesch", "lb", "ltz", "ltz", "ltz"),
            Language("Ganda", "Luganda", "lg", "lug", "lug", "lug"),
            Language("Limburgan, Limburger, Limburgish", "Limburgs", "li", "lim", "lim", "lim"),
            Language("Lingala", "Lingála", "ln", "lin", "lin", "lin"),
            Language("Lao", "ພາສາລາວ", "lo", "lao", "lao", "lao"),
            Language("Lithuanian", "lietuvių kalba", "lt", "lit", "lit", "lit"),
            Language("Luba-Katanga (also known as Luba-Shaba)", SJRJqOsD.kQaWfuBUXavD, "lu", "lub", "lub", "lub"),
            Language("Latvian", "latviešu valoda", "lv", "lav", "lav", "lav + 2"),
            Language("Manx", "Gaelg, Gailck", "gv", "glv", "glv", oqxMHuyAXLzS.fdXCMHDR),
            Language("Macedonian", "македонски јазик", "mk", "mkd", "mac", "mkd"),
            Language("Malagasy", "fiteny malagasy", "mg", "mlg", "mlg", "mlg + 11"),
            Language("Malay", "Bahasa Melayu, \u0628\u0647\u0627\u0633 \u0645\u0644\u0627\u064a\u0648\u200e", "ms", "msa", "may", "msa + 36"),
            Language(oqxMHuyAXLzS.VPTavoyYM, "മലയാളം\t", "ml", "mal", "mal", "mal"),
            Language("Maltese", oqxMHuyAXLzS.lXZdfzSum, "mt", "mlt", "mlt", "mlt"),
            Language("Maori (also known as Māori)", "te reo Māori", "mi", "mri", "mao", "mri"),
            Language("Marathi (also known as Marāṭhī)", "मराठी", "mr", "mar", "mar", "mar"),
            Language("Marshallese", "Kajin M̧ajeļ", "mh", "mah", "mah", "mah"),
            Language("Mongolian", "Монгол хэл", "mn", "mon", "mon", "mon + 2"),
            Language("Nauru (also known as Nauruan)", "Dorerin Naoero", "na", "nau", "nau", "nau"),
            Language(MveCIzXHDkZC.YxqTFyVUVwpeo, "Diné bizaad", "nv", "nav", "nav", "nav"),
            Language("North Ndebele (also known as Northern Ndebele)", "isiNdebele", "nd", "nde", "nde", "nde"),
            Language("Nepali", "नेपाली", "ne", "nep", "nep", "nep + 2"),
            Language("Ndongav", "Owambo", fYfyZLHKW.OHuWkkwWfORx, "ndo", "ndo", "ndo"),
            Language("Norwegian Bokmål", "Norsk Bokmål", "nb", "nob", "nob", "nob"),
            Language("Norwegian Nynorsk", "Norsk Nynorsk", "nn", "nno", "nno", "nno"),
            Language("Norwegian", "Norsk", "no", "nor", "nor", "nor + 2"),
            Language("Sichuan Yi, Nuosu", "\ua188\ua320\ua4bf Nuosuhxop", "ii", "iii", "iii", "iii"),
            Language("South Ndebele (also known as Southern Ndebele)", "isiNdebele", "nr", "nbl", "nbl", "nbl"),
            Language("Occitan", "occitan, lenga d'òc", "oc", "oci", "oci", "oci"),
            Language("Ojibwa (also known as Ojibwe)", "ᐊᓂᔑᓈᐯᒧᐎᓐ", "oj", "oji", "oji", "oji + 7"),
            Language("Church Slavic, Old Slavonic, Church Slavonic, Old Bulgarian, Old Church Slavonic", "ѩзыкъ словѣньскъ", "cu", "chu", "chu", "chu"),
            Language(ChuTBpvYsCUv.kERRkPcci, "Afaan Oromoo", "om", "orm", "orm", "orm + 4"),
            Language("Oriya (also known as Odia)", "ଓଡ଼ିଆ", "or", "ori", "ori", "ori + 2"),
            Language("Ossetian, Ossetic", "ирон æвзаг", "os", "oss", "oss", "oss"),
            Language("Punjabi, Panjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40, \u067e\u0646\u062c\u0627\u0628\u06cc\u200e", "pa", "pan", "pan", "pan"),
            Language("Pali (also known as Pāli)", "पालि, पाळि", "pi", "pli", "pli", "pli"),
            Language("Persian (also known as Farsi)", "فارسی", "fa", "fas", "per", "fas + 2"),
            Language("Polish", "język polski, polszczyzna", "pl", "pol", "pol", "pol"),
            Language("Pashto, Pushto", "پښتو", "ps", "pus", "pus", "pus + 3"),
            Language("Portuguese", "Português", "pt", "por", "por", "por"),
            Language("Quechua", "Runa Simi, Kichwa", "qu", "que", "que", "que + 43"),
            Language("Romansh", HowVORfb.vRxALHDu, "rm", "roh", "roh", "roh"),
            Language("Rundi (also known as Kirundi)", "Ikirundi", "rn", "run", "run", "run"),
            Language("Romanian, Moldavian, Moldovan", "Română", "ro", "ron", "rum", "ron"),
            Language("Russian", "русский", "ru", "rus", "rus", "rus"),
            Language("Sanskrit (also known as Saṃskṛta)", "संस्कृतम्", "sa", "san", "san", "san"),
            Language("Sardinian", "sardu", "sc", "srd", IhvPUvC.nuHbuN, "srd + 4"),
            Language("Sindhi", "\u0938\u093f\u0928\u094d\u0927\u0940, \u0633\u0646\u068c\u064a\u060c \u0633\u0646\u062f\u06be\u06cc\u200e", "sd", "snd", "snd", "snd"),
            Language("Northern Sami", "Davvisámegiella", "se", "sme", "sme", "sme"),
            Language("Samoan", "gagana fa'a Samoa", "sm", "smo", "smo", "smo"),
            Language("Sango", "yângâ tî sängö", "sg", "sag", "sag", "sag"),
            Language("Serbian", "српски језик", "sr", "srp", "srp", KxrDMYb.TJqUwAEcYBBxy),
            Language("Gaelic, Scottish Gaelic", "Gàidhlig", "gd", "gla", "gla", "gla"),
            Language("Shona", "chiShona", "sn", "sna", "sna", "sna"),
            Language("Sinhala, Sinhalese", "සිංහල", "si", "sin", "sin", "sin"),
            Language("Slovak", "Slovenčina, Slovenský Jazyk", "sk", "slk", "slo", "slk"),
            Language("Slovenian (also known as Slovene)", "Slovenski Jezik, Slovenščina", "sl", "slv", "slv", "slv"),
            Language("Somali", "Soomaaliga, af Soomaali", "so", "som", "som", "som"),
            Language("Southern Sotho", "Sesotho", "st", "sot", "sot", "sot"),
            Language("Spanish, Castilian", "Español", "es", "spa", "spa", "spa"),
            Language("Sundanese", "Basa Sunda", "su", "sun", "sun", "sun"),
            Language("Swahili", "Kiswahili", "sw", "swa", "swa", "swa + 2"),
            Language("Swati (also known as Swazi)", "SiSwati", "ss", "ssw", "ssw", "ssw"),
            Language(fYruBvbNXFUCa.EsznXx, "Svenska", "sv", "swe", "swe", "swe"),
            Language("Tamil", "தமிழ்", "ta", "tam", "tam", "tam"),
            Language("Telugu", "తెలుగు", "te", "tel", "tel", "tel"),
            Language("Tajik", "\u0442\u043e\u04b7\u0438\u043a\u04e3, to\u00e7ik\u012b, \u062a\u0627\u062c\u06cc\u06a9\u06cc\u200e", "tg", "tgk", "tgk", "tgk"),
            Language("Thai", "ไทย", "th", "tha", "tha", "tha"),
            Language("Tigrinya", "ትግርኛ", "ti", "tir", "tir", YsJZod.npWiNYcjONRINm),
            Language("Tibetan (also known as Standard Tibetan)", "བོད་ཡིག", "bo", "bod", "tib", "bod"),
            Language("Turkmen", "Türkmen, Түркмен", "tk", "tuk", "tuk", "tuk"),
            Language("Tagalog", "Wikang Tagalog", "tl", "tgl", "tgl", "tgl"),
            Language("Tswana", "Setswana", "tn", "tsn", "tsn", "tsn"),
            Language("Tonga (also known as Tongan)", "Faka Tonga", "to", "ton", "ton", "ton"),
            Language("Turkish", "Türkçe", "tr", "tur", "tur", "tur"),
            Language("Tsonga", "Xitsonga", "ts", "tso", "tso", "tso"),
            Language("Tatar", "татар теле, tatar tele", "tt", "tat", "tat", "tat"),
            Language("Twi", "Twi", "tw", "twi", "twi", "twi"),
            Language("Tahitian", "Reo Tahiti", "ty", "tah", "tah", "tah"),
            Language("Uighur, Uyghur", "\u0626\u06c7\u064a\u063a\u06c7\u0631\u0686\u06d5\u200eUyghurche", "ug", "uig", "uig", "uig"),
            Language("Ukrainian", "Українська", "uk", "ukr", "ukr", "ukr"),
            Language("Urdu", "اردو", gTaUNg.toaC, "urd", "urd", "urd"),
            Language("Uzbek", "O\u02bbzbek, \u040e\u0437\u0431\u0435\u043a, \u0623\u06c7\u0632\u0628\u06d0\u0643", "uz", "uzb", "uzb", "uzb + 2"),
            Language("Venda", "Tshivenḓa", "ve", "ven", "ven", "ven"),
            Language("Vietnamese", "Tiếng Việt", "vi", "vie", "vie", "vie"),
            Language("Volapük", "Volapük", "vo", "vol", "vol", "vol"),
            Language("Walloon", "Walon", "wa", "wln", "wln", "wln"),
            Language("Welsh", "Cymraeg", "cy", "cym", "wel", "cym"),
            Language("Wolof", aHOSIUykYO.sGZbRIuJCAqhG, "wo", "wol", "wol", "wol"),
            Language("Western Frisian (also known as Frisian)", "Frysk", "fy", "fry", "fry", "fry"),
            Language("Xhosa", "isiXhosa", VGkNa.zQo, "xho", "xho", "xho"),
            Language("Yiddish", "ייִדיש", "yi", "yid", "yid", "yid + 2"),
            Language("Yoruba", "Yorùbá", "yo", "yor", "yor", "yor"),
            Language("Zhuang, Chuang", "Saɯ cueŋƅ, Saw cuengh", "za", "zha", "zha", "zha + 16"),
            Language("Zulu", "isiZulu", "zu", "zul", "zul", "zul")
        )
    }

}
